/*
 * Returns to tab index 0, Logos, through selectTab, then calls setupLogoTab, which puts the grid
 * back on the 3D logos after another category was shown.
 */
package drawing;

import android.view.View;

import com.BelroRix.EsportsLogoMaker.Canvas.DrawingActivity;

/** Opens the Logos tab and fills the logo grid. */
public class LogosClickListener implements View.OnClickListener {
    private final DrawingActivity activity;

    public LogosClickListener(DrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ColorTintHelper.selectTab(activity, 0);
        activity.setupLogoTab();
    }
}
