/*
 * Stand-in for the Basic4android runtime's Common keywords (that runtime is served by no registry): sizes,
 * events, Sleep and Wait For, message box and toast, through Android's own classes.
 */
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.util.ArrayList;
import java.util.Arrays;

public class Common {
    public static float Density = 1;
    public static final Object Null = null;

    /** The object whose event is being raised. */
    public static Object Sender(BA ba) {
        return ba.sharedProcessBA.sender;
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    public static int DipToCurrent(int length) {
        return (int) (length * Density);
    }

    public static int Abs(int value) {
        return Math.abs(value);
    }

    public static List ArrayToList(Object[] array) {
        List list = new List();
        list.setObject(new ArrayList<>(Arrays.asList(array)));
        return list;
    }

    /** What ${value} gives in a smart string: numbers as NumberToString prints them. */
    public static String SmartStringFormatter(String format, Object value) {
        return value instanceof Number ? BA.NumberToString(((Number) value).doubleValue()) : String.valueOf(value);
    }

    /** Resumes the sub after the given milliseconds, on the main thread. */
    public static void Sleep(BA ba, BA.ResumableSub sub, int milliseconds) {
        BA.handler.postDelayed(() -> {
            try {
                sub.resume(ba, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, milliseconds);
    }

    /** Resumes the sub when the event is raised, with the event's arguments as its result. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object senderFilter) {
        ba.sharedProcessBA.waiting.computeIfAbsent(event.toLowerCase(BA.cul), k -> new ArrayList<>()).add(sub);
    }

    /** Shows a dialog whose buttons raise msgbox_result with their DialogResponse; a button without text is left out. */
    public static void Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
        BA activityBA = ba.sharedProcessBA.activityBA.get();
        AlertDialog.Builder builder = new AlertDialog.Builder(activityBA.context).setMessage(message)
                .setTitle(title).setCancelable(cancelable);
        if (icon.IsInitialized())
            builder.setIcon(new BitmapDrawable(activityBA.context.getResources(), icon.getObject()));
        DialogInterface.OnClickListener listener = (dialog, which) -> ba.raiseEvent(null, "msgbox_result", which);
        if (positive.length() > 0)
            builder.setPositiveButton(positive, listener);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, listener);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, listener);
        Msgbox.visibleDialog = builder.show();
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
