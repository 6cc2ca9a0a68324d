// Stand-in for Compose UI Modifier.Node bound to host compose view.
package unnamed;

public class OutputNode {
}
