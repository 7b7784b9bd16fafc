package drawing;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.BelroRix.EsportsLogoMaker.Canvas.DrawingActivity;
import com.BelroRix.EsportsLogoMaker.R;

/** Colours the editor's labels and selects its tabs. */
public class ColorTintHelper {
    public static void setTextColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * Selects tab 0 Logos, 1 Settings, 2 Text or 3 Background as onCreate selects Logos: its label
     * primary and its icon blue, the others black; only its panel shown. Sets the two tab flags.
     */
    static void selectTab(DrawingActivity activity, int tab) {
        // All five arrays share one order: 0 Logos, 1 Settings, 2 Text, 3 Background. Reordering
        // one alone mismatches label, icon and panel.
        TextView[] labels = {activity.logosText, activity.settingsText, activity.textText, activity.backgroundText};
        ImageView[] icons = {activity.logosImageView, activity.settingsImageView, activity.textImageView, activity.backgroundImageView};
        int[] blueIcons = {R.drawable.logos_blue, R.drawable.settings_blue, R.drawable.text_blue, R.drawable.background_blue};
        int[] blackIcons = {R.drawable.logos_black, R.drawable.settings_black, R.drawable.text_black, R.drawable.background_black};
        LinearLayout[] panels = {DrawingActivity.logosHandlerLayout, DrawingActivity.logosSettingsLayout,
                DrawingActivity.textManagingLayout, DrawingActivity.backgroundManagingLayout};
        // Every tab is rewritten on each call, so no earlier selection lingers. A tab outside 0 to
        // 3 leaves all four black and hidden.
        for (int i = 0; i < panels.length; i++) {
            setTextColor(activity, i == tab ? R.color.colorPrimary : R.color.black, labels[i]);
            icons[i].setBackgroundResource(i == tab ? blueIcons[i] : blackIcons[i]);
            panels[i].setVisibility(i == tab ? View.VISIBLE : View.GONE);
        }
        // Both flags are rewritten here, so choosing Text or Background clears them.
        DrawingActivity.logoTabActive = tab == 0;
        DrawingActivity.settingsTabActive = tab == 1;
    }
}
