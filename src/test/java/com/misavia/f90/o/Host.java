/*
 * Helpers the tests share: start builds main through Robolectric's full setup and then idles, idle
 * runs the main-thread tasks that fall due within the given time, and labels collects the shown
 * TextViews of a view tree depth first, each parent before its children.
 */
package com.misavia.f90.o;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;

/** Runs activity main under Robolectric, the app's host here, as a user meets it. */
final class Host {
    /** Launches main and lets it reach its first layout and Activity_Create. */
    static main start() {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        idle(100);
        return activity;
    }

    /** Lets the given time pass on the main thread, running what falls due. */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The shown labels under the view, in drawing order. */
    static ArrayList<TextView> labels(View view) {
        ArrayList<TextView> found = new ArrayList<>();
        // isShown is false under any hidden ancestor, so the labels of a hidden panel drop out
        // even though the walk still descends into it.
        if (view instanceof TextView && view.isShown())
            found.add((TextView) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                found.addAll(labels(((ViewGroup) view).getChildAt(i)));
        return found;
    }
}
