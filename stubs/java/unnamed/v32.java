// Stand-in for Material3 slider tokens (R8 name): k is the tick size (dp).
package unnamed;

public final class v32 {
    public static final float k = 2f;

    private v32() {}
}
