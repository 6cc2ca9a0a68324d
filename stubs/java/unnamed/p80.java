// Stand-in for Compose UI FocusRequester: requests focus for a node.
package unnamed;

public class p80 {
}
