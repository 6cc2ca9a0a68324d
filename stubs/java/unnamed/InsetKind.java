// Stand-in for Compose UI window insets type ruler set.
package unnamed;

public class InsetKind {
}
