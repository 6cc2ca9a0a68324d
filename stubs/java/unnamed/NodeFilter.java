// Stand-in for Compose UI semantics/layout node filter predicate.
package unnamed;

public interface NodeFilter {
    default boolean accepts(Object a0) { return false; }
}
