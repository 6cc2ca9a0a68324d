// Stand-in for MagnifierElement: magnifier modifier element.
package unnamed;

public class MagnifierAlignment {
}
