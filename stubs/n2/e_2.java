// Stand-in for the image-loading library's target: c receives the loaded resource, a is told when it is cleared.
package n2;

import android.graphics.drawable.Drawable;

public abstract class e_2 {
    public abstract void c(Object resource, o2.b_2 transition);

    public abstract void a(Drawable placeholder);
}
