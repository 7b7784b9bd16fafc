package drawing;

import com.BelroRix.EsportsLogoMaker.Canvas.DrawingActivity;

/** Opens the gallery; the picked image becomes the background. */
public class PickBackgroundListener extends PickLogoListener {
    public PickBackgroundListener(DrawingActivity activity) {
        // True makes the next picked image the background instead of a sticker.
        super(activity, true);
    }
}
