// Stand-in for Compose UI Modifier.shadow and fill helpers.
package unnamed;

public final class ShadowUtils {
    public static Object shadow(Alignment3 a0, float a1, float a2, float a3, float a4, j22 a5, int a6) { return null; }
    public static Object fill(Alignment3 a0, long a1, j22 a2) { return null; }
}
