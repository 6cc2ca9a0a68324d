// Stand-in for Compose UI SemanticsPropertyKey: semantics property key.
package unnamed;

public class c12 {
}
