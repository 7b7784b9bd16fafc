/*
 * Runs the logo editor screen. A StickerView layers logo, text and image stickers over a
 * background ImageView inside a canvas sized from the screen width, and bottom tabs and tool
 * buttons are wired to listener objects that each receive this activity. onCreate binds the views
 * into public and often static fields, then loads any template chosen on the templates screen as a
 * background or a sticker, and finally opens the logo tab through setupLogoTab. Gallery picks
 * return through onActivityResult, where the pickingBackground flag sends the image to the
 * background or onto the canvas. saveBitmap and saveImageToGallery write bitmaps to storage, and
 * onBackPressed asks before discarding, then clears the sticker state StickerView keeps in static
 * fields.
 */
package com.BelroRix.EsportsLogoMaker.Canvas;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import drawing.BackgroundsClickListener;
import drawing.RadialClickListener;
import drawing.SaveClickListener;
import drawing.LogosClickListener;
import drawing.ColorTintHelper;
import drawing.LogoSettingsClickListener;
import drawing.AddTextClickListener;
import drawing.PickLogoListener;
import drawing.PickBackgroundListener;
import drawing.LinearClickListener;
import drawing.SaveTouchListener;

import com.BelroRix.EsportsLogoMaker.MainActivity;
import com.BelroRix.EsportsLogoMaker.R;
import com.BelroRix.EsportsLogoMaker.TemplatesWorking.MainTemplates;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.xiaopo.flying.logoSticker.DrawableSticker;
import com.xiaopo.flying.logoSticker.Sticker;
import com.xiaopo.flying.logoSticker.StickerView;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import logos.LogoResources;
import colors.ColorItem;
import logolist.LogoItem;
import logolist.LogoAdapter;
import templates.TemplateResources;
import ads.AdLoader;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * The suppression covers the deprecated platform calls used below, such as getDefaultDisplay with
 * getMetrics, the MediaStore DATA column, getExternalStoragePublicDirectory, the resource-less
 * BitmapDrawable constructor, onActivityResult and onBackPressed.
 */
@SuppressWarnings("deprecation")
public class DrawingActivity extends AppCompatActivity {

    /**
     * Static, so code holding no reference to this activity can reach it; each onCreate reassigns
     * it to the view with id saveLay, which gets a SaveTouchListener.
     */
    public static RelativeLayout saveLayout;
    /**
     * All are looked up in onCreate, but only threeDRecycler gets a layout manager and adapter in
     * this class, in setupLogoTab.
     */
    public RecyclerView
            threeDRecycler,
            logoColorsRecycler,
            textItemsRecycler,
            shadowColorsRecycler,
            strokeColorRecycler,
            color1Recycler,
            color2Recycler,
            backTempsOrColorRecycler,
            backEffectsRecycler,
            backGradientColor1Recycler,
            backGradientColor2Recycler,
            backBorderColorRecycler;
    public static r4.g_2 activeSticker;
    /**
     * Reset to null before each decode in onActivityResult, so it stays null when opening or
     * decoding the picked image throws.
     */
    public Bitmap pickedBitmap;
    public Button
            threeDLogosButton, gamingButton,
            artButton, techButton, photographyButton,
            beautyButton, coffeeButton, entertainmentButton,
            foodButton, healthButton, agriButton,
            animalButton, carsButton, shapesButton,
            logoColorsButton, logoOpacityButton,
            fontsButton, fontColorButton, fontBackgroundsButton,
            fontsShadowButton, fontsOpacityButton, letterSpacingButton, fontGradientButton,
            templatesButton, backColorButton, backEffectsButton,
            backGradientButton, backBorderButton, backRoundButton,
            backOpacityButton, pickImageAsBgButton, blankBackButton;
    /**
     * Static, so the Glide template load, the gallery pick and the discard dialog can all reach
     * the same views; both are reassigned in every onCreate.
     */
    public static ImageView backgroundImage, gradientImage;
    public DiscreteSeekBar
            logoOpacitySeekBar, shadowRadiusSeekBar,
            shadowXYSeekBar, textOpacitySeekBar,
            strokeRadiusSeekBar, letterSpacingSeekBar,
            backRoundSeekBar, backOpacitySeekBar,
            backBorderRadiusSeekBar, backGradientRadiusSeekBar, backEffectsOpacitySeekBar;
    public ScrollView shadowScrollView;
    /**
     * Shared through a static field so the Glide target and the dialog listener, both anonymous
     * classes, add to and redraw the current canvas.
     */
    public static StickerView stickerView;
    public static Boolean isUnsaved=false;
    /**
     * setupLogoTab shows logosHandlerLayout and hides textManagingLayout and
     * backgroundManagingLayout, along with the logo settings layout declared below.
     */
    public static LinearLayout
            logoSettingsMainLayout,
            addTextLayout,
            textManagingLayout,
            addBackgroundsLayout,
            backgroundManagingLayout;
    public LinearLayout
            shadowLayout,
            strokeSettingsLayout,
            textGradientLayout,
            backgroundGradientLayout,
            backBorderSettingsLayout,
            backEffectsLayout;
    public Button linearButton, radialButton;
    public static LinearLayout logosHandlerLayout, logosSettingsLayout, addLogos;
    public static String lastImagePath="", lastSavePath="";


