/*
 * Starts the system image picker under the PICK_IMAGE request code, first recording on the
 * activity whether the result is to become the background or a sticker; PickBackgroundListener
 * passes true.
 */
package drawing;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.BelroRix.EsportsLogoMaker.Canvas.DrawingActivity;

/** Opens the gallery; the picked image becomes a sticker (see DrawingActivity.onActivityResult). */
public class PickLogoListener implements View.OnClickListener {
    private final DrawingActivity activity;
    private final boolean background;

    public PickLogoListener(DrawingActivity activity) {
        this(activity, false);
    }

    PickLogoListener(DrawingActivity activity, boolean background) {
        this.activity = activity;
        this.background = background;
    }

    @Override
    public void onClick(View view) {
        // Set before the picker starts, so that onActivityResult knows which kind of pick it is
        // answering.
        activity.pickingBackground = background;
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), DrawingActivity.PICK_IMAGE);
    }
}
