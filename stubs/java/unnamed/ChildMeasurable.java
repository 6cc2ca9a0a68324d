// Stand-in for Compose UI IntrinsicMeasurable / Measurable.
package unnamed;

public interface ChildMeasurable {
    default Placeable measure(long a0) { return null; }
    default int maxIntrinsicHeight(int a0) { return 0; }
    default int maxIntrinsicWidth(int a0) { return 0; }
    default int minIntrinsicHeight(int a0) { return 0; }
    default int minIntrinsicWidth(int a0) { return 0; }
}