    /**
     * Boxed Booleans, so both are null until onCreate sets the logo tab as active and the settings
     * tab as inactive.
     */
    public static Boolean logoTabActive,settingsTabActive;
    public ImageView logosImageView, textImageView, settingsImageView, backgroundImageView;
    public ImageView saveImageView;
    public TextView logosText, textText, settingsText, backgroundText, saveText;
    /**
     * createColorList appends every id on each call and nothing here clears the list, so two calls
     * leave each id in it twice.
     */
    public ArrayList<Integer> colorIds = new ArrayList<>();
    /**
     * Request code that onActivityResult compares against; a result with any other code falls
     * through to the failure toast.
     */
    public static final int PICK_IMAGE = 1;
    /**
     * When true, the next picked image becomes the background and the flag is reset to false; when
     * false, it is added as a sticker.
     */
    public boolean pickingBackground;

    /**
     * Android creates activities through the no-argument constructor, so all setup is done in
     * onCreate instead.
     */
    public DrawingActivity() {
    }

    /**
     * A result is used only when the request code is PICK_IMAGE, the result is RESULT_OK and an
     * intent came back; any other outcome, including a cancelled pick, shows the failure toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && intent != null) {
            Uri selectedImage = intent.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage,
                    filePathColumn, null, null, null);
            cursor.moveToFirst();
            cursor.close();
            pickedBitmap = null;
            // Declared outside the try so the finally block can close the descriptor whichever way
            // the try ends.
            ParcelFileDescriptor parcelFileDescriptor = null;
            try {
                parcelFileDescriptor = getContentResolver().openFileDescriptor(selectedImage, "r");
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                FileOutputStream fos = new FileOutputStream(fileDescriptor);

                // decodeFileDescriptor returns null for data it cannot decode, and the compress
                // call on null then throws inside the try, so the exception is printed and
                // pickedBitmap keeps the null set above.
                Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                fos.flush();
                fos.close();
                pickedBitmap = bitmap;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // A failure while closing is ignored so it cannot hide the result of the decode.
                try { if (parcelFileDescriptor != null) parcelFileDescriptor.close(); } catch (IOException ignored) { }
            }
            if (pickingBackground){
                // Clears any solid colour left on the view's background, so it does not show
                // through transparent parts of the picked image.
                backgroundImage.setBackgroundColor(Color.TRANSPARENT);
                RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
                // Sets the picked bitmap as the request's model
                requestBuilder.load(pickedBitmap).into(backgroundImage);

                // Reset so the next pick goes to the canvas as a sticker unless the flag is set to
                // true again.
                pickingBackground=false;
            }else {
                // Built with the activity's resources so the drawable is scaled for the screen
                // density; invalidate makes the canvas redraw with the new sticker.
                Drawable drawable = new BitmapDrawable(getResources(), pickedBitmap);
                stickerView.addSticker(new DrawableSticker(drawable));
                stickerView.invalidate();
            }
        } else {
            Toast.makeText(this, "Operation Failed", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * setContentView must come first because every later step finds its views in that layout; the
     * template is loaded before the views are bound, and the logo tab is set up last, once the
     * recyclers and buttons exist.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawing_activity);

        // The banner is built with the placement id from string resources and a 50 dp height, then
        // handed with its two containers to AdLoader, which does the loading.
        AdView adView = new AdView(this,
                getResources().getString(R.string.fbBanner),
                AdSize.BANNER_HEIGHT_50);
        new AdLoader(
                DrawingActivity.this,
                findViewById(R.id.adView),
                findViewById(R.id.fbAdLayout),
                adView );


        stickerView = findViewById(R.id.sticker_view);
        backgroundImage = findViewById(R.id.iv_main_Back);
        gradientImage = findViewById(R.id.gradientImage);

        // The anonymous class overrides nothing, which compiles only because the interface leaves
        // no abstract method to implement, so the callbacks keep whatever the interface defines.
        stickerView.onStickerOperationListener = new StickerView.OnStickerOperationListener() {
        };

        // MainTemplates holds the choice made on the templates screen in static fields;
        // selectedPosition indexes TemplateResources.templates, and loadAsBackground chooses
        // between the background view and a new sticker.
        if (MainTemplates.templateSelected) {
            if (MainTemplates.loadAsBackground) {
                Glide.with(DrawingActivity.this)
                        .load(TemplateResources.templates.get(MainTemplates.selectedPosition).image)
                        .into(backgroundImage);
            } else {
                // The bitmap is decoded off the main thread, so the sticker appears in
                // onResourceReady at some point after onCreate has returned.
                RequestBuilder<Bitmap> requestBuilder = Glide.with(DrawingActivity.this).asBitmap();
                requestBuilder.load(TemplateResources.templates.get(MainTemplates.selectedPosition).image);
                requestBuilder.into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                // This deprecated constructor takes no Resources, so unlike the
                                // gallery path the drawable is not given the screen density.
                                Drawable drawable = new BitmapDrawable(bitmap);
                                stickerView.addSticker(new DrawableSticker(drawable));
                                stickerView.invalidate();
                            }

                            // Nothing to release here, since the bitmap was already handed to the
                            // sticker and no view of this class holds it.
                            @Override
                            public void onLoadCleared(Drawable drawable) {
                            }

                        });
            }
        } else {
            // Only when no template was chosen: if MainActivity holds interstitialAd its f() is
            // called, otherwise the other interstitial is shown only when it has finished loading,
            // and failing both a verbose log line is written.
            if (MainActivity.interstitialAd != null){
                MainActivity.interstitialAd.f();
            } else {
                if (MainActivity.fbInterstitialAd != null && MainActivity.fbInterstitialAd.isAdLoaded()) {
                    MainActivity.fbInterstitialAd.show();
                } else {
                    Log.v("Error", "AdLoading");
                }
            }
        }

        // Example: on a screen 1080 pixels wide the canvas becomes 1080 by 1130 pixels, because
        // the extra 50 is added in pixels, not dp.
        RelativeLayout layout = findViewById(R.id.mainDrawingLayout);
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, screenWidth + 50);
        layout.setLayoutParams(params);
        // These gravities centre the canvas's children both ways inside the resized layout.
        layout.setHorizontalGravity(RelativeLayout.CENTER_HORIZONTAL);
        layout.setVerticalGravity(RelativeLayout.CENTER_VERTICAL);
        layout.setGravity(RelativeLayout.CENTER_IN_PARENT);

        shadowScrollView = findViewById(R.id.scrollBarOfShadowLayout);

        addLogos = findViewById(R.id.addLogos);
        logosHandlerLayout = findViewById(R.id.logosHandlerLayout);
        logoSettingsMainLayout = findViewById(R.id.logoSettingsMainLAy);
        logosSettingsLayout = findViewById(R.id.logosSettingsLayout);

        addTextLayout = findViewById(R.id.addText);
        textManagingLayout = findViewById(R.id.textManagingLayout);
        shadowLayout = findViewById(R.id.shadowLinLay);
        strokeSettingsLayout = findViewById(R.id.strokeSettingsLinLay);
        textGradientLayout = findViewById(R.id.textGradientLinLay);

        addBackgroundsLayout = findViewById(R.id.addBackgrounds);
        backgroundManagingLayout = findViewById(R.id.backgroundManagingLayout);
        backgroundGradientLayout = findViewById(R.id.backgradientLinLay);
        backBorderSettingsLayout = findViewById(R.id.backBorderSettingsLinLay);
        backEffectsLayout = findViewById(R.id.backEffectsLinLay);

        saveLayout = findViewById(R.id.saveLay);

        // Each listener is given this activity so it can reach the fields bound here when its view
        // is touched or clicked.
        saveLayout.setOnTouchListener(new SaveTouchListener(this));
        LinearLayout saveDrawings = findViewById(R.id.saveDrawings);
        saveDrawings.setOnClickListener(new SaveClickListener(this));
        addLogos.setOnClickListener(new LogosClickListener(this));
        logoSettingsMainLayout.setOnClickListener(new LogoSettingsClickListener(this));
        addTextLayout.setOnClickListener(new AddTextClickListener(this));
        addBackgroundsLayout.setOnClickListener(new BackgroundsClickListener(this));

        threeDRecycler = findViewById(R.id.rvThreeD);
        logoColorsRecycler = findViewById(R.id.rv_logoColors);
        textItemsRecycler = findViewById(R.id.textItemsHolderRv);
        shadowColorsRecycler = findViewById(R.id.shadowColorsSb);
        strokeColorRecycler = findViewById(R.id.strokeColorRv);
        color1Recycler = findViewById(R.id.rvColor1);
        color2Recycler = findViewById(R.id.rvColor2);
        backTempsOrColorRecycler = findViewById(R.id.backTempsOrColorRv);
        backEffectsRecycler = findViewById(R.id.backEffectsRV);
        backGradientColor1Recycler = findViewById(R.id.backGradientColor1);
        backGradientColor2Recycler = findViewById(R.id.backGradientColor2);
        backBorderColorRecycler = findViewById(R.id.backBorderColorRv);

        // Category buttons for the logo picker; setupLogoTab passes all of them, together with
        // threeDRecycler, to LogoResources.
        threeDLogosButton = findViewById(R.id.btnThreeDLogos);
        gamingButton = findViewById(R.id.btnGaming);
        artButton = findViewById(R.id.btnArt);
        techButton = findViewById(R.id.btnTech);
        photographyButton = findViewById(R.id.btnPhotoGraphy);
        beautyButton = findViewById(R.id.btnBeauty);
        coffeeButton = findViewById(R.id.btnCoffe);
        entertainmentButton = findViewById(R.id.btnentrtnmnt);
        foodButton = findViewById(R.id.btnFood);
        healthButton = findViewById(R.id.btnHealth);
        agriButton = findViewById(R.id.btnAgri);
        animalButton = findViewById(R.id.btnAnimal);
        carsButton = findViewById(R.id.btnCars);
        shapesButton = findViewById(R.id.btnShapes);

        logoColorsButton = findViewById(R.id.logoColors);
        logoOpacityButton = findViewById(R.id.logoOpacity);
        ImageView pickImageAsLogo = findViewById(R.id.pickImageAsLogo);
        pickImageAsLogo.setOnClickListener(new PickLogoListener(this));
        // Every tool button starts on its black icon; the same pattern follows for text and
        // background tools below.
        logoColorsButton.setBackgroundResource(R.drawable.lg_color_black);
        logoOpacityButton.setBackgroundResource(R.drawable.lg_opacity_black);

        fontsButton = findViewById(R.id.fontsBtn);
        fontColorButton = findViewById(R.id.fontColorBtn);
        fontBackgroundsButton = findViewById(R.id.fontBackgroundsBtn);
        fontsShadowButton = findViewById(R.id.fontsShadowBtn);
        fontsOpacityButton = findViewById(R.id.fontsOpacityBtn);
        letterSpacingButton = findViewById(R.id.letterSpacingBtn);
        fontsButton.setBackgroundResource(R.drawable.fonts_black);
        fontColorButton.setBackgroundResource(R.drawable.lg_color_black);
        fontBackgroundsButton.setBackgroundResource(R.drawable.stroke_black);
        fontsShadowButton.setBackgroundResource(R.drawable.shadow_black);
        fontsOpacityButton.setBackgroundResource(R.drawable.lg_opacity_black);
        letterSpacingButton.setBackgroundResource(R.drawable.letterspace_black);

        fontGradientButton = findViewById(R.id.fontGradient);
        fontGradientButton.setBackgroundResource(R.drawable.gradient_black);

        templatesButton = findViewById(R.id.templates_btn);
        backColorButton = findViewById(R.id.backColor_btn);
        backEffectsButton = findViewById(R.id.backEffects_btn);
        backGradientButton = findViewById(R.id.backGradient_btn);
        backBorderButton = findViewById(R.id.backBorder_btn);
        backRoundButton = findViewById(R.id.back_Round_btn);
        backOpacityButton = findViewById(R.id.backOpacity_btn);
        pickImageAsBgButton = findViewById(R.id.pickImageAsBG);
        blankBackButton = findViewById(R.id.blankBack_btn);

        templatesButton.setBackgroundResource(R.drawable.templates_black);
        backColorButton.setBackgroundResource(R.drawable.color_black);
        backEffectsButton.setBackgroundResource(R.drawable.effects_black);
        backGradientButton.setBackgroundResource(R.drawable.bg_gradient_black);
        backBorderButton.setBackgroundResource(R.drawable.border_black);
        backRoundButton.setBackgroundResource(R.drawable.round_black);
        backOpacityButton.setBackgroundResource(R.drawable.opacity_black);
        blankBackButton.setBackgroundResource(R.drawable.blank_black);

        pickImageAsBgButton.setBackgroundResource(R.drawable.bg_gallery_black);
        pickImageAsBgButton.setOnClickListener(new PickBackgroundListener(this));

        // Gradient type buttons; each gets a listener constructed with this activity.
        linearButton = findViewById(R.id.linear);
        radialButton = findViewById(R.id.radiul);

        linearButton.setOnClickListener(new LinearClickListener(this) );
        radialButton.setOnClickListener(new RadialClickListener(this) );

        // Slider references are only bound here, and no listener is attached to them in this
        // class.
        logoOpacitySeekBar = findViewById(R.id.sb_logoOpacity);
        shadowRadiusSeekBar = findViewById(R.id.shadowRadiusSb);
        shadowXYSeekBar = findViewById(R.id.shadowXYSb);
        textOpacitySeekBar = findViewById(R.id.textOpacitySb);
        strokeRadiusSeekBar = findViewById(R.id.strokeRadiusSb);
        letterSpacingSeekBar = findViewById(R.id.letterSpacingSB);

        backRoundSeekBar = findViewById(R.id.back_Round_SB);
        backOpacitySeekBar = findViewById(R.id.back_Opacity_SB);
        backBorderRadiusSeekBar = findViewById(R.id.backBorderRadiusSb);
        backGradientRadiusSeekBar = findViewById(R.id.backGradientRadiusSb);
        backEffectsOpacitySeekBar = findViewById(R.id.backEffectsOpacitySb);

        logosImageView = findViewById(R.id.logosImageView);
        settingsImageView = findViewById(R.id.settingsImageView);
        textImageView = findViewById(R.id.textImageView);
        backgroundImageView = findViewById(R.id.backgroundImageView);
        saveImageView = findViewById(R.id.saveImageView);

        logosText = findViewById(R.id.logosText);
        settingsText = findViewById(R.id.settingsText);
        textText = findViewById(R.id.textText);
        backgroundText = findViewById(R.id.backgroundText);
        saveText = findViewById(R.id.saveText);

        // The Logos label is tinted with the primary colour and given the blue icon while the
        // other tabs stay black, matching the logo tab that is marked active and opened just
        // below.
        ColorTintHelper.setTextColor(this, R.color.colorPrimary, logosText);
        ColorTintHelper.setTextColor(this, R.color.black, settingsText);
        ColorTintHelper.setTextColor(this, R.color.black, textText);
        ColorTintHelper.setTextColor(this, R.color.black, backgroundText);
        ColorTintHelper.setTextColor(this, R.color.black, saveText);


        logosImageView.setBackgroundResource(R.drawable.logos_blue);
        settingsImageView.setBackgroundResource(R.drawable.settings_black);
        textImageView.setBackgroundResource(R.drawable.text_black);
        backgroundImageView.setBackgroundResource(R.drawable.background_black);
        saveImageView.setBackgroundResource(R.drawable.save_black);

        // Both flags are set before setupLogoTab runs, so they reflect the logo tab as soon as it
        // is shown.
        logoTabActive=true;
        settingsTabActive=false;
        setupLogoTab();



    }



    /**
     * The length comes from reading androidcolors as a string array, and each id from reading the
     * same array as a TypedArray; getResourceId yields 0 for an entry that is not a resource
     * reference.
     */
    public ArrayList<ColorItem> createColorList() {
        ArrayList<ColorItem> colorItems = new ArrayList<>();
        String[] colorNames = getResources().getStringArray(R.array.androidcolors);
        for (int i = 0; i < colorNames.length; i++) {
            TypedArray ta = getResources().obtainTypedArray(R.array.androidcolors);
            int id = ta.getResourceId(i, 0);
            colorIds.add(id);

            ColorItem colorItem = new ColorItem();
            colorItem.colorRes = id;
            colorItems.add(colorItem);
        }
        return colorItems;
    }

