// Stand-in for Compose default tint BlendMode (SrcIn = 5).
package unnamed;

public final class BlendModes {
    public static final int DEFAULT = 5;
}
