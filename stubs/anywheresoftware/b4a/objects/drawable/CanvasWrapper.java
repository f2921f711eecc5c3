/* Stand-in for the Basic4android runtime's CanvasWrapper (that runtime is served by no registry): draws on a bitmap. */
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;

public class CanvasWrapper {
    private Canvas canvas;
    private final BitmapWrapper bitmap = new BitmapWrapper();

    public void Initialize2(Bitmap target) {
        bitmap.setObject(target);
        canvas = new Canvas(target);
    }

    public BitmapWrapper getBitmap() {
        return bitmap;
    }

    /** Draws the drawable into the rectangle; its own bounds stay. */
    public void DrawDrawable(Drawable drawable, Rect rect) {
        Rect bounds = drawable.copyBounds();
        drawable.setBounds(rect);
        drawable.draw(canvas);
        drawable.setBounds(bounds);
    }

    /** The width of the text at the text size of a label (scaled by the density). */
    public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typeface);
        paint.setTextSize(textSize * Common.Density);
        return paint.measureText(text);
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }

        public int GetPixel(int x, int y) {
            return getObject().getPixel(x, y);
        }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }
    }
}
