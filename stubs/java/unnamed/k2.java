// Stand-in for Compose UI merged lambda (lazy factory).
package unnamed;

public class k2 {
}
