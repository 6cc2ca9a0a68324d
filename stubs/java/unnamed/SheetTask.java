// Stand-in for bottom sheet animation suspend lambda.
package unnamed;

public class SheetTask {
}
