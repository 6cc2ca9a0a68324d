// Stand-in for Compose UI ViewConfiguration: touch slop (d) and timeouts/sizes (b, c, g).
package unnamed;

public interface gr2 {
    float d();
    long b();
    long c();
    long g();
}
