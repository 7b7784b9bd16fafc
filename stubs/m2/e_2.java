// Stand-in for the image-loading library's request options; loading here is immediate and uncached.
package m2;

import w1.k_2;

public class e_2 {
    public static e_2 r(k_2 strategy) {
        return new e_2();
    }
}
