/* Stand-in for the Audience Network SDK (com.facebook.ads), which no registry serves: not the real SDK. */
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

public class AudienceNetworkAds {
    /** Nothing to set up: the stand-in serves every placement id. */
    public static void initialize(Context context) {
    }

    /**
     * Answers a load later through the ad's main-looper handler: loaded with a connected network,
     * an error without one. The ad's destroy() clears that handler, so no answer comes after it.
     */
    static void load(Context context, Handler handler, final Ad ad, final AdListener listener) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        final boolean connected = network != null && network.isConnected();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (connected) {
                    listener.onAdLoaded(ad);
                } else {
                    listener.onError(ad, new AdError("No network connection"));
                }
            }
        });
    }

    /** A solid placeholder of the given height in dp, as wide as its container. */
    static View placeholder(View view, int color, int heightDp) {
        view.setBackgroundColor(color);
        float density = view.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (heightDp * density)));
        return view;
    }
}
