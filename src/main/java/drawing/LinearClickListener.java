/*
 * Builds a two-colour gradient from the first two entries of the androidcolors array and sets it
 * as the background of the shared gradientImage; RadialClickListener reuses gradient() and changes
 * only its type and radius.
 */
package drawing;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.BelroRix.EsportsLogoMaker.Canvas.DrawingActivity;
import com.BelroRix.EsportsLogoMaker.R;

/** Puts a top-to-bottom gradient between the palette's first two colours on gradientImage. */
public class LinearClickListener implements View.OnClickListener {
    protected final DrawingActivity activity;

    public LinearClickListener(DrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DrawingActivity.gradientImage.setBackground(gradient());
    }

    protected GradientDrawable gradient() {
        TypedArray palette = activity.getResources().obtainTypedArray(R.array.androidcolors);
        int[] colors = {palette.getColor(0, 0), palette.getColor(1, 0)};
        // Recycled only after both colours are copied out; an entry that is missing or not a
        // colour yields the fallback 0.
        palette.recycle();
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
    }
}
