// Stand-in for the sticker library's sticker: drawn at its own size through its matrix.
package r4;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class d_2 {
    public final Matrix matrix = new Matrix();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void draw(Canvas canvas);

    /** Releases what the sticker holds. */
    public abstract void j();
}
