/*
 * Switches the editor to tab index 2, the Text tab, leaving all label colours, icons, panel
 * visibility and tab flags to ColorTintHelper.selectTab.
 */
package drawing;

import android.view.View;

import com.BelroRix.EsportsLogoMaker.Canvas.DrawingActivity;

/** Opens the Text tab. */
public class AddTextClickListener implements View.OnClickListener {
    private final DrawingActivity activity;

    public AddTextClickListener(DrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ColorTintHelper.selectTab(activity, 2);
    }
}
