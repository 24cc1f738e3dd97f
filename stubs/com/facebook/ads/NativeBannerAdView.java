/* Stand-in for the Audience Network SDK (com.facebook.ads), which no registry serves: not the real SDK. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_100(100);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    /** A native banner placeholder: a solid light grey block of the type's height. */
    public static View render(Context context, NativeBannerAd ad, Type type) {
        return AudienceNetworkAds.placeholder(new View(context), Color.LTGRAY, type.height);
    }
}
