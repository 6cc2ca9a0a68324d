// Stand-in for Compose UI TailModifierNode of node chain.
package unnamed;

public class LayoutCoordinator extends LayoutNodeBase {
    public Object flags;
    public Object owner;
}
