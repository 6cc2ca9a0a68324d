/*
 * Holds a read-only copy of the buttons held together; equality and hashing go by that list, so
 * two chords match only with the same buttons in the same order.
 */
package unnamed;

import java.util.List;

/** A control holding several buttons together. */
public final class ChordTarget implements EndpointShape {
    public final List buttons;
    public final List keys;

    public ChordTarget(List buttons) {
        // Copying first means later changes to the caller's list can't alter this chord or its
        // hash.
        this.buttons = java.util.Collections.unmodifiableList(new java.util.ArrayList(buttons));
        this.keys = this.buttons;
    }

    @Override
    public String typeKey() {
        return "chord";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof ChordTarget && ((ChordTarget) o).buttons.equals(buttons));
    }

    @Override
    public int hashCode() {
        return buttons.hashCode();
    }

    @Override
    public String toString() {
        return "Chord(buttons=" + buttons + ")";
    }
}
