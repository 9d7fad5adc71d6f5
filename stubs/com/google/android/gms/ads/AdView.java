// Stand-in for Google Mobile Ads' AdView: ad services are not rebuilt here, so it is a blank view
// and loading an ad shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        setContentDescription(null);
    }
}
