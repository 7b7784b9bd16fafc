// Stand-in for the image-loading library's disk-cache strategies; a is the one the editor names.
package w1;

public class k_2 {
    public static final k_2 a = new k_2();
}
