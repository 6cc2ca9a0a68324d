// Stand-in for Compose UI ContentDrawScope: draw scope with drawContent.
package unnamed;

public interface PlaceholderDrawScope {
    default void reset() {}
}
