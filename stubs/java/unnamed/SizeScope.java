// Stand-in for Compose foundation BoxWithConstraintsScope: content that knows the room it has (dp).
package unnamed;

public interface SizeScope {
    // maxWidth in dp; a scope made without constraints is unbounded.
    default float availableWidth() {
        return Float.POSITIVE_INFINITY;
    }

    default float availableHeight() {
        return Float.POSITIVE_INFINITY;
    }
}
