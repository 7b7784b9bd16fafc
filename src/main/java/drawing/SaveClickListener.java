/*
 * Renders saveLayout into a new ARGB_8888 bitmap of its current size and passes it to
 * DrawingActivity.saveImageToGallery with a time-stamped name. On success it records the returned
 * Uri and clears the unsaved flag; on an IOException it only shows the exception's message.
 */
package drawing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.BelroRix.EsportsLogoMaker.Canvas.DrawingActivity;
import com.BelroRix.EsportsLogoMaker.R;

import java.io.IOException;

/** Saves the drawing to the gallery, in a folder named after the app. */
public class SaveClickListener implements View.OnClickListener {
    private final DrawingActivity activity;

    public SaveClickListener(DrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        View drawing = DrawingActivity.saveLayout;
        // The layout must already be measured, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(drawing.getWidth(), drawing.getHeight(), Bitmap.Config.ARGB_8888);
        drawing.draw(new Canvas(bitmap));
        try {
            Uri uri = DrawingActivity.saveImageToGallery(activity, bitmap,
                    activity.getString(R.string.app_name), "IMG_" + System.currentTimeMillis());
            DrawingActivity.lastSavePath = uri.toString();
            DrawingActivity.isUnsaved = false;
            Toast.makeText(activity, "Saved", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // isUnsaved is left unchanged here, so a refused MediaStore insert keeps the drawing
            // marked as unsaved.
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
