/*
 * Starts the app inside Robolectric so its opening screen can be inspected from the command line.
 * It points external storage at a given directory, grants both storage permissions and registers
 * MediaStoreProvider under the "media" authority. It then starts either the music library screen
 * or the activity that the package's launcher intent resolves to. After about three seconds of
 * main-looper work, one view tree serves twice: it is walked to print visible texts, then
 * measured, laid out and drawn into a PNG.
 */
package app.videoplayer.freemovie;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;

import app.videoplayer.freemovie.freemusic.ui.activity.MusicMainActivity;
import mediastore.MediaStoreProvider;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: the program behind tools/start.sh, which runs it alone. It starts the app in
 * Robolectric with external storage at -Dstart.storage, prints the texts on the screen and writes
 * the screen to -Dstart.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The storage property has to be set before any activity is built, because storage is read
        // by whatever screen starts below.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(System.getProperty("start.storage")));
        Application app = RuntimeEnvironment.getApplication();
        // Granting through the shadow application means the app's permission checks see both
        // permissions as held from the first screen on.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Content URIs with the "media" authority then reach MediaStoreProvider, which is where
        // MediaStore queries from the app go.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");

        Intent intent;
        Class<? extends Activity> screen;
        // Any start.screen value other than "music", including no value at all, takes the launcher
        // branch.
        if ("music".equals(System.getProperty("start.screen"))) {
            intent = new Intent("navigate_library");
            screen = MusicMainActivity.class;
        } else {
            // Limiting the query to this package makes resolveActivity return the app's own
            // launcher activity. If nothing resolves, launcher is null and the next line throws.
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
            screen = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        }
        // setup() carries the activity through create, start, resume and visible before get()
        // hands it back.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Thirty rounds of idling plus a 100 ms sleep give roughly three seconds of real time.
        // During that time work finishing off the main thread can post its results, and those
        // results are run.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }

        View root = activity.getWindow().getDecorView();
        System.out.println("== " + screen.getSimpleName() + " shows:");
        printTexts(root);
        // The decor view is measured exactly at the display's size and laid out at the origin, so
        // it fills the bitmap of the same size that it is drawn into.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(System.getProperty("start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to " + System.getProperty("start.png"));
    }

    /**
     * Walks the tree depth first, in child order, and prints the text of each shown TextView that
     * has text. A subtree that is not shown is skipped whole, and an empty TextView prints
     * nothing.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
