// Stand-in for the image-loading library's transition type; loads here have none.
package o2;

public interface b_2 {
}
