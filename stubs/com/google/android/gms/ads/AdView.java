// Stand-in for the ads SDK's AdView, which is not served: an ad service is not rebuilt here.
// A plain View that a layout can inflate; it loads and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stand-in: there is no ad service, so no ad is loaded. */
    public void loadAd(AdRequest request) {
    }
}
