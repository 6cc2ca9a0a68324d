// Stand-in for Sequence: lazily iterated values.
package unnamed;

public interface IterableSource {
}
