// Stand-in for the sticker library's sticker: drawn at its own size through its matrix.
package com.xiaopo.flying.logoSticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class Sticker {
    public final Matrix matrix = new Matrix();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void draw(Canvas canvas);

    /** Releases what the sticker holds. */
    public abstract void release();
}
