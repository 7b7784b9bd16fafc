/*
 * Switches the editor to tab index 1, Settings; selectTab then sets settingsTabActive true and
 * logoTabActive false, and shows only the settings panel.
 */
package drawing;

import android.view.View;

import com.BelroRix.EsportsLogoMaker.Canvas.DrawingActivity;

/** Opens the logo Settings tab. */
public class LogoSettingsClickListener implements View.OnClickListener {
    private final DrawingActivity activity;

    public LogoSettingsClickListener(DrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ColorTintHelper.selectTab(activity, 1);
    }
}
