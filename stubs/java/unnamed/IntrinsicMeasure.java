// Stand-in for Compose UI IntrinsicMeasurable as the intrinsic-size function references see it.
package unnamed;

public interface IntrinsicMeasure extends ChildMeasurable {
    default Object maxHeight(Integer width) { return maxIntrinsicHeight(width); }
    default Object maxWidth(Integer height) { return maxIntrinsicWidth(height); }
    default Object minHeight(Integer width) { return minIntrinsicHeight(width); }
    default Object minWidth(Integer height) { return minIntrinsicWidth(height); }
}
