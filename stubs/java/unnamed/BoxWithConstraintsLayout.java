// Stand-in for Compose foundation BoxWithConstraints: a Box whose content learns the room it has. The
// room is the window's size in dp as its configuration tells it (no subcomposition at measure time).
package unnamed;

import android.content.res.Configuration;

public final class BoxWithConstraintsLayout {
    private BoxWithConstraintsLayout() {}

    public static void box(Object modifier, Object content, UiComposer composer) {
        Configuration config = (Configuration) composer.consume(UiLocals.configuration);
        BoxLayout.node(modifier, BoxLayout.measurePolicy(null, false), content, new Scope(config.screenWidthDp, config.screenHeightDp),
                composer);
    }

    static final class Scope implements BoxWithConstraintsScope, SizeScope {
        final float maxWidth, maxHeight;

        Scope(float maxWidth, float maxHeight) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }

        @Override
        public float availableWidth() { return maxWidth; }

        @Override
        public float availableHeight() { return maxHeight; }

        @Override
        public boolean equals(Object o) {
            return o instanceof Scope && ((Scope) o).maxWidth == maxWidth && ((Scope) o).maxHeight == maxHeight;
        }

        @Override
        public int hashCode() { return Float.hashCode(maxWidth) * 31 + Float.hashCode(maxHeight); }
    }
}
