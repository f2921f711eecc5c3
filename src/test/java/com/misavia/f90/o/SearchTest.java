/*
 * Drives main's month options, search label and result list through their click listeners, and
 * calls two of its static helpers directly. tapOption clicks one of _monthlabels, search clicks
 * _searchlabel and idles 10 ms so posted work runs, and the checks read option colors, the shown
 * label texts and whether _scrollview hangs under _mainpanel.
 */
package com.misavia.f90.o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

/** Choose months back, search and reset, from the screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private final main activity = Host.start();

    private void tapOption(int index) {
        activity._monthlabels[index].getObject().performClick();
    }

    private void search() {
        activity._searchlabel.getObject().performClick();
        Host.idle(10);
    }

    private void assertOptionColors(int red) {
        for (int i = 0; i < activity._monthlabels.length; i++) {
            TextView option = activity._monthlabels[i].getObject();
            // The option at index red must show _redcolor behind _selectedtextcolor text, and all
            // others _bluecolor and _textcolor; passing -1 therefore expects every option blue.
            assertEquals(i == red ? main._redcolor : main._bluecolor, ((ColorDrawable) option.getBackground()).getColor());
            assertEquals(i == red ? main._selectedtextcolor : main._textcolor, option.getCurrentTextColor());
        }
    }

    private ArrayList<String> shownTexts() {
        ArrayList<String> texts = new ArrayList<>();
        for (TextView label : Host.labels(activity._mainpanel.getObject()))
            texts.add(label.getText().toString());
        return texts;
    }

    @Test
    public void tappingAnOptionPaintsItRedTheOthersBlueAndRemovesTheResults() {
        tapOption(0);
        search();
        // After a search the result ScrollView sits under _mainpanel; this is the baseline that
        // the tap on option 2 then undoes.
        assertSame(activity._mainpanel.getObject(), activity._scrollview.getObject().getParent());
        tapOption(2);
        assertOptionColors(2);
        // The wrapper is expected to keep its view after removal, so getParent is read from a
        // detached view and gives null.
        assertNull(activity._scrollview.getObject().getParent());
    }

    @Test
    public void searchWithNoOptionChosenShowsTheMessageBox() {
        search();
        ShadowAlertDialog box = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Selezionare i mesi di ricerca a ritroso!", box.getMessage().toString());
        assertEquals("", box.getTitle().toString());
        assertFalse(activity._scrollview.IsInitialized());
    }

    @Test
    public void searchShowsTheWaitLabelThenTheResultListUnderTheGrid() {
        tapOption(1);
        // There is no idle here, so the state before the 10 ms idle can be checked: grid hidden
        // and wait label shown.
        activity._searchlabel.getObject().performClick();
        assertFalse(activity._gridpanel.getObject().isShown());
        assertTrue(shownTexts().contains("Ricerca in corso..."));
        Host.idle(10);
        // Option index 1 reads "6", as StartTest lists 3, 6, 9 and 12, so _monthsback is expected
        // to be 6.
        assertEquals(6, main._monthsback);
        assertSame(activity._mainpanel.getObject(), activity._scrollview.getObject().getParent());
        assertFalse(shownTexts().contains("Ricerca in corso..."));
        assertTrue(activity._gridpanel.getObject().isShown());
    }

    @Test
    public void longPressOnCercaPaintsEveryOptionBlueAndRemovesTheResults() {
        tapOption(3);
        search();
        activity._searchlabel.getObject().performLongClick();
        assertOptionColors(-1);
        assertNull(activity._scrollview.getObject().getParent());
        search();
        assertEquals("Selezionare i mesi di ricerca a ritroso!",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(activity._scrollview.getObject().getParent());
    }

    @Test
    public void normalizeAngleBringsSumsInto1To90() throws Exception {
        // The expected values map a sum into 1 to 90 in steps of 90, with multiples of 90 giving
        // 90: 95 gives 5, -5 gives 85, and 0 and 180 give 90.
        assertEquals(5, main._normalizeangle(95));
        assertEquals(90, main._normalizeangle(180));
        assertEquals(90, main._normalizeangle(90));
        assertEquals(90, main._normalizeangle(0));
        assertEquals(85, main._normalizeangle(-5));
        assertEquals(90, main._normalizeangle(-90));
    }

    @Test
    public void padStringPadsLeftOrRightUpToTheLength() throws Exception {
        // The flag chooses the side: true pads on the right and false on the left; a string
        // already at the length comes back as it is.
        assertEquals("05", main._padstring("5", 2, "0", false));
        assertEquals("50", main._padstring("5", 2, "0", true));
        assertEquals("12", main._padstring("12", 2, "0", false));
    }
}
