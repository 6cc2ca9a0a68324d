// Stand-in for Compose UI Alignment.Horizontal.
package unnamed;

public interface HorizontalAlignment {
    default int align(int size, int space, Listener layoutDirection) { return 0; }
}
