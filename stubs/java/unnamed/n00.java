// Stand-in for Compose UI Dp value class: static toString-impl.
package unnamed;

public class n00 {
    public static Object c(float a0) { return null; }
}
