// Stand-in for Compose UI NodeCoordinator.
package unnamed;

public class Frame {
    public Object parent;
}
