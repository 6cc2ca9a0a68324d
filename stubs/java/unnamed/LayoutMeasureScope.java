// Stand-in for Compose UI MeasureScope (intrinsic measure scope).
package unnamed;

public interface LayoutMeasureScope extends IntrinsicScope {
}
