// Stand-in for Compose UI MeasureResult: a layout's size plus how it places its children.
package unnamed;

import java.util.Collections;
import java.util.Map;

public interface MeasureResult {
    int getWidth();

    int getHeight();

    default int width() { return getWidth(); }

    default int height() { return getHeight(); }

    default Map getAlignmentLines() { return Collections.emptyMap(); }

    default ValueTransform getRulers() { return null; }

    void placeChildren();
}
