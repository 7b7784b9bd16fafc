// Stand-in for the Facebook ad SDK's banner: a blank view of the banner's height; there is no ad server here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(size.height * context.getResources().getDisplayMetrics().density)));
    }

    public void loadAd() {
    }
}
