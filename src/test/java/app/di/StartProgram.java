/*
 * Runs the app's start as a device would and reports the screen it lands on. StandInBackend comes
 * up first and the manifest's Application is fetched, then ProcessStart.begin starts the process
 * lifecycle before the launcher activity is built, so the activity starts inside a running process
 * lifecycle. The test then polls the main looper until navigation leaves the starter destination.
 * print writes the decor view's tree to standard output, and writePng renders the same tree to a
 * PNG.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import app.strings.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import backend.StandInBackend;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command: the manifest's Application, then its launcher activity, under Robolectric.
 * Prints what the screen shows (view ids and texts) and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class StartProgram {

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in backend: " + StandInBackend.INSTANCE.start());
        Application app = ApplicationProvider.getApplicationContext();
        System.out.println("Application: " + app.getClass().getName());
        // The manifest's providers, which the host leaves out: the process lifecycle starts (the SDK's app open).
        ProcessStart.begin(app);
        // getLaunchIntentForPackage gives null when no activity declares the launcher category,
        // and the intent's component names the class to build.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null || launch.getComponent() == null) {
            System.out.println("No launcher activity in the manifest");
            return;
        }
        String name = launch.getComponent().getClassName();
        System.out.println("Launcher: " + name);
        // asSubclass throws if the launcher class is not an Activity, so the run fails here rather
        // than at build time.
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        // The location and notification permissions the starter screen asks for, as granted on an earlier run.
        Shadows.shadowOf(app).grantPermissions(StringDecoder.getDecodedStringCached("51098"),
                StringDecoder.getDecodedStringCached("51100"), StringDecoder.getDecodedStringCached("51097"),
                StringDecoder.getDecodedStringCached("51099"));
        // setup() takes the activity through create, start, resume and visible, and the launch
        // intent is handed over so the activity sees what a launcher tap would give it.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // The starter checks the app version with the backend before it routes: wait for it to leave.
        NavController nav = ((NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.mainFragmentContainer)).getNavController();
        // The loop stops at whichever comes first: 10 seconds pass, there is no current
        // destination, or the destination is no longer the starter. Each pass runs the queued
        // main-looper tasks, then sleeps 20 ms so work on other threads can post its result. If
        // the deadline passes, the run goes on and reports the starter screen as it is.
        for (long until = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < until
                && nav.getCurrentDestination() != null && nav.getCurrentDestination().getId() == R.id.navStarterFragment; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // One more idle runs the tasks posted by the navigation that ended the loop, so the tree
        // printed is the new destination's.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        print(root, 0);
        writePng(root, new File("target/start-screen.png"));
    }

    /**
     * Walks the tree depth first, indenting two spaces per level. Because the visibility check
     * returns before the recursion, a hidden or gone view drops its whole subtree. For example, a
     * visible TextView with id title at depth 2 holding Hi prints as four spaces, then TextView
     * #title "Hi".
     */
    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws for ids that have no resource entry, such as ones
                // generated at run time, so those fall back to the raw number.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" #").append(view.getId());
            }
        }
        // Only a non-empty text is quoted, so empty TextViews print just their class and id.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1);
        }
    }

    private static void writePng(View root, File file) throws Exception {
        // A decor view that was never laid out has a width and height of 0, which would make
        // createBitmap throw, so 1080 by 1920 is used instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Under the NATIVE graphics mode set on the class, drawing produces real pixels rather
        // than an empty bitmap.
        root.draw(new Canvas(bitmap));
        // The parent directory is created first, because FileOutputStream fails if the directory
        // is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + file.getAbsolutePath());
    }
}
