// Stand-in for the first ad network's interstitial; there is no ad server here, so f() shows nothing.
package p3;

public class a_2 {
    public void f() {
    }
}
