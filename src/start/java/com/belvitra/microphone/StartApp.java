/*
 * Runs under Robolectric with native graphics, so views actually render into bitmaps. The launcher
 * is found from the package's launch intent rather than by name, and the first activity it starts
 * is taken as onboarding. If it starts none, only the main screen is captured. The main screen is
 * captured last, after the onboarding click has been processed, so it shows the state after
 * onboarding.
 */
package com.belvitra.microphone;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a first start would: the launcher activity through the real App, then the
 * onboarding it opens, whose button is pressed. Each screen is saved as a PNG under target/ and
 * its texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolves the class from the manifest's launcher component, so the test follows whatever
        // the manifest declares.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the posted main-thread tasks, so anything the launcher starts late is recorded too.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // Only the next started intent is examined; any later ones are ignored.
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next != null) {
            Activity onBoard = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            show(onBoard, "onboarding");
            // Presses the first Button in depth-first view order, whatever its label.
            firstButton(onBoard.getWindow().getDecorView()).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        show(main, "main");
    }

    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A view that has not been laid out has size 0, which createBitmap rejects, so each side
        // is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target/ must already exist there.
        String path = "target/" + name + ".png";
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + path + "):" + texts);
    }

    private static View firstButton(View view) {
        if (view instanceof Button) {
            return view;
        }
        // The loop condition also stops at once for a view that is not a group, which then returns
        // null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View button = firstButton(((ViewGroup) view).getChildAt(i));
            if (button != null) {
                return button;
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder texts) {
        // Skips invisible and gone views along with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
