// Stand-in for the ads SDK's MobileAds, which is not served: an ad service is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Stand-in: there is no ad service to start, so this does nothing. */
    public static void initialize(Context context, String applicationCode) {
    }
}
