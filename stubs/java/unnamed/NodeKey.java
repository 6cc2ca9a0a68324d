// Stand-in for Compose UI key object for a holder-backed modifier node element.
package unnamed;

public class NodeKey {
}
