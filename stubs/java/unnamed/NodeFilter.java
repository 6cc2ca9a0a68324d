// Stand-in for Compose UI semantics/layout node filter predicate.
package unnamed;

public interface NodeFilter {
    boolean accepts(Object a0);
}
