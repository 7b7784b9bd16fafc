package logolist;

/** One image of a list: a drawable resource id. */
public class LogoItem {
    /**
     * A drawable resource id, shown with setImageResource and turned into stickers.
     */
    public int image;

    public LogoItem(int image) {
        this.image = image;
    }
}
