// Stand-in for Compose UI ScaleFactor class-init constant (ContentScale).
package unnamed;

public final class ex1 {
    public static int a;
}
