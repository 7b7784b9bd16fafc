package templates;

import com.BelroRix.EsportsLogoMaker.R;

import java.util.Arrays;
import java.util.List;

import logolist.LogoItem;

/** The templates offered on the templates screen, in its order. */
public class TemplateResources {
    /**
     * A fixed-size list. selectedPosition 1 picks template_2, as the template test does.
     */
    public static final List<LogoItem> templates = Arrays.asList(
            new LogoItem(R.drawable.template_1),
            new LogoItem(R.drawable.template_2));
}
