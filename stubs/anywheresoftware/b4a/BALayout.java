/*
 * Stand-in for the Basic4android runtime's BALayout (that runtime is served by no registry): a layout that puts
 * each child at the left, top, width and height of its LayoutParams.
 */
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.keywords.Common;

public class BALayout extends ViewGroup {
    public BALayout(Context context) {
        super(context);
    }

    public static void setDeviceScale(float scale) {
        Common.Density = scale;
    }

    /** A child's place in its parent, in pixels. */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int left;
        public int top;

        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            this.left = left;
            this.top = top;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        int width = resolveSize(lp != null && lp.width >= 0 ? lp.width : MeasureSpec.getSize(widthMeasureSpec),
                widthMeasureSpec);
        int height = resolveSize(lp != null && lp.height >= 0 ? lp.height : MeasureSpec.getSize(heightMeasureSpec),
                heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams clp = child.getLayoutParams();
            child.measure(MeasureSpec.makeMeasureSpec(clp.width >= 0 ? clp.width : width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(clp.height >= 0 ? clp.height : height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE)
                continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.layout(lp.left, lp.top, lp.left + child.getMeasuredWidth(), lp.top + child.getMeasuredHeight());
        }
    }
}
