// Stand-in for BringIntoView content-in-view modifier node.
package unnamed;

public class BringHostNode {
}
