package drawing;

import android.view.MotionEvent;
import android.view.View;

import com.BelroRix.EsportsLogoMaker.Canvas.DrawingActivity;

/** Marks the drawing unsaved when it is touched; the touch itself is left to the stickers. */
public class SaveTouchListener implements View.OnTouchListener {
    public SaveTouchListener(DrawingActivity activity) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        DrawingActivity.isUnsaved = true;
        // Returning false leaves the touch unconsumed, so the stickers still receive it.
        return false;
    }
}
