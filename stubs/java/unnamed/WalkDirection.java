// Stand-in for kotlin.io.FileWalkDirection.
package unnamed;

public enum WalkDirection {
    TOP_DOWN, BOTTOM_UP
}
