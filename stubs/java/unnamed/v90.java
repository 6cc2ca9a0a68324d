// Stand-in for Compose FontStyle (boxed: 0 normal, 1 italic).
package unnamed;

public final class v90 {
    public final int a;

    public v90(int a) { this.a = a; }
}
