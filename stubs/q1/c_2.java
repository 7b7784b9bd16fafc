// Stand-in for the image-loading library's entry point; requests load at once through the framework.
package q1;

import android.content.Context;

public class c_2 {
    public final j_2 h = new j_2();

    public static c_2 b(Context context) {
        return new c_2();
    }

    public static i_2 e(Context context) {
        return new i_2(context);
    }
}