    /**
     * Creates the folder if needed and names the file IMG_ followed by format, with .png when
     * transparent and .jpg otherwise, so format "123" gives IMG_123.png; the File is returned even
     * when writing failed, because both catch blocks only print.
     */
    public final File saveBitmap(File dir, Bitmap bitmap, String format, boolean transparent) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String fileName;
        if (transparent) {
            fileName = dir.getPath() + File.separator + "IMG_" + format + ".png";
        } else {
            fileName = dir.getPath() + File.separator + "IMG_" + format + ".jpg";
        }
        File imageFile = new File(fileName);
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(imageFile);
            int qualityPercent;
            // transparent chooses PNG, which keeps the alpha channel, or JPEG, as the extension.
            Bitmap.CompressFormat compressFormat = transparent ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            // getByteCount is width times height times bytes per pixel, so a 1000 by 1000
            // ARGB_8888 bitmap gives 4,000,000 bytes, falls in the band up to 4,000,000 and is
            // saved at quality 40.
            int size = bitmap.getByteCount();

            // JPEG quality is chosen from the bitmap's size in bytes
            if (size > 500000 && size <= 800000) {
                qualityPercent = 15;
            } else if (size > 800000 && size <= 1000000) {
                qualityPercent = 20;
            } else if (size > 1000000 && size <= 1500000) {
                qualityPercent = 25;
            } else if (size > 1500000 && size <= 2500000) {
                qualityPercent = 27;
            } else if (size > 2500000 && size <= 3500000) {
                qualityPercent = 30;
            } else if (size > 3500000 && size <= 4000000) {
                qualityPercent = 40;
            } else if (size > 4000000 && size <= 5000000) {
                qualityPercent = 50;
            } else if (size > 5000000) {
                qualityPercent = 75;
            } else {
                qualityPercent = 0;

            }
            // PNG is lossless and ignores the quality argument, so the size bands only affect JPEG
            // output.
            bitmap.compress(compressFormat, qualityPercent, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageFile;
    }

