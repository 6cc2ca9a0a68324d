// Stand-in for Compose UI value held by a single-value modifier element.
package unnamed;

public class NodeValue {
}
