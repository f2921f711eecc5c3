/*
 * Stand-in for the Basic4android runtime's BA (that runtime is served by no registry): finds the subs of the
 * activity class by name, raises events to them, resumes waiting resumable subs and keeps the process state.
 */
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static String packageName;
    public static Context applicationContext;
    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final SharedProcessBA sharedProcessBA;

    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this.context = context;
        this.vg = vg;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        applicationContext = context.getApplicationContext();
        packageName = context.getPackageName();
    }

    /** What the process BA and the BAs of its activity share. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public Object sender;
        public final HashMap<String, ArrayList<ResumableSub>> waiting = new HashMap<>();
        final HashMap<String, Method> subs = new HashMap<>();
        boolean isActivityPaused;
    }

    /** A sub that can stop at Sleep or Wait For and go on later from its state. */
    public abstract static class ResumableSub {
        public int state;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    /** Registers the subs of the class: its static methods named _name, under name in lower case. */
    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers()))
                sharedProcessBA.subs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        return sharedProcessBA.subs.containsKey(sub.toLowerCase(cul));
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
    }

    /** No hooks are registered in this app. */
    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    /** Nothing in this app starts an activity for a result, so no one waits for one. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEventFromUI(Object sender, String event, Object... params) {
        return raiseEvent(sender, event, params);
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event,
            boolean throwErrorIfMissingSub, Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissingSub, params));
    }

    /**
     * Resumes the subs that wait for the event, or else calls its sub with the params and returns its result.
     * While the activity is paused only events that allow it are raised.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        SharedProcessBA shared = sharedProcessBA;
        if (shared.isActivityPaused && !allowDuringPause)
            return null;
        String name = event.toLowerCase(cul);
        Object previousSender = shared.sender;
        shared.sender = sender;
        try {
            ArrayList<ResumableSub> waiting = shared.waiting.remove(name);
            if (waiting != null) {
                for (ResumableSub rs : waiting)
                    rs.resume(this, params);
                return null;
            }
            Method sub = shared.subs.get(name);
            if (sub == null) {
                if (throwErrorIfMissingSub)
                    throw new RuntimeException("Sub " + name + " was not found.");
                return null;
            }
            return sub.invoke(null, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            shared.sender = previousSender;
        }
    }

    /** Whole numbers without ".0". */
    public static String NumberToString(double value) {
        return value == (long) value ? Long.toString((long) value) : Double.toString(value);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }
}
