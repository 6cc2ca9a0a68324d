// Stand-in for merged lambda: read pinnable container in focusable node.
package unnamed;

public class NodeTask {
}
