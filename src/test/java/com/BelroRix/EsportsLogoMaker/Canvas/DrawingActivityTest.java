/*
 * Robolectric tests that drive DrawingActivity, launched through EditorStart.launch, and compare
 * real bitmap pixels. The nested Gallery ContentProvider, registered under the media authority,
 * answers the app's MediaStore calls and backs every image with a file in the application's cache
 * directory. The activity, StickerView, MainTemplates and MainActivity keep their state in static
 * fields, so reset() clears them before each test. The tests cover tab highlighting, logo grids,
 * stickers, image picking, gradients, saving, the back dialog, templates and interstitial ads.
 */
package com.BelroRix.EsportsLogoMaker.Canvas;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.BelroRix.EsportsLogoMaker.EditorStart;
import com.BelroRix.EsportsLogoMaker.MainActivity;
import com.BelroRix.EsportsLogoMaker.R;
import com.BelroRix.EsportsLogoMaker.TemplatesWorking.MainTemplates;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.xiaopo.flying.logoSticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import logos.LogoResources;

/**
 * Native graphics mode makes Bitmap drawing, compression and decoding real, which the pixel and
 * file-size checks below depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingActivityTest {
    /**
     * BLUE is the selected label colour and the centre of a blue icon; BLACK is the centre of an
     * unselected icon. Unselected labels are compared against opaque 0xFF000000 instead.
     */
    static final int BLUE = 0xFF1565C0, BLACK = 0xFF212121;

    /** Android's gallery and MediaStore: images are files named by the Uri's last segment. */
    public static class Gallery extends ContentProvider {
        /**
         * The folder that holds every image file; reset() points it at the application's cache
         * directory.
         */
        static File dir;
        /**
         * The values from the latest insert, kept so a test can check the relative path and
         * display name the app asked for.
         */
        static ContentValues inserted;
        /**
         * When true, insert returns null instead of a Uri, and the app reports that as a failed
         * MediaStore record.
         */
        static boolean refuse;

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

        /**
         * Answers any query with one row whose single value is the file path for the Uri's last
         * segment. A projection of more than one column would make addRow throw, because the row
         * holds only one value.
         */
        public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[] {new File(dir, uri.getLastPathSegment()).getPath()});
            return cursor;
        }

        /**
         * Records the values, then answers with the given Uri plus the segment saved, so the image
         * is written to dir/saved and lastSavePath ends in /saved.
         */
        public Uri insert(Uri uri, ContentValues values) {
            inserted = values;
            return refuse ? null : Uri.withAppendedPath(uri, "saved");
        }

        /**
         * Opens the same file that query names, in the mode the caller asked for, so anything read
         * or written through the Uri lands in dir/ plus its last segment.
         */
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(new File(dir, uri.getLastPathSegment()), ParcelFileDescriptor.parseMode(mode));
        }
    }

    /**
     * The activity from the latest open(); the assertion helpers read its views.
     */
    DrawingActivity activity;

    /**
     * Static state survives from one test to the next in the same process. This clears the
     * stickers, the handled sticker, the template choice and both interstitials, and turns refuse
     * off.
     */
    @Before
    public void reset() {
        StickerView.stickers.clear();
        StickerView.handlingSticker = null;
        MainTemplates.templateSelected = false;
        MainActivity.interstitialAd = null;
        MainActivity.fbInterstitialAd = null;
        Gallery.dir = RuntimeEnvironment.getApplication().getCacheDir();
        Gallery.refuse = false;
        // Registers Gallery under the media authority, the one MediaStore Uris use, so the app's
        // resolver calls reach it.
        Robolectric.buildContentProvider(Gallery.class).create("media");
    }

    /**
     * Launches the editor through EditorStart and stores it in activity; tests that open it more
     * than once then work with the newest instance.
     */
    DrawingActivity open() throws Exception {
        return activity = (DrawingActivity) EditorStart.launch();
    }

    /**
     * Reads the middle pixel of a BitmapDrawable, for example pixel (10, 5) of a 20x10 image; any
     * other Drawable type throws ClassCastException.
     */
    static int centre(Drawable drawable) {
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Waits for the image loader's threads, running what they post to the main thread. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 300 times, 10 ms apart, and gives up after about three seconds without
        // failing, leaving the caller's assertion to report the timeout. Idling the main looper
        // each round runs the callbacks the loader threads post.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Only the tab at index selected is highlighted and shows its panel. */
    void assertTab(int selected) {
        TextView[] labels = {activity.logosText, activity.settingsText, activity.textText, activity.backgroundText};
        ImageView[] icons = {activity.logosImageView, activity.settingsImageView, activity.textImageView, activity.backgroundImageView};
        LinearLayout[] panels = {DrawingActivity.logosHandlerLayout, DrawingActivity.logosSettingsLayout,
                DrawingActivity.textManagingLayout, DrawingActivity.backgroundManagingLayout};
        for (int i = 0; i < 4; i++) {
            // selectTab gives the chosen label colorPrimary and the others R.color.black, which
            // this test expects to resolve to BLUE and to opaque black.
            assertEquals(i == selected ? BLUE : 0xFF000000, labels[i].getCurrentTextColor());
            // Icons are set as backgrounds, so the centre pixel of the background tells the blue
            // drawable from the black one.
            assertEquals(i == selected ? BLUE : BLACK, centre(icons[i].getBackground()));
            assertEquals(i == selected ? View.VISIBLE : View.GONE, panels[i].getVisibility());
        }
        // Only tabs 0 and 1 have flags, so for tabs 2 and 3 both flags must be false.
        assertEquals(selected == 0, DrawingActivity.logoTabActive);
        assertEquals(selected == 1, DrawingActivity.settingsTabActive);
    }

    /** The logo grid shows these logos. */
    void assertGrid(int[] logos) {
        // Lets the RecyclerView lay out its children after an adapter change, before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < logos.length; i++) {
            Drawable shown = ((ImageView) activity.threeDRecycler.getChildAt(i)).getDrawable();
            // Compares each cell's centre pixel with pixel (24, 24) of the decoded resource. Only
            // the first logos.length children are checked.
            assertEquals(BitmapFactory.decodeResource(activity.getResources(), logos[i]).getPixel(24, 24), centre(shown));
        }
    }

    @Test
    public void opensOnTheLogosTab() throws Exception {
        open();
        assertTab(0);
        assertEquals(5, ((GridLayoutManager) activity.threeDRecycler.getLayoutManager()).getSpanCount());
        assertGrid(LogoResources.threeDLogos);
        View drawing = activity.findViewById(R.id.mainDrawingLayout);
        assertEquals(360, drawing.getWidth());
        assertEquals(410, drawing.getHeight());
        // AdLoader hides the first network's slot and adds the Facebook AdView as the first child
        // of fbAdLayout.
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        assertTrue(((LinearLayout) activity.findViewById(R.id.fbAdLayout)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void eachCategoryShowsItsLogos() throws Exception {
        open();
        // The category buttons share one parent whose child 0 is not a category, so the button for
        // category i is child i + 1.
        ViewGroup buttons = (ViewGroup) activity.threeDLogosButton.getParent();
        int[][] logos = {LogoResources.threeDLogos, LogoResources.gamingLogos, LogoResources.artLogos,
                LogoResources.techLogos, LogoResources.photographyLogos, LogoResources.beautyLogos,
                LogoResources.coffeeLogos, LogoResources.entertainmentLogos, LogoResources.foodLogos,
                LogoResources.healthLogos, LogoResources.agriLogos, LogoResources.animalLogos,
                LogoResources.carsLogos, LogoResources.shapesLogos};
        for (int i = 0; i < logos.length; i++) {
            buttons.getChildAt(i + 1).performClick();
            assertGrid(logos[i]);
        }
    }

    @Test
    public void tappingALogoAddsASticker() throws Exception {
        open();
        // Tapping the second cell adds exactly one sticker, and that sticker becomes the one being
        // handled.
        activity.threeDRecycler.getChildAt(1).performClick();
        assertEquals(1, StickerView.stickers.size());
        assertSame(StickerView.stickers.get(0), StickerView.handlingSticker);
    }

    @Test
    public void eachTabShowsOnlyItsPanel() throws Exception {
        open();
        // Switching category first lets the final check show that returning to Logos, last in the
        // order 1, 2, 3, 0, resets the grid to the 3D logos.
        activity.gamingButton.performClick();
        int[] tabs = {R.id.addLogos, R.id.logoSettingsMainLAy, R.id.addText, R.id.addBackgrounds};
        for (int tab : new int[] {1, 2, 3, 0}) {
            activity.findViewById(tabs[tab]).performClick();
            assertTab(tab);
        }
        assertGrid(LogoResources.threeDLogos);
    }

    /**
     * Writes a one-colour 20x10 PNG to dir/picked and returns the external-images Uri ending in
     * picked. Gallery's query and openFile both map that Uri back to the same file.
     */
    Uri picked(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(new File(Gallery.dir, "picked"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "picked");
    }

    /** Clicks a pick button, checks the gallery opens and returns an image of that colour. */
    void pick(int button, int color) throws Exception {
        activity.findViewById(button).performClick();
        // Takes the intent the click started for a result and checks that it is a pick from
        // external images. The OK result then goes back through onActivityResult carrying the
        // picked Uri.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, request.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, request.getData());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked(color)));
    }

    @Test
    public void aPickedImageBecomesASticker() throws Exception {
        open();
        pick(R.id.pickImageAsLogo, 0xFFFF0000);
        assertEquals(1, StickerView.stickers.size());
        // Pixel (5, 5) lies inside the 20x10 image, so the decoded bitmap must carry the picked
        // colour.
        assertEquals(0xFFFF0000, activity.pickedBitmap.getPixel(5, 5));
    }

    @Test
    public void aPickedBackgroundIsShownAndTheNextPickIsASticker() throws Exception {
        open();
        pick(R.id.pickImageAsBG, 0xFF00FF00);
        // The background is loaded off the main thread, so the test waits until the drawable is
        // set.
        await(() -> DrawingActivity.backgroundImage.getDrawable() != null);
        assertEquals(0xFF00FF00, centre(DrawingActivity.backgroundImage.getDrawable()));
        assertEquals(0, StickerView.stickers.size());
        // The flag is cleared once the background result is handled, so the next result, sent
        // directly with PICK_IMAGE, becomes a sticker.
        assertFalse(activity.pickingBackground);
        activity.onActivityResult(DrawingActivity.PICK_IMAGE, Activity.RESULT_OK, new Intent().setData(picked(0xFF0000FF)));
        assertEquals(1, StickerView.stickers.size());
    }

    @Test
    public void aCancelledOrForeignResultFails() throws Exception {
        open();
        // Both a cancelled result with null data and an OK result under request code 2 must toast
        // Operation Failed and add no sticker.
        activity.onActivityResult(DrawingActivity.PICK_IMAGE, Activity.RESULT_CANCELED, null);
        assertEquals("Operation Failed", ShadowToast.getTextOfLatestToast());
        // Cleared so that the second check cannot pass on the first toast.
        ShadowToast.reset();
        activity.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(picked(0xFF0000FF)));
        assertEquals("Operation Failed", ShadowToast.getTextOfLatestToast());
        assertEquals(0, StickerView.stickers.size());
    }

    @Test
    public void gradientsFollowTheirButtonsAndRadius() throws Exception {
        open();
        // The first two entries of the androidcolors palette are expected to be red and orange, in
        // that order.
        int[] colors = {activity.getColor(R.color.red), activity.getColor(R.color.orange)};
        activity.linearButton.performClick();
        GradientDrawable linear = (GradientDrawable) DrawingActivity.gradientImage.getBackground();
        assertEquals(GradientDrawable.LINEAR_GRADIENT, linear.getGradientType());
        assertEquals(GradientDrawable.Orientation.TOP_BOTTOM, linear.getOrientation());
        assertArrayEquals(colors, linear.getColors());
        // At progress 50 the radius is 50 / 100 times the width; an expected 180 therefore means
        // gradientImage is 360 pixels wide.
        activity.backGradientRadiusSeekBar.setProgress(50);
        activity.radialButton.performClick();
        GradientDrawable radial = (GradientDrawable) DrawingActivity.gradientImage.getBackground();
        assertEquals(GradientDrawable.RADIAL_GRADIENT, radial.getGradientType());
        assertEquals(180f, radial.getGradientRadius(), 0.01f);
        assertArrayEquals(colors, radial.getColors());
    }

    @Test
    public void saveWritesTheDrawingThroughMediaStoreOrReportsARefusal() throws Exception {
        open();
        DrawingActivity.isUnsaved = true;
        // With refuse on, insert returns null, so the save shows the MediaStore failure message
        // and isUnsaved stays true.
        Gallery.refuse = true;
        View save = activity.findViewById(R.id.saveDrawings);
        save.performClick();
        assertEquals("Failed to create new MediaStore record.", ShadowToast.getTextOfLatestToast());
        assertTrue(DrawingActivity.isUnsaved);
        Gallery.refuse = false;
        save.performClick();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/saved", DrawingActivity.lastSavePath);
        assertFalse(DrawingActivity.isUnsaved);
        // The record is placed under Pictures/ plus the app_name string, with a display name built
        // from IMG_ and the time.
        assertEquals("Pictures/Logo Editor", Gallery.inserted.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertTrue(Gallery.inserted.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).startsWith("IMG_"));
        // The file written through openFile decodes to an image 360 pixels wide, the same width as
        // the drawing area.
        assertEquals(360, BitmapFactory.decodeFile(new File(Gallery.dir, "saved").getPath()).getWidth());
    }

    @Test
    public void beforeQTheImageGoesIntoPictures() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Setting the API level to P sends saveImageToGallery down its path for older versions,
        // which writes folder/name.png under public Pictures and returns a file Uri.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            Uri uri = DrawingActivity.saveImageToGallery(RuntimeEnvironment.getApplication(), bitmap, "Logos", "IMG_1");
            assertEquals(Uri.fromFile(new File(pictures, "Logos/IMG_1.png")), uri);
            assertEquals(4, BitmapFactory.decodeFile(uri.getPath()).getWidth());
        } finally {
            // Runs in finally, so a failed assertion cannot leave SDK_INT at P for later tests; it
            // is restored to 35.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void touchingTheDrawingMarksItUnsaved() throws Exception {
        open();
        DrawingActivity.isUnsaved = false;
        // A DOWN event at (10, 10) on saveLayout reaches SaveTouchListener, which sets the flag
        // without consuming the event.
        DrawingActivity.saveLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(DrawingActivity.isUnsaved);
    }

    @Test
    public void saveBitmapNamesTheFileAndChoosesQualityBySize() throws Exception {
        open();
        File dir = new File(Gallery.dir, "a/b");
        // byte counts at and around the thresholds, with the JPEG quality each must get
        int[][] cases = {{500, 250, 0}, {500, 251, 15}, {500, 400, 15}, {500, 401, 20}, {1000, 1250, 50}, {1000, 1251, 75}};
        for (int[] c : cases) {
            // At 4 bytes per ARGB_8888 pixel the cases hold 500,000, 502,000, 800,000, 802,000,
            // 5,000,000 and 5,004,000 bytes. The quality therefore steps up between 500,000 and
            // 502,000, between 800,000 and 802,000, and between 5,000,000 and 5,004,000.
            Bitmap bitmap = Bitmap.createBitmap(c[0], c[1], Bitmap.Config.ARGB_8888);
            int[] pixels = new int[c[0] * c[1]];
            for (int i = 0; i < pixels.length; i++) {
                // Gives the pixels a varied pattern, so the JPEG's length reflects the quality it
                // was compressed at.
                pixels[i] = 0xFF000000 | i * 40503;
            }
            bitmap.setPixels(pixels, 0, c[0], 0, 0, c[0], c[1]);
            java.io.ByteArrayOutputStream expected = new java.io.ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, c[2], expected);
            // false asks for a JPEG named IMG_ plus the name plus .jpg; its length must equal that
            // of a JPEG compressed here at the expected quality.
            File file = activity.saveBitmap(dir, bitmap, "q" + c[2], false);
            assertEquals(new File(dir, "IMG_q" + c[2] + ".jpg"), file);
            assertEquals(expected.size(), file.length());
        }
        // true asks for a PNG, so the name ends in .png.
        assertEquals(new File(dir, "IMG_t.png"), activity.saveBitmap(dir, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), "t", true));
        // a PNG keeps the transparent pixels; a JPEG would read back opaque black
        assertEquals(0, BitmapFactory.decodeFile(dir + "/IMG_t.png").getPixel(0, 0));
    }

    @Test
    public void createColorListFollowsThePaletteAndGrowsColorIds() throws Exception {
        open();
        List<Integer> expected = new ArrayList<>();
        for (colors.ColorItem item : activity.createColorList()) {
            expected.add(item.colorRes);
        }
        // The list holds the nine palette entries, red first and black last, and the same ids are
        // appended to colorIds.
        assertEquals(9, expected.size());
        assertEquals(R.color.red, (int) expected.get(0));
        assertEquals(R.color.black, (int) expected.get(8));
        assertEquals(expected, activity.colorIds);
        // A second call appends rather than replacing, so colorIds grows from 9 to 18.
        activity.createColorList();
        assertEquals(18, activity.colorIds.size());
    }

    @Test
    public void backAsksBeforeClearingAndClosing() throws Exception {
        open();
        // A sticker is added first, so the test can see that No keeps it and Yes clears it.
        activity.threeDRecycler.getChildAt(0).performClick();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.unsaveNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(1, StickerView.stickers.size());
        activity.onBackPressed();
        // Yes finishes the activity, empties the stickers, drops the handled sticker and leaves
        // the background drawable with a null bitmap.
        ShadowDialog.getLatestDialog().findViewById(R.id.unsaveYes).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(0, StickerView.stickers.size());
        assertNull(StickerView.handlingSticker);
        assertNull(((BitmapDrawable) DrawingActivity.backgroundImage.getDrawable()).getBitmap());
    }

    @Test
    public void aChosenTemplateLoadsAsBackgroundOrSticker() throws Exception {
        // The second template is first loaded as the background; only its centre pixel and the
        // empty sticker list are checked.
        MainTemplates.templateSelected = true;
        MainTemplates.loadAsBackground = true;
        MainTemplates.selectedPosition = 1;
        open();
        await(() -> DrawingActivity.backgroundImage.getDrawable() != null);
        assertEquals(0xFFFFCC80, centre(DrawingActivity.backgroundImage.getDrawable()));
        assertEquals(0, StickerView.stickers.size());
        // The same template loaded as a sticker adds one sticker and leaves the background without
        // a drawable, once the loader finishes.
        MainTemplates.loadAsBackground = false;
        open();
        await(() -> StickerView.stickers.size() > 0);
        assertEquals(1, StickerView.stickers.size());
        assertNull(DrawingActivity.backgroundImage.getDrawable());
    }

    @Test
    public void anInterstitialIsShownOnlyWithoutATemplate() throws Exception {
        List<String> shown = new ArrayList<>();
        // Both interstitials override their show methods to record a name, so the list shows which
        // ad, if any, each launch displayed.
        MainActivity.interstitialAd = new p3.a_2() {
            public void f() { shown.add("first"); }
        };
        MainActivity.fbInterstitialAd = new InterstitialAd() {
            public boolean isAdLoaded() { return true; }
            public void show() { shown.add("facebook"); }
        };
        // Four launches follow. With a template, nothing is shown. Without one, the first
        // network's ad is shown. With that ad null, the Facebook ad is shown because it reports
        // loaded. With an unloaded plain InterstitialAd, nothing is shown and AdLoading is logged
        // under the tag Error.
        MainTemplates.templateSelected = true;
        open();
        MainTemplates.templateSelected = false;
        open();
        MainActivity.interstitialAd = null;
        open();
        MainActivity.fbInterstitialAd = new InterstitialAd();
        // Clears earlier logs, so the final check sees only what the last launch wrote.
        ShadowLog.clear();
        open();
        assertEquals(List.of("first", "facebook"), shown);
        assertTrue(ShadowLog.getLogsForTag("Error").stream().anyMatch(log -> log.msg.equals("AdLoading")));
    }
}
