/*
 * Checks the screen right after start: four shown month options, 3, 6, 9 and 12, on _bluecolor,
 * and a shown search label.
 */
package com.misavia.f90.o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsTheFourBlueMonthOptionsSizedToFitAndCerca() {
        main activity = Host.start();
        String[] months = {"3", "6", "9", "12"};
        for (int i = 0; i < months.length; i++) {
            TextView option = activity._monthlabels[i].getObject();
            assertTrue(option.isShown());
            assertEquals(months[i], option.getText().toString());
            assertEquals(main._bluecolor, ((ColorDrawable) option.getBackground()).getColor());
            // "12" has the most digits, so if it measures narrower than each option's width, every
            // option's text fits; a size above 1 pixel rules out text shrunk to nothing.
            assertTrue(option.getTextSize() > 1 && option.getPaint().measureText("12") < option.getWidth());
        }
        assertTrue(activity._searchlabel.getObject().isShown());
        assertEquals("Cerca", activity._searchlabel.getText());
    }
}
