// Stand-in for the image-loading library's request builder: decodes its model (a Bitmap or a
// drawable resource id) at once through the framework.
package q1;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class h_2<T> {
    private final Context context;
    /** The model: a Bitmap or a resource id. */
    public Object H;
    /** Whether a model was set. */
    public boolean K;

    h_2(Context context) {
        this.context = context;
    }

    public h_2<T> x(Object model) {
        H = model;
        K = true;
        return this;
    }

    public h_2<T> a(m2.e_2 options) {
        return this;
    }

    public void w(ImageView view) {
        if (H instanceof Integer) {
            view.setImageResource((Integer) H);
        } else {
            view.setImageBitmap((Bitmap) H);
        }
    }

    public void u(n2.e_2 target) {
        Bitmap bitmap = H instanceof Integer
                ? BitmapFactory.decodeResource(context.getResources(), (Integer) H) : (Bitmap) H;
        target.c(bitmap, null);
    }
}
