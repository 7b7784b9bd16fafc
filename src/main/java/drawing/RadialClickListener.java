package drawing;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.BelroRix.EsportsLogoMaker.Canvas.DrawingActivity;

/**
 * Puts a radial gradient between the palette's first two colours on gradientImage. Its radius is
 * the backGradientRadiusSeekBar progress as a percent of gradientImage's width.
 */
public class RadialClickListener extends LinearClickListener {
    public RadialClickListener(DrawingActivity activity) {
        super(activity);
    }

    @Override
    public void onClick(View view) {
        GradientDrawable gradient = gradient();
        gradient.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        // Progress is read as a percent of the width. For example, 50 on a 360-pixel-wide
        // gradientImage gives a radius of 180.
        gradient.setGradientRadius(activity.backGradientRadiusSeekBar.getProgress() / 100f
                * DrawingActivity.gradientImage.getWidth());
        DrawingActivity.gradientImage.setBackground(gradient);
    }
}
