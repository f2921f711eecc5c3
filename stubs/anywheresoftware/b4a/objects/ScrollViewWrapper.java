/* Stand-in for the Basic4android runtime's ScrollViewWrapper (that runtime is served by no registry): a ScrollView around a panel. */
package anywheresoftware.b4a.objects;

import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    /** The inner panel gets the given height. */
    public void Initialize(BA ba, int height) {
        initialize(ba, new ScrollView(ba.context), "");
        getObject().addView(new BALayout(ba.context),
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
    }

    public PanelWrapper getPanel() {
        return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject().getChildAt(0));
    }
}
