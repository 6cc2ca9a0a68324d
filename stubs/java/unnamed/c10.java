// Stand-in for Compose UI Velocity (boxed; a = packed x/y floats).
package unnamed;

public class c10 {
    public final long a;

    public c10(long a) {
        this.a = a;
    }
}
