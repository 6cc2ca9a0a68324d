// Stand-in for kotlin.io FileWalkDirection (BOTTOM_UP).
package unnamed;

public enum WalkDirection {
}
