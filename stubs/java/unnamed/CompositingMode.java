// Stand-in for Compose CompositingStrategy (Auto, Offscreen, ModulateAlpha).
package unnamed;

public final class CompositingMode {
    public static final CompositingMode AUTO = new CompositingMode(0), OFFSCREEN = new CompositingMode(1),
            MODULATE_ALPHA = new CompositingMode(2);
    public final int value;

    public CompositingMode(int value) {
        this.value = value;
    }
}
