// Stand-in for the image-loading library's request-manager source, the type of c_2.h.
package q1;

import android.content.Context;

public class j_2 {
    public i_2 b(Context context) {
        return new i_2(context);
    }
}
