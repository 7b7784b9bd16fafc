package colors;

/** One colour of a palette: a colour resource id. */
public class ColorItem {
    /**
     * An R.color resource id, not a colour value; resolve it before drawing.
     */
    public int colorRes;
}
