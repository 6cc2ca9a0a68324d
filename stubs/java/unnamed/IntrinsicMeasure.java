// Stand-in for Compose UI IntrinsicMeasurable.
package unnamed;

public interface IntrinsicMeasure {
    default Object maxHeight(Integer a0) { return null; }
    default Object maxWidth(Integer a0) { return null; }
    default Object minHeight(Integer a0) { return null; }
    default Object minWidth(Integer a0) { return null; }
}
