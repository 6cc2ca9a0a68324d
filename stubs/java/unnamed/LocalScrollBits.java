// Stand-in for CompositionLocal of packed long (likely content color).
package unnamed;

public class LocalScrollBits {
}
