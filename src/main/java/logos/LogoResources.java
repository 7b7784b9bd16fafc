/*
 * Holds the drawable ids of fourteen logo categories. Constructing it only installs click
 * listeners on the category buttons. Each click builds a fresh LogoItem list from that button's
 * array and sets a new LogoAdapter on the given RecyclerView, replacing whatever the grid showed
 * before.
 */
package logos;

import android.content.Context;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.BelroRix.EsportsLogoMaker.R;

import java.util.ArrayList;

import logolist.LogoAdapter;
import logolist.LogoItem;

/** The logos of each category, and the category buttons that show them. */
public class LogoResources {
    public static final int[] threeDLogos = {R.drawable.threed_1, R.drawable.threed_2};
    public static final int[] gamingLogos = {R.drawable.gaming_1, R.drawable.gaming_2};
    public static final int[] artLogos = {R.drawable.art_1, R.drawable.art_2};
    public static final int[] techLogos = {R.drawable.tech_1, R.drawable.tech_2};
    public static final int[] photographyLogos = {R.drawable.photography_1, R.drawable.photography_2};
    public static final int[] beautyLogos = {R.drawable.beauty_1, R.drawable.beauty_2};
    public static final int[] coffeeLogos = {R.drawable.coffee_1, R.drawable.coffee_2};
    public static final int[] entertainmentLogos = {R.drawable.entertainment_1, R.drawable.entertainment_2};
    public static final int[] foodLogos = {R.drawable.food_1, R.drawable.food_2};
    public static final int[] healthLogos = {R.drawable.health_1, R.drawable.health_2};
    public static final int[] agriLogos = {R.drawable.agri_1, R.drawable.agri_2};
    public static final int[] animalLogos = {R.drawable.animal_1, R.drawable.animal_2};
    public static final int[] carsLogos = {R.drawable.cars_1, R.drawable.cars_2};
    public static final int[] shapesLogos = {R.drawable.shapes_1, R.drawable.shapes_2};

    /** Sets each category button, given in the order of the arrays above, to show its logos in recycler. */
    public LogoResources(Context context, RecyclerView recycler, Button... categoryButtons) {
        // This order must match the order of the buttons passed in, since button i shows
        // categories[i]: the first button gets the 3D logos and the fourteenth gets the shapes.
        int[][] categories = {threeDLogos, gamingLogos, artLogos, techLogos, photographyLogos,
                beautyLogos, coffeeLogos, entertainmentLogos, foodLogos, healthLogos, agriLogos,
                animalLogos, carsLogos, shapesLogos};
        // The loop runs over the buttons, not the categories. With fewer buttons the later
        // categories stay unbound, and with more than fourteen, categories[i] throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < categoryButtons.length; i++) {
            // Copied into a local so that each lambda captures its own array, because it cannot
            // capture the changing loop index.
            int[] logos = categories[i];
            categoryButtons[i].setOnClickListener(view -> {
                // Each click builds a new list and adapter, so clicking the same button twice
                // rebuilds the same content.
                ArrayList<LogoItem> items = new ArrayList<>();
                for (int logo : logos) {
                    items.add(new LogoItem(logo));
                }
                recycler.setAdapter(new LogoAdapter(context, items));
            });
        }
    }
}
