// Stand-in for the sticker library's view: holds the stickers, fits each one into the view and
// draws them. It takes no gestures.
package com.xiaopo.flying.logoSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    /** The listener type for sticker events; this stand-in sends none. */
    public interface OnStickerOperationListener {
    }

    public OnStickerOperationListener onStickerOperationListener;
    /** The stickers, in drawing order. */
    public static List<Sticker> stickers = new ArrayList<>();
    /** The handling sticker: the one added last. */
    public static Sticker handlingSticker;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a sticker centred and scaled down to fit, makes it the handling sticker and redraws. */
    public void addSticker(Sticker sticker) {
        stickers.add(sticker);
        handlingSticker = sticker;
        fit(sticker);
        invalidate();
    }

    private void fit(Sticker sticker) {
        float scale = Math.min(1f, Math.min(getWidth() / (float) sticker.getWidth(),
                getHeight() / (float) sticker.getHeight()));
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2,
                (getHeight() - sticker.getHeight() * scale) / 2);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        for (Sticker sticker : stickers) {
            fit(sticker);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.matrix);
            sticker.draw(canvas);
            canvas.restore();
        }
    }
}
