// Stand-in for a node holding the outline it draws over its content.
package unnamed;

public class OutlineHolder {
    public Outline outline;
}
