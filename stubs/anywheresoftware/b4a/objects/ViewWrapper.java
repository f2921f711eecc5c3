/*
 * Stand-in for the Basic4android runtime's ViewWrapper (that runtime is served by no registry): a view whose size
 * is its layout parameters, and whose click and long click raise the subs of its event name.
 */
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    /** Takes the new view; name_click and name_longclick are raised when those subs exist ("" raises none). */
    protected void initialize(BA ba, T view, String eventName) {
        setObject(view);
        view.setId(++lastId);
        String event = eventName.toLowerCase(BA.cul);
        if (event.length() == 0)
            return;
        if (ba.subExists(event + "_click"))
            view.setOnClickListener(v -> ba.raiseEventFromUI(v, event + "_click"));
        if (ba.subExists(event + "_longclick"))
            view.setOnLongClickListener(v -> {
                ba.raiseEventFromUI(v, event + "_longclick");
                return true;
            });
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public Drawable getBackground() {
        return getObject().getBackground();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public int getWidth() {
        return getObject().getLayoutParams().width;
    }

    public int getHeight() {
        return getObject().getLayoutParams().height;
    }

    public void setHeight(int height) {
        getObject().getLayoutParams().height = height;
        getObject().requestLayout();
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void RemoveView() {
        if (getObject().getParent() instanceof ViewGroup)
            ((ViewGroup) getObject().getParent()).removeView(getObject());
    }
}
