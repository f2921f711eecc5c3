/* Stand-in for the Basic4android runtime's TypefaceWrapper constants (that runtime is served by no registry). */
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

public class TypefaceWrapper {
    public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
}
