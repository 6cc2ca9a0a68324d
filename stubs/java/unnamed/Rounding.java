// Stand-in for Compose ColorSpaces.Oklab (id 17).
package unnamed;

public final class Rounding {
    public static final PackFormat standard = new PackFormat("Oklab", 17) {};
}
