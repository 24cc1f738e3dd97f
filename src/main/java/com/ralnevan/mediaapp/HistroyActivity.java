/*
 * Shows one mobile operator's short dial codes and customer care number, then moves on to a
 * details screen behind an interstitial ad. onCreate reads the operator name from the "abc" extra
 * and picks one branch of a string-equality chain. That branch fills twelve text views with a
 * fixed label and code for each row. It also loads a fixed-height banner and a native banner into
 * layout containers. Pressing the button hands an intent carrying the same name to
 * OpeninterstialAd, which loads an interstitial and starts DetailsActivity once the ad is
 * dismissed or fails. onDestroy releases all three ads.
 */
package com.ralnevan.mediaapp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class HistroyActivity extends AppCompatActivity {
    /**
     * This screen logs under the tag "ListActivity", so filtering logcat by that tag shows the ad
     * messages of both screens together.
     */
    private static final String TAG = "ListActivity";
    /**
     * Null until the first button press and replaced on every press; onDestroy destroys it only
     * when it has been set.
     */
    private InterstitialAd interstitialAds;
    /**
     * Created once in onCreate; its onAdLoaded callback compares the loaded ad with this field by
     * reference before rendering.
     */
    private NativeBannerAd nativeBannerAd;
    private AdView adView;
    /**
     * Created before onCreate returns, so it exists before any click can be handled; it is shown
     * on each press and dismissed by the interstitial's load or error callback.
     */
    private ProgressDialog progressDialog;

    Button btn_get_call_detail;
    /**
     * Six label/code pairs; every branch of the operator chain writes all twelve, so for a matched
     * name no text from the layout survives.
     */
    TextView txt_how_to_recharge, txt_recharge_code, txt_bal_enquriy, txt_bal_enquriy_code, txt_mes_bla_enq,
            txt_mes_bla_enq_code, txt_net_bal_enq, txt_net_bla_enq_code, txt_know_number, txt_know_number_code,
            txt_customer_num, txt_customer_num_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because banneradd and NativeAddBanner below find their
        // containers with findViewById.
        setContentView(R.layout.activity_histroy);

        btn_get_call_detail = findViewById(R.id.btn_get_call_detail);

        txt_how_to_recharge = findViewById(R.id.txt_how_to_recharge);
        txt_recharge_code = findViewById(R.id.txt_recharge_code);
        txt_bal_enquriy = findViewById(R.id.txt_bal_enquriy);
        txt_bal_enquriy_code = findViewById(R.id.txt_bal_enquriy_code);
        txt_mes_bla_enq = findViewById(R.id.txt_mes_bla_enq);
        txt_mes_bla_enq_code = findViewById(R.id.txt_mes_bla_enq_code);
        txt_net_bal_enq = findViewById(R.id.txt_net_bal_enq);
        txt_net_bla_enq_code = findViewById(R.id.txt_net_bla_enq_code);
        txt_know_number = findViewById(R.id.txt_know_number);
        txt_know_number_code = findViewById(R.id.txt_know_number_code);
        txt_customer_num = findViewById(R.id.txt_customer_num);
        txt_customer_num_code = findViewById(R.id.txt_customer_num_code);

        // The ad requests are started before any text is filled in; the text rows do not depend on
        // them.
        banneradd();
        NativeAddBanner();

         // The dialog is created after the ad requests but still inside onCreate, so every click
         // handler finds it ready.
         progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads is loading....");

        // The name must be present, because .equals is called on it directly; ListActivity puts
        // exactly the nine names tested below under this key.
        String operatorName = getIntent().getStringExtra("abc");
        // Matching is exact and case-sensitive: "Airtel" matches, "airtel" does not. A name that
        // matches no branch leaves every text view with whatever the layout defines.
        if (operatorName.equals("Airtel")) {

            txt_how_to_recharge.setText("How To Recharge");
            txt_recharge_code.setText("*120*(16 digits code)#");

            txt_bal_enquriy.setText("Main Balance Enquiry");
            txt_bal_enquriy_code.setText("*123#");

            txt_mes_bla_enq.setText("Message Balance Enquiry");
            txt_mes_bla_enq_code.setText("*555#");

            txt_net_bal_enq.setText("Net Balance Enquiry");
            txt_net_bla_enq_code.setText("*123*10#/*123*11#");

            txt_know_number.setText("How To Know your");
            txt_know_number_code.setText("*121*9#");

            txt_customer_num.setText("Customer care number");
            txt_customer_num_code.setText("121");

        } else if (operatorName.equals("Aircel")) {

            txt_how_to_recharge.setText("How To Recharge");
            txt_recharge_code.setText("*124*(16 digits code)#");

            txt_bal_enquriy.setText("Main Balance Enquiry");
            txt_bal_enquriy_code.setText("*125#");

            txt_mes_bla_enq.setText("Message Balance Enquiry");
            txt_mes_bla_enq_code.setText("*111*5#and*111*12#");

            txt_net_bal_enq.setText("Net Balance Enquiry");
            txt_net_bla_enq_code.setText("*123*1#");

            txt_know_number.setText("How To Know your");
            txt_know_number_code.setText("*1#");

            txt_customer_num.setText("Customer care number");
            txt_customer_num_code.setText("121 or 198");

        } else if (operatorName.equals("Vodafon")) {

            txt_how_to_recharge.setText("How To Recharge");
            txt_recharge_code.setText("*124*(16 digits code)#");

            txt_bal_enquriy.setText("Main Balance Enquiry");
            txt_bal_enquriy_code.setText("*111#");

            txt_mes_bla_enq.setText("Message Balance Enquiry");
            txt_mes_bla_enq_code.setText("*167*3#");

            txt_net_bal_enq.setText("Net Balance Enquiry");
            txt_net_bla_enq_code.setText("*125#");

            txt_know_number.setText("How To Know your");
            txt_know_number_code.setText("*1#");

            txt_customer_num.setText("Customer care number");
            txt_customer_num_code.setText("12345");

        } else if (operatorName.equals("Idea")) {

            // Every string in this branch equals the corresponding string in the Aircel branch
            // above, so an edit to one branch is not carried over to the other.
            txt_how_to_recharge.setText("How To Recharge");
            txt_recharge_code.setText("*124*(16 digits code)#");

            txt_bal_enquriy.setText("Main Balance Enquiry");
            txt_bal_enquriy_code.setText("*125#");

            txt_mes_bla_enq.setText("Message Balance Enquiry");
            txt_mes_bla_enq_code.setText("*111*5#and*111*12#");

            txt_net_bal_enq.setText("Net Balance Enquiry");
            txt_net_bla_enq_code.setText("*123*1#");

            txt_know_number.setText("How To Know your");
            txt_know_number_code.setText("*1#");

            txt_customer_num.setText("Customer care number");
            txt_customer_num_code.setText("121 or 198");

        } else if (operatorName.equals("Bsnl")) {

            txt_how_to_recharge.setText("How To Recharge");
            txt_recharge_code.setText("*123*(16 digits code)#");

            txt_bal_enquriy.setText("Main Balance Enquiry");
            txt_bal_enquriy_code.setText("*123#");

            txt_mes_bla_enq.setText("Message Balance Enquiry");
            // The message and net rows of this branch hold a code followed by a menu step, not a
            // single code.
            txt_mes_bla_enq_code.setText("*112#then press 3");

            txt_net_bal_enq.setText("Net Balance Enquiry");
            txt_net_bla_enq_code.setText("*112#then press 2");

            txt_know_number.setText("How To Know your");
            txt_know_number_code.setText("*1#");

            txt_customer_num.setText("Customer care number");
            txt_customer_num_code.setText("1503");

        } else if (operatorName.equals("Reliance")) {

            txt_how_to_recharge.setText("How To Recharge");
            txt_recharge_code.setText("*368*(16 digits code)#");

            txt_bal_enquriy.setText("Main Balance Enquiry");
            txt_bal_enquriy_code.setText("*367#");

            txt_mes_bla_enq.setText("Message Balance Enquiry");
            txt_mes_bla_enq_code.setText("*555#");

            txt_net_bal_enq.setText("Net Balance Enquiry");
            txt_net_bla_enq_code.setText("*367*3#");

            txt_know_number.setText("How To Know your");
            txt_know_number_code.setText("*1#");

            txt_customer_num.setText("Customer care number");
            txt_customer_num_code.setText("*333");

        } else if (operatorName.equals("Jio")) {

            txt_how_to_recharge.setText("How To Recharge");
            txt_recharge_code.setText("*135*2(16 digits code)#");

            txt_bal_enquriy.setText("Main Balance Enquiry");
            txt_bal_enquriy_code.setText("*111#");

            txt_mes_bla_enq.setText("Message Balance Enquiry");
            txt_mes_bla_enq_code.setText("*111*1#");

            txt_net_bal_enq.setText("Net Balance Enquiry");
            txt_net_bla_enq_code.setText("*123*1#");

            txt_know_number.setText("How To Know your");
            txt_know_number_code.setText("*580#");

            txt_customer_num.setText("Customer care number");
            txt_customer_num_code.setText("121");

        } else if (operatorName.equals("Docomo")) {

            txt_how_to_recharge.setText("How To Recharge");
            txt_recharge_code.setText("*222*3*(16 digits code)#");

            txt_bal_enquriy.setText("Main Balance Enquiry");
            txt_bal_enquriy_code.setText("*222*2#");

            txt_mes_bla_enq.setText("Message Balance Enquiry");
            txt_mes_bla_enq_code.setText("*222*2#");

            txt_net_bal_enq.setText("Net Balance Enquiry");
            txt_net_bla_enq_code.setText("*123#");

            txt_know_number.setText("How To Know your");
            txt_know_number_code.setText("*1#");

            txt_customer_num.setText("Customer care number");
            txt_customer_num_code.setText("121 or 9059090590");

        } else if (operatorName.equals("Telenor")) {

            txt_how_to_recharge.setText("How To Recharge");
            txt_recharge_code.setText("*140*(16 digits code)#");

            txt_bal_enquriy.setText("Main Balance Enquiry");
            txt_bal_enquriy_code.setText("*145# or *146#");

            txt_mes_bla_enq.setText("Message Balance Enquiry");
            txt_mes_bla_enq_code.setText("*142#");

            txt_net_bal_enq.setText("Net Balance Enquiry");
            txt_net_bla_enq_code.setText("*111*6# or *111*6*2#");

            txt_know_number.setText("How To Know your");
            txt_know_number_code.setText("*777*0#");

            txt_customer_num.setText("Customer care number");
            txt_customer_num_code.setText("121 or 9885098850");

        }

        // operatorName is never reassigned, so the listener can capture it directly.
        btn_get_call_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is forwarded under the key "pqr", not under the "abc" key this screen
                // received it with.
                Intent intent = new Intent(HistroyActivity.this, DetailsActivity.class);
                intent.putExtra("pqr",operatorName);
                // The intent is not started here; OpeninterstialAd keeps it in its listener and
                // starts it only after the ad is dismissed or fails to load.
                OpeninterstialAd(intent);
                // The dialog is shown right after the load request; both the load and error
                // callbacks check isShowing before dismissing it.
                progressDialog.show();
            }
        });
    }

    private void NativeAddBanner() {
        // The placement ID is read from the string resource fb_native_banner_id.
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_native_banner_id));
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            // Load failures are ignored, so the native container simply stays empty.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Only render the ad that was requested last
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Render the Native Banner Ad into its container
                View view = NativeBannerAdView.render(HistroyActivity.this, nativeBannerAd,
                        NativeBannerAdView.Type.HEIGHT_100);
                // The container is looked up on each successful load and must be a NativeAdLayout
                // in activity_histroy; the rendered view uses the HEIGHT_100 type.
                NativeAdLayout nativeAdLayout = findViewById(R.id.native_banner_ad_container);
                nativeAdLayout.addView(view);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // request a native ad
        nativeBannerAd.loadAd();
    }

    /**
     * Each call destroys the previous InterstitialAd and builds a new one, so only the last
     * request's listener opens its intent.
     */
    public void OpeninterstialAd(final Intent intent) {
        if (interstitialAds != null) {
            interstitialAds.destroy();
        }
        // The placement ID is read from fb_intertitial_id, and the listener below captures this
        // call's intent.
        interstitialAds = new InterstitialAd(this, getResources().getString(R.string.fb_intertitial_id));
        interstitialAds.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "Interstitial ad dismissed.");
                // Once an ad has been shown, this is the only path to DetailsActivity; the dialog
                // was already dismissed in onAdLoaded. Example: press, ad loads, dialog closes, ad
                // shows, user closes it, DetailsActivity opens with "pqr" set to the operator
                // name.
                startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                // A failed load still navigates, so the user reaches DetailsActivity without an
                // ad; the dialog is closed afterwards.
                startActivity(intent);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // The dialog is dismissed before show is called, so the loading message is gone
                // before the ad appears.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Show the ad
                interstitialAds.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Interstitial ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });

        // Nothing after this waits for the result; every outcome arrives through the listener
        // above.
        interstitialAds.loadAd();
    }

    public void banneradd() {
        // The ad is BANNER_HEIGHT_50. banner_container1 must be a LinearLayout.
        adView = new AdView(this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container1);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        // adView and nativeBannerAd are created unconditionally in onCreate, so only
        // interstitialAds, which exists only after a press, needs a null check.
        adView.destroy();
        nativeBannerAd.destroy();
        if (interstitialAds != null) {
            interstitialAds.destroy();
        }
        super.onDestroy();
    }
}
