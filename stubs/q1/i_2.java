// Stand-in for the image-loading library's request manager: makes requests for one context.
package q1;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class i_2 {
    private final Context context;

    public i_2(Context context) {
        this.context = context;
    }

    /** A request for a Bitmap. */
    public h_2<Bitmap> j() {
        return new h_2<>(context);
    }

    /** A request for a Bitmap. */
    public h_2<Bitmap> i() {
        return j();
    }

    /** A request for a drawable resource. */
    public h_2<Drawable> m(int resId) {
        return new h_2<Drawable>(context).x(resId);
    }
}
