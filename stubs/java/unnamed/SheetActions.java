// Stand-in for merged suspend lambda: bottom sheet expand.
package unnamed;

public class SheetActions {
}
