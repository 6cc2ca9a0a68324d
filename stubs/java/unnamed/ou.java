// Stand-in for a Material3 size token (R8 name): e is the icon size (dp).
package unnamed;

public final class ou {
    public static final float e = 24f;

    private ou() {}
}
