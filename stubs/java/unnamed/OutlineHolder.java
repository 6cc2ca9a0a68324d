// Stand-in for holder of computed Outline drawn over content.
package unnamed;

public class OutlineHolder {
}
