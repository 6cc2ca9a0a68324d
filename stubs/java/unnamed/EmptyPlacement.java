// Stand-in for Compose UI empty placement lambda (merged).
package unnamed;

public class EmptyPlacement {
}
