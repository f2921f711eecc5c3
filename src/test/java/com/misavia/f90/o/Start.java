/*
 * Starts main through Host, draws its decor view into a bitmap of the same size, saves it as PNG
 * to target/screen.png and prints each shown label's text; nothing is asserted.
 */
package com.misavia.f90.o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

/**
 * The app's start under Robolectric (see README): launches activity main, lets it reach its first layout and
 * Activity_Create, writes what the screen shows to target/screen.png and prints the texts of its labels.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        View screen = Host.start().getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The target folder must already exist under the working directory, or FileOutputStream
        // throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        for (TextView label : Host.labels(screen))
            System.out.println("label: " + label.getText());
    }
}
