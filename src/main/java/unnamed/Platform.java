/*
 * Describes one emulated system by integer code, label, aspect ratio and pad buttons; the code
 * also serves as ordinal and the label as toString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An emulated system: its code, display name, screen aspect ratio and pad buttons.
 */
public abstract class Platform extends RomIdentifierType {
    public final int id;
    public final String label;
    public final double aspectRatio;
    public final Double defaultRatio;
    public final Platform display;
    final List<PadButton> buttonList;

    Platform(int id, String label, double aspectRatio, PadButton[] buttons) {
        super(id, label);
        this.id = id;
        this.label = label;
        this.aspectRatio = aspectRatio;
        // defaultRatio boxes the same aspect ratio, and display points back at this instance.
        this.defaultRatio = aspectRatio;
        this.display = this;
        // Wraps the given array in an unmodifiable list view, so writes to the array itself would
        // still show through.
        this.buttonList = Collections.unmodifiableList(Arrays.asList(buttons));
    }

    public final int ordinal() {
        return id;
    }

    public final List<PadButton> buttons() {
        return buttonList;
    }

    /**
     * Returns a new mutable copy on each call, unlike buttons(), which returns the shared
     * read-only list.
     */
    public final ArrayList getItems() {
        return new ArrayList<>(buttonList);
    }

    @Override
    public String toString() {
        return label;
    }
}
