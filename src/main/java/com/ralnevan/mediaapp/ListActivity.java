/*
 * Lists nine operator images and, on a tap, opens HistroyActivity for that operator after an
 * interstitial ad. Each image's click listener builds an intent with the operator's name under
 * "abc", the key HistroyActivity reads. It passes that intent to OpeninterstialAd and shows a
 * loading dialog. The interstitial starts the intent when it is dismissed or fails to load. The
 * screen also loads a fixed-height banner and a native banner, and onDestroy releases all three
 * ads.
 */
package com.ralnevan.mediaapp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public class ListActivity extends AppCompatActivity {
    private static final String TAG = "ListActivity";
    /**
     * Null until the first tap and replaced on every tap; onDestroy checks it for null.
     */
    private InterstitialAd interstitialAds;
    /**
     * Compared by reference in its own onAdLoaded callback before rendering.
     */
    private NativeBannerAd nativeBannerAd;
    private AdView adView;
    /**
     * Shown on each tap and dismissed by the interstitial's load or error callback.
     */
    private ProgressDialog progressDialog;

    /**
     * Nine tappable images whose listeners differ only in the name string they send.
     */
    ImageView airtel, aircel, vodafon, idea, bsnl, reliance, jio, docomo, telenor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls and the ad setup, which look up views in
        // activity_list.
        setContentView(R.layout.activity_list);


        airtel = findViewById(R.id.airtel);
        aircel = findViewById(R.id.aircel);
        vodafon = findViewById(R.id.vodafon);
        idea = findViewById(R.id.idea);
        bsnl = findViewById(R.id.bsnl);
        reliance = findViewById(R.id.reliance);
        jio = findViewById(R.id.jio);
        docomo = findViewById(R.id.docomo);
        telenor = findViewById(R.id.telenor);


        NativeAddBanner();
        banneradd();

       // Created inside onCreate, so every onClick below finds it ready.
       progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads is loading....");

        airtel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ListActivity.this, HistroyActivity.class);
                // Each name must match HistroyActivity's equality chain exactly, including case;
                // "Vodafon" here pairs with the same spelling there.
                intent.putExtra("abc", "Airtel");
                // Navigation is deferred: the ad listener starts the intent, not this handler.
                OpeninterstialAd(intent);
                // Shown after the load request; the callbacks check isShowing before dismissing
                // it.
                progressDialog.show();
            }
        });
        aircel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ListActivity.this, HistroyActivity.class);
                intent.putExtra("abc", "Aircel");
                OpeninterstialAd(intent);
                progressDialog.show();
            }
        });
        vodafon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ListActivity.this, HistroyActivity.class);
                intent.putExtra("abc", "Vodafon");
                OpeninterstialAd(intent);
                progressDialog.show();
            }
        });
        idea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ListActivity.this, HistroyActivity.class);
                intent.putExtra("abc", "Idea");
                OpeninterstialAd(intent);
                progressDialog.show();
            }
        });
        bsnl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ListActivity.this, HistroyActivity.class);
                intent.putExtra("abc", "Bsnl");
                OpeninterstialAd(intent);
                progressDialog.show();
            }
        });
        reliance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ListActivity.this, HistroyActivity.class);
                intent.putExtra("abc", "Reliance");
                OpeninterstialAd(intent);
                progressDialog.show();
            }
        });
        jio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ListActivity.this, HistroyActivity.class);
                intent.putExtra("abc", "Jio");
                OpeninterstialAd(intent);
                progressDialog.show();
            }
        });
        docomo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ListActivity.this, HistroyActivity.class);
                intent.putExtra("abc", "Docomo");
                OpeninterstialAd(intent);
                progressDialog.show();
            }
        });
        telenor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ListActivity.this, HistroyActivity.class);
                intent.putExtra("abc", "Telenor");
                OpeninterstialAd(intent);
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
                View view = NativeBannerAdView.render(ListActivity.this, nativeBannerAd,
                        NativeBannerAdView.Type.HEIGHT_100);
                // Looked up on each load; it must be a NativeAdLayout in activity_list.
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
     * Each press destroys the previous ad and builds a new one, so only the last press's listener
     * opens its intent.
     */
    public void OpeninterstialAd(final Intent intent) {
        if (interstitialAds != null) {
            interstitialAds.destroy();
        }
        // Each call captures its own intent, so the listener opens the operator from the tap that
        // created it.
        interstitialAds = new InterstitialAd(this, getResources().getString(R.string.fb_intertitial_id));
        interstitialAds.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "Interstitial ad dismissed.");
                // The dialog was already dismissed in onAdLoaded, so closing the ad only
                // navigates.
                startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                // A failed load still opens HistroyActivity, and the dialog is closed afterwards.
                startActivity(intent);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Dismissing before show takes the loading message away before the ad appears.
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

        interstitialAds.loadAd();
    }

    public void banneradd() {
        // banner_container1 must be a LinearLayout in activity_list.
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
        // Both banners are always created in onCreate, so only the interstitial needs a null
        // check.
        adView.destroy();
        nativeBannerAd.destroy();
        if (interstitialAds != null) {
            interstitialAds.destroy();
        }
        super.onDestroy();
    }
}
