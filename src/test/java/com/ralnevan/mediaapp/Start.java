package com.ralnevan.mediaapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start command, not a test: does what Android does when the app is opened from its launcher,
 * then presses the views named in -Dtaps in order, and prints each screen that comes to the front.
 * mvn -q test -Dtest=Start -Dtaps=btn_operators,airtel,btn_get_call_detail
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity front;

    @Test
    public void start() throws Exception {
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        for (String name : System.getProperty("taps", "").split(",")) {
            if (name.isEmpty()) {
                continue;
            }
            System.out.println("> tap " + name);
            front.findViewById(front.getResources().getIdentifier(name, "id", app.getPackageName())).performClick();
            Intent next = settle();
            if (next == null) {
                print();
            }
            open(next);
        }
    }

    /** Opens the intent's activity and each one that it starts as time passes, printing each. */
    private void open(Intent intent) throws Exception {
        for (; intent != null; intent = settle()) {
            front = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            print();
        }
    }

    /** Lets the main looper run as 3 s pass, and returns the activity that it started, if any. */
    private Intent settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(app).getNextStartedActivity();
    }

    private void print() {
        System.out.println("== " + front.getClass().getSimpleName());
        print(front.getWindow().getDecorView());
    }

    private void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view.isClickable() && view.getId() != View.NO_ID) {
            System.out.println("  [" + view.getResources().getResourceEntryName(view.getId()) + "]");
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
