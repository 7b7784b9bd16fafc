// Stand-in for the sticker type of DrawingActivity.activeSticker; nothing uses it, so its name is not known.
package r4;

import com.xiaopo.flying.logoSticker.Sticker;

public abstract class g_2 extends Sticker {
}
