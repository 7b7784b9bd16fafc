package ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdView;

/** Places the editor's banner: the Facebook banner goes into fbAdLayout and starts loading. */
public class AdLoader {
    /** adView is the first ad network's banner slot; it has no banner here, so it is hidden. */
    public AdLoader(Context context, View adView, View fbAdLayout, AdView fbAdView) {
        // Hidden with GONE rather than INVISIBLE, so the empty slot takes no room in the layout.
        adView.setVisibility(View.GONE);
        ((ViewGroup) fbAdLayout).addView(fbAdView);
        fbAdView.loadAd();
    }
}
