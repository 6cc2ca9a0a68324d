// Stand-in for Compose UI IntrinsicMeasurable / Measurable.
package unnamed;

public interface ChildMeasurable {
    Placeable measure(long constraints);
    int maxIntrinsicHeight(int width);
    int maxIntrinsicWidth(int height);
    int minIntrinsicHeight(int width);
    int minIntrinsicWidth(int height);
}
