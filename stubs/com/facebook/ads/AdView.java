/* Stand-in for the Audience Network SDK (com.facebook.ads), which no registry serves: not the real SDK. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** A banner placeholder: a solid grey bar of the size's height. */
public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        AudienceNetworkAds.placeholder(this, Color.GRAY, adSize.height);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
