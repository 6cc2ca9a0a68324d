// Stand-in for layout-direction-aware offset mapping function.
package unnamed;

public interface OffsetMapper {
}