    /**
     * Writes the bitmap as a full-quality PNG under Pictures in a subfolder named by folder. From
     * Android 10 it goes through a MediaStore insert and a content Uri is returned; before that it
     * writes a file directly, asks the media scanner to index it and returns a file Uri. Any
     * failure is thrown as IOException.
     */
    public static Uri saveImageToGallery(final Context context, final Bitmap bitmap, final String folder, final String name) throws IOException{
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q){
            final ContentResolver resolver = context.getContentResolver();
            OutputStream stream = null;
            Uri uri = null;
            try {
                final ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                // RELATIVE_PATH places the entry in the named subfolder of Pictures without direct
                // file access, which scoped storage requires from Android 10.
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folder);
                final Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                uri = resolver.insert(contentUri, values);

                // insert returns null when the provider cannot create the row, and
                // openOutputStream would then have no target.
                if (uri == null){
                    throw new IOException("Failed to create new MediaStore record.");
                }

                stream = resolver.openOutputStream(uri);

                // compress reports failure by returning false, so that is turned into an
                // IOException for the caller.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                    throw new IOException("Failed to save bitmap.");
                }
                stream.flush();
            } finally {
                if (stream != null) {
                    stream.close();
                }
            }
            return uri;
        } else {

            // mkdir creates only the last level, so this relies on the public Pictures directory
            // already existing.
            final File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + folder);
            if (!dir.exists()){
                dir.mkdir();
            }

            FileOutputStream outputStream = null;
            // FileOutputStream replaces any existing file with this name in the folder.
            File file = new File(dir, name+".png");
            try {
                outputStream = new FileOutputStream(file);
                if(!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                    throw new IOException("Failed to save bitmap.");
                }
                outputStream.flush();
            } finally {
                if (outputStream != null){
                    outputStream.close();
                }
            }
            // Scanning makes the new file visible to gallery apps; with a null callback the scan
            // runs without reporting back.
            MediaScannerConnection.scanFile(context, new String[] {file.toString()}, null, null);
            return Uri.fromFile(file);
        }
    }

    /**
     * Replaces the default back action with a confirmation dialog, so the activity finishes only
     * when the user confirms.
     */
    public void onBackPressed() {
        final Dialog dialog = new Dialog(DrawingActivity.this);
        dialog.setContentView(R.layout.unsave_alert);
        TextView unsaveYes = dialog.findViewById(R.id.unsaveYes);
        TextView unsaveNo = dialog.findViewById(R.id.unsaveNo);
        unsaveYes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // StickerView keeps its sticker list and handling sticker in static fields that
                // outlive this activity, so they are cleared here; otherwise the next editor would
                // open with the old stickers.
                dialog.dismiss();
                DrawingActivity.this.finish();
                StickerView.stickers.clear();
                Sticker handlingSticker = StickerView.handlingSticker;
                if (handlingSticker != null) {
                    // The handling sticker is released before the static reference is dropped.
                    handlingSticker.release();
                    StickerView.handlingSticker = null;
                }
                // Redraws the now-empty canvas, then removes the background drawable, image and
                // colour from the view the static field points to.
                stickerView.invalidate();
                DrawingActivity.backgroundImage.setBackground(null);
                DrawingActivity.backgroundImage.setImageBitmap(null);
                DrawingActivity.backgroundImage.setBackgroundColor(Color.TRANSPARENT);
                // The same interstitial choice as in onCreate, made after the user confirms
                // leaving.
                if (MainActivity.interstitialAd != null) {
                    MainActivity.interstitialAd.f();
                } else {
                    if (MainActivity.fbInterstitialAd != null && MainActivity.fbInterstitialAd.isAdLoaded()) {
                        MainActivity.fbInterstitialAd.show();
                    } else {
                        Log.v("Error", "AdLoading");
                    }
                }

            }
        });
        // Declining only closes the dialog and leaves the editor as it was.
        unsaveNo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Touches outside the dialog do not close it; the back key still cancels it because the
        // dialog stays cancelable.
        dialog.setCanceledOnTouchOutside(false);
        // The transparent ColorDrawable lets the shape in the dialog's own layout show without the
        // default window frame.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Full width and only as tall as its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Shows the logo picker and hides the logo settings, text and background panels. The
     * threeDRecycler list is filled from LogoResources.threeDLogos in a grid of five columns, then
     * LogoResources is handed the recycler and the category buttons.
     */
    public void setupLogoTab() {
        logosHandlerLayout.setVisibility(View.VISIBLE);
        logosSettingsLayout.setVisibility(View.GONE);
        textManagingLayout.setVisibility(View.GONE);
        backgroundManagingLayout.setVisibility(View.GONE);

        threeDRecycler.setVisibility(View.VISIBLE);
        ArrayList<LogoItem> myListData= new ArrayList<LogoItem>();
        threeDRecycler.setLayoutManager(new GridLayoutManager(this,5));
        LogoAdapter adapter =new LogoAdapter(this,myListData);
        for (int i = 0; i < LogoResources.threeDLogos.length; i++) {
            myListData.add(new LogoItem(LogoResources.threeDLogos[i]));
        }
        threeDRecycler.setAdapter(adapter);


        // The new object is not stored, so whatever it does to the recycler and buttons happens
        // inside its constructor.
        new LogoResources(
                this,
                threeDRecycler,
                threeDLogosButton,
                gamingButton,
                artButton,
                techButton,
                photographyButton,
                beautyButton,
                coffeeButton,
                entertainmentButton,
                foodButton,
                healthButton,
                agriButton,
                animalButton,
                carsButton,
                shapesButton
        );

    }


}
