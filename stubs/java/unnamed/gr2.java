// Stand-in for Compose UI ViewConfiguration: touch slop and timeouts.
package unnamed;

public interface gr2 {
    default float d() { return 0f; }
    default long b() { return 0L; }
    default long c() { return 0L; }
    default long g() { return 0L; }
}
