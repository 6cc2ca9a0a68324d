// Stand-in for Compose UI IntRect: integer rectangle (anchor bounds): a left, b top, c right, d bottom.
package unnamed;

public class tm0 {
    public int a;
    public int b;
    public int c;
    public int d;

    public tm0(int left, int top, int right, int bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }

    // The width.
    public int c() { return c - a; }
}
