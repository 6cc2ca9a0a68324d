// Stand-in for Compose UI IntrinsicMeasureScope.
package unnamed;

public interface IntrinsicMeasureScope extends IntrinsicScope {
}
