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

    // The scope BoxWithConstraints gives its content.
    final class Of implements SizeScope {
        final float maxWidth, maxHeight;

        public Of(float maxWidth, float maxHeight) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }

        @Override
        public float availableWidth() { return maxWidth; }

        @Override
        public float availableHeight() { return maxHeight; }
    }
}
