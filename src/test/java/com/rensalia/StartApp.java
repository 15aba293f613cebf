/*
 * Walks the app screen by screen from the launcher intent, taking each next intent from the
 * activity just shown, for at most six screens. Each screen's visible texts are printed and its
 * decor view is saved as a PNG.
 */
package com.rensalia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command (not part of the test run): starts the manifest's launcher activity the way
 * Android does, lets each screen's timers run, prints what each screen shows and saves a PNG of it under
 * target/screens, then follows the screen it starts. Where a screen waits for the user to accept, it
 * presses the view whose id names "accept".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The screens.dir system property overrides the default folder; mkdirs does nothing if it
        // already exists.
        File shots = new File(System.getProperty("screens.dir", "target/screens"));
        shots.mkdirs();
        // The walk ends after step 6, or as soon as a screen starts nothing even after an accept
        // press.
        for (int step = 1; intent != null && step <= 6; step++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            // Advancing the main looper's clock by ten seconds lets delayed posts, such as splash
            // timers, run before the screen is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + activity.getClass().getSimpleName());
            printTexts(root);
            save(root, new File(shots, step + "-" + activity.getClass().getSimpleName() + ".png"));
            // getNextStartedActivity consumes the intent, so each started screen is followed once.
            intent = shadowOf(activity).getNextStartedActivity();
            // An accept press is tried only when the screen started nothing by itself; the looper
            // is then idled again before looking.
            if (intent == null && pressAccept(root)) {
                System.out.println("-- (accept)");
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty EditText prints its hint, while other TextViews print their text; blank
            // results are dropped after trimming.
            CharSequence shown = text.getText().length() > 0 || !(view instanceof EditText) ? text.getText() : text.getHint();
            if (shown != null && shown.toString().trim().length() > 0) System.out.println("   " + shown.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }

    private static boolean pressAccept(View view) {
        if (view.getId() != View.NO_ID && view.isShown()) {
            String name = view.getResources().getResourceEntryName(view.getId());
            // The id's resource entry name is matched case-insensitively, and the first visible,
            // clickable match in depth-first order is pressed.
            if (name.toLowerCase().contains("accept") && view.isClickable()) {
                view.performClick();
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (pressAccept(group.getChildAt(i))) return true;
        }
        return false;
    }

    private static void save(View root, File file) throws Exception {
        // A root that was never laid out is skipped, because Bitmap.createBitmap rejects a zero
        // width or height.
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
