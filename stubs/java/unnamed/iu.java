// Stand-in for Compose UI ContentScale.Companion (R8 name): a is Crop.
package unnamed;

public final class iu {
    public static final Object a = "Crop";

    private iu() {}
}
