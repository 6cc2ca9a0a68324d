// Stand-in for Compose UI Placeable (obfuscated name: d = width, e = height).
package unnamed;

public abstract class vo1 extends Placeable {
    public int d;
    public int e;

    @Override
    public void setSize(int w, int h) {
        super.setSize(w, h);
        d = w;
        e = h;
    }
}
