/* Stand-in for the Basic4android runtime's StringUtils (that runtime is served by no registry). */
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    /** The height of the text laid out in the label's width, with the label's paint. */
    public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
        int width = label.getLayoutParams().width - label.getPaddingLeft() - label.getPaddingRight();
        return StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), width)
                .setIncludePad(label.getIncludeFontPadding()).build().getHeight();
    }
}
