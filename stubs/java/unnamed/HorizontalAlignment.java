// Stand-in for Compose UI Alignment.Horizontal (bj is its R8 name).
package unnamed;

public interface HorizontalAlignment extends bj {
    default int align(int size, int space, Listener layoutDirection) { return 0; }
}
