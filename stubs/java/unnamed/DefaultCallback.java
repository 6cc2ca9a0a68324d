// Stand-in for Compose UI merged lambda (default semantics merge policy).
package unnamed;

public class DefaultCallback {
}
