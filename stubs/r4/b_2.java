// Stand-in for the sticker library's drawable sticker.
package r4;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class b_2 extends d_2 {
    private Drawable drawable;

    public b_2(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getWidth() {
        return Math.max(1, drawable.getIntrinsicWidth());
    }

    @Override
    public int getHeight() {
        return Math.max(1, drawable.getIntrinsicHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
    }

    @Override
    public void j() {
        drawable = null;
    }
}
