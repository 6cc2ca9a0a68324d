// Stand-in for Compose UI empty MeasureResult/placement lambda (merged class).
package unnamed;

// Kind 0: the empty result (no size, nothing to place).
public class ScrollBehavior implements LayoutResult {
    public final byte kind;

    public ScrollBehavior(byte kind) {
        this.kind = kind;
    }

    @Override public int getWidth() { return 0; }
    @Override public int getHeight() { return 0; }
    @Override public void placeChildren() {}
}
