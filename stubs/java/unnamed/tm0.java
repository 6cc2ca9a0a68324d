// Stand-in for Compose UI IntRect: integer rectangle (anchor bounds).
package unnamed;

public class tm0 {
    public Object c;
    public Object d;
    public int a;
    public int b;
    public int c() { return 0; }
}
