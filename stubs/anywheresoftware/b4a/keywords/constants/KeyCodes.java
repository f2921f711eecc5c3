/* Stand-in for the Basic4android runtime's KeyCodes constants (that runtime is served by no registry). */
package anywheresoftware.b4a.keywords.constants;

import android.view.KeyEvent;

public class KeyCodes {
    public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
}
