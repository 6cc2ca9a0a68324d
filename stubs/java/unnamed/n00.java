// Stand-in for Compose UI Dp value class: static toString-impl.
package unnamed;

public class n00 {
    // Dp.toString-impl.
    public static String c(float value) { return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp"; }
}
