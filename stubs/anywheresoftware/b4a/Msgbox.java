/* Stand-in for the Basic4android runtime's Msgbox (that runtime is served by no registry): the shown dialog. */
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
    public static boolean isDismissing;
    public static Dialog visibleDialog;

    /** Closes the dialog that is shown, as the activity pauses. */
    public static void dismiss(boolean pausing) {
        if (visibleDialog == null)
            return;
        isDismissing = true;
        visibleDialog.dismiss();
        visibleDialog = null;
    }
}
