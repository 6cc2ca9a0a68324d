// Stand-in for Direction: fill axis (Vertical/Horizontal/Both); the values live in FillDirection.
package unnamed;

public final class SizeAxis extends FillDirection {
    SizeAxis(String name) {
        super(name);
    }

    public static SizeAxis valueOf(String name) {
        for (SizeAxis a : new SizeAxis[] {Vertical, Horizontal, Both}) {
            if (a.name().equals(name)) return a;
        }
        throw new IllegalArgumentException("No Direction " + name);
    }
}
