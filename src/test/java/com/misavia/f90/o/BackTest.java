/*
 * Presses back on main through key events and checks the outcome: the tests expect one press to
 * show a toast and keep the activity, a second press to finish it, and 3000 ms between the presses
 * to start the count over.
 */
package com.misavia.f90.o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Back twice leaves the app; the "tempo" timer resets the count. */
@RunWith(RobolectricTestRunner.class)
public class BackTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own started activity.
     */
    private final main activity = Host.start();

    private void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Host.idle(10);
    }

    @Test
    public void backTwiceClosesTheActivity() {
        back();
        assertEquals("Premere di nuovo per uscire", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theTimerTickBetweenTwoBacksStartsTheCountAgain() {
        back();
        Host.idle(3000);
        back();
        assertFalse(activity.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
