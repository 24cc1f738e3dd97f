/*
 * Drives the app's screens under Robolectric. Each test builds an activity, clicks views by id,
 * runs the main looper so the ad classes' posted load answers arrive, then reads the next started
 * intent from the application shadow. That queue is consumed in order: each getNextStartedActivity
 * call returns one start, or null when none is left. Network state, set on the connectivity shadow
 * before an activity is built, picks the ad success or error path.
 */
package com.ralnevan.mediaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void splashOpensMainActivityAfterThreeSecondsAndFinishes() {
        Activity splash = Robolectric.buildActivity(SpleshScrrenActivity.class).create().get();
        // The delay is pinned to exactly 3000 ms: at 2999 ms nothing has started and the splash is
        // not finishing, and one more millisecond brings both the start and the finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainButtonOpensOperatorList() {
        Activity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btn_operators).performClick();
        assertEquals(ListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoPressOpensOperatorCodesOnceTheAdIsDismissed() {
        Activity list = Robolectric.setupActivity(ListActivity.class);
        // The click puts up a dialog and starts nothing yet, because the next screen waits on an
        // ad answer the looper has not run.
        list.findViewById(R.id.telenor).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());

        Intent next = pressedThrough();
        assertEquals(HistroyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Telenor", next.getStringExtra("abc"));
        // After a successful load the native banner container holds exactly one child, and the
        // banner container's first child is the banner view.
        assertEquals(1, ((ViewGroup) list.findViewById(R.id.native_banner_ad_container)).getChildCount());
        assertTrue(((ViewGroup) list.findViewById(R.id.banner_container1)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void withoutNetworkLogoPressStillOpensOperatorCodes() {
        // A null active network makes the ad load post onError instead of onAdLoaded, so this
        // checks that the error path still reaches the next screen.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity list = Robolectric.setupActivity(ListActivity.class);
        list.findViewById(R.id.jio).performClick();

        assertEquals("Jio", pressedThrough().getStringExtra("abc"));
        assertEquals(0, ((ViewGroup) list.findViewById(R.id.native_banner_ad_container)).getChildCount());
    }

    @Test
    public void operatorCodesShowTheSixPairsOfTheNamedOperator() {
        Activity codes = codes("Docomo");
        assertEquals("How To Recharge", text(codes, R.id.txt_how_to_recharge));
        assertEquals("*222*3*(16 digits code)#", text(codes, R.id.txt_recharge_code));
        assertEquals("Main Balance Enquiry", text(codes, R.id.txt_bal_enquriy));
        assertEquals("*222*2#", text(codes, R.id.txt_bal_enquriy_code));
        assertEquals("Message Balance Enquiry", text(codes, R.id.txt_mes_bla_enq));
        assertEquals("*222*2#", text(codes, R.id.txt_mes_bla_enq_code));
        assertEquals("Net Balance Enquiry", text(codes, R.id.txt_net_bal_enq));
        assertEquals("*123#", text(codes, R.id.txt_net_bla_enq_code));
        assertEquals("How To Know your", text(codes, R.id.txt_know_number));
        assertEquals("*1#", text(codes, R.id.txt_know_number_code));
        assertEquals("Customer care number", text(codes, R.id.txt_customer_num));
        assertEquals("121 or 9059090590", text(codes, R.id.txt_customer_num_code));

        // The ad answers are posted runnables, so the containers stay empty until the looper is
        // idled here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) codes.findViewById(R.id.native_banner_ad_container)).getChildCount());
        assertTrue(((ViewGroup) codes.findViewById(R.id.banner_container1)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void operatorCodesOfAnUnknownNameKeepTheLayoutText() {
        // A name the screen does not match leaves the code views with their layout text, which is
        // empty for the two checked here.
        Activity codes = codes("Vodafone");
        assertEquals("", text(codes, R.id.txt_recharge_code));
        assertEquals("", text(codes, R.id.txt_customer_num_code));
    }

    @Test
    public void callDetailButtonOpensTheOperatorsDetails() {
        Activity codes = codes("Bsnl");
        codes.findViewById(R.id.btn_get_call_detail).performClick();

        // The call-details button goes through the same dialog and ad step, then forwards the
        // operator name under "pqr".
        Intent next = pressedThrough();
        assertEquals("Bsnl", next.getStringExtra("pqr"));
        Activity details = Robolectric.buildActivity(DetailsActivity.class, next).setup().get();
        assertEquals("Bsnl", text(details, R.id.txt_operator_name));
    }

    /** Lets the interstitial answer, checks that the dialog closed, and returns the screen opened. */
    private Intent pressedThrough() {
        // One idle runs every ad answer already posted, and InterstitialAd.show() fires displayed
        // and dismissed back to back, so no further time has to pass.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return shadowOf(app).getNextStartedActivity();
    }

    private Activity codes(String operator) {
        // Passing the intent to buildActivity makes it the activity's getIntent(), and setup()
        // runs the lifecycle through resume so the texts are set.
        return Robolectric.buildActivity(HistroyActivity.class,
                new Intent(app, HistroyActivity.class).putExtra("abc", operator)).setup().get();
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the view is not a TextView and NullPointerException if no
        // view has that id.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
