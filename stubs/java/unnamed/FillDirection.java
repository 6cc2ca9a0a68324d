// Stand-in for Compose foundation Direction (fillMaxWidth/Height/Size): Vertical, Horizontal or Both; the
// values are SizeAxis instances.
package unnamed;

public class FillDirection {
    public static final SizeAxis Vertical = new SizeAxis("Vertical"), Horizontal = new SizeAxis("Horizontal"), Both = new SizeAxis("Both");

    private final String name;

    FillDirection(String name) {
        this.name = name;
    }

    public final String name() { return name; }

    public final int ordinal() { return this == Vertical ? 0 : this == Horizontal ? 1 : 2; }

    @Override
    public String toString() { return name; }
}
