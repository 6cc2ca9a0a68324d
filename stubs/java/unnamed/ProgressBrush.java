// Stand-in for ClosedFloatingPointRange: slider value range (likely).
package unnamed;

public interface ProgressBrush {
}
