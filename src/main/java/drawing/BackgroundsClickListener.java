/*
 * Switches the editor to tab index 3, the Background tab; selectTab highlights it, shows only its
 * panel and sets both tab flags false.
 */
package drawing;

import android.view.View;

import com.BelroRix.EsportsLogoMaker.Canvas.DrawingActivity;

/** Opens the Background tab. */
public class BackgroundsClickListener implements View.OnClickListener {
    private final DrawingActivity activity;

    public BackgroundsClickListener(DrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ColorTintHelper.selectTab(activity, 3);
    }
}
