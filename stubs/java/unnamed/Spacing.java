// Stand-in for Compose foundation Arrangement: Top/Start/Center/End/SpaceBetween and SpacedAligned
// (spacedBy(space, alignment)); space in dp.
package unnamed;

public class Spacing implements ng, jg, kg, VerticalArrangement, Token {
    static final int START = 0, END = 1, CENTER = 2, SPACE_BETWEEN = 3, SPACED = 4;
    public static final Spacing TOP = new Spacing(0f, START), START_ = TOP, BOTTOM = new Spacing(0f, END),
            CENTERED = new Spacing(0f, CENTER), SPACE_BETWEEN_ = new Spacing(0f, SPACE_BETWEEN);
    // Default spacing (px) of the arrangement a node uses when given none.
    public static final int DEFAULT = 0;

    public final float space;
    final int kind;
    final Object alignment;
    final Float bias;

    Spacing(float space, int kind) {
        this.space = space;
        this.kind = kind;
        this.alignment = null;
        this.bias = null;
    }

    // spacedBy(space, alignment); the alignment lambda places the group in spare room.
    public Spacing(float space, Object alignment) {
        this.space = space;
        this.kind = SPACED;
        this.alignment = alignment;
        this.bias = null;
    }

    @Override
    public float a() {
        return space;
    }

    @Override
    public void i(sy density, int totalSize, int[] sizes, int[] outPositions) {
        float d = density instanceof Density ? ((Density) density).getDensity() : 1f;
        int[] p = BoxLayout.arrange(this, totalSize, sizes, Math.round(space * d));
        System.arraycopy(p, 0, outPositions, 0, p.length);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Spacing && ((Spacing) o).space == space && ((Spacing) o).kind == kind;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space) * 31 + kind;
    }
}
