/*
 * Fills main's summary lines with two draws as the search writes them, adds a panel tagged 13 to
 * the main panel and long-presses it; the test expects draw 2's wheel lines, reformatted, on the
 * clipboard and a toast.
 */
package com.misavia.f90.o;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;

import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A long press on a result panel copies its draw to the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class CopyTest {
    @Test
    public void longPressOnAResultPanelCopiesItsDraw() {
        main activity = Host.start();
        activity._summarylines.Initialize();
        StringBuilder expected = new StringBuilder();
        // Two draws as the search writes them: date line, pair indexes, then one line per wheel.
        for (int draw = 1; draw <= 2; draw++) {
            // Each draw takes 13 entries (date line, empty line, eleven wheel lines), so draw 2
            // starts at index 13, the panel's tag.
            activity._summarylines.Add("Somme fuori 90 - 0" + draw + "/12/2026");
            activity._summarylines.Add("");
            for (int wheel = 1; wheel <= 11; wheel++) {
                activity._summarylines.Add(";" + draw + ";" + wheel + ";90");
                if (draw == 2)
                    expected.append("  2  ").append(wheel).append("  90\n\n");
            }
        }
        PanelWrapper panel = new PanelWrapper();
        panel.Initialize(activity.activityBA, "pnlDummy");
        panel.setTag(13);
        activity._mainpanel.AddView(panel.getObject(), 0, 0, 100, 100);
        panel.getObject().performLongClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // Expected: the date line, four newlines, then each wheel line, ";2;5;90" becoming "  2  5
        // 90", followed by a blank line, with the last newline cut off by substring.
        assertEquals("Somme fuori 90 - 02/12/2026\n\n\n\n" + expected.substring(0, expected.length() - 1),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Numeri negli appunti", ShadowToast.getTextOfLatestToast());
    }
}
