// Stand-in for Compose UI merged callback lambda for modifier node holder.
package unnamed;

public class NodeCallback {
}
