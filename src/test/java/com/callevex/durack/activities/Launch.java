/*
 * Runs no assertions: the screenshot is its only output, reached through the same intent the start
 * screen sends, so the game is against Android.
 */
package com.callevex.durack.activities;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.callevex.durack.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the app, taps "New game" and writes the game screen to target/game.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        ActivityStart start = Robolectric.buildActivity(ActivityStart.class).setup().get();
        start.findViewById(R.id.tvMainNewGame).performClick();
        ActivityMain game = Robolectric.buildActivity(ActivityMain.class, shadowOf(start).getNextStartedActivity())
                .setup().visible().get();
        View screen = game.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target directory must already exist; the stream is closed even if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/game.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
