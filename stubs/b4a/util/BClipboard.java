/* Stand-in for the BClipboard add-on library of Basic4android (served by no registry): Android's clipboard. */
package b4a.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import anywheresoftware.b4a.BA;

public class BClipboard {
    public void clrText(BA ba) {
        clipboard(ba).clearPrimaryClip();
    }

    public void setText(BA ba, String text) {
        clipboard(ba).setPrimaryClip(ClipData.newPlainText("text", text));
    }

    private static ClipboardManager clipboard(BA ba) {
        return (ClipboardManager) ba.context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
