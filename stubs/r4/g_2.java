// Stand-in for the sticker library's text sticker: only the type of DrawingActivity.activeSticker.
package r4;

public abstract class g_2 extends d_2 {
}
