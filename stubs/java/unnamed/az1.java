// Stand-in for text Selection (start/end anchors).
package unnamed;

public class az1 {
}
