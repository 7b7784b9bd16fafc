package com.BelroRix.EsportsLogoMaker.TemplatesWorking;

/**
 * The choice made on the templates screen, read by the editor when it opens. The templates
 * screen is not part of this code: without it no template is selected.
 */
public class MainTemplates {
    /**
     * While true the editor loads the chosen template and shows no interstitial ad.
     */
    public static boolean templateSelected;
    /** True loads the template as the background, false as a sticker. */
    public static boolean loadAsBackground;
    /** The index into TemplateResources.templates. */
    public static int selectedPosition;
}
