/*
 * Starts the app the way a tap on its icon does, by resolving the package's launch intent and
 * building that activity with Robolectric. It then idles the main looper, draws the decor view
 * into an ARGB bitmap using native graphics and writes it as a PNG. Finally it prints the
 * application class, the started activity and the file's absolute path. The only failures come
 * from an exception along the way.
 */
package torderen.tavern.mystery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a tap on its icon does, and draws the first screen to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String name = launch.resolveActivity(app.getPackageManager()).getClassName();
        Activity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch).setup().get();
        // Idling lets posted layout work run. createBitmap throws IllegalArgumentException if the
        // decor view still has a width or height of 0.
        ShadowLooper.idleMainLooper();
        View view = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory. FileOutputStream throws
        // FileNotFoundException if the target directory does not exist.
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The cast fails with ClassCastException unless the application class is getData, so this
        // line also checks that.
        System.out.println(((getData) app).getClass().getSimpleName() + " started " + name + ": " + file.getAbsolutePath());
    }
}
