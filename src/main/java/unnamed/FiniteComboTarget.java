/*
 * An endpoint shape, keyed "finiteCombo", that holds a button list and a step list; keys, sequence
 * and entries point to those same list objects, and equality and hashing use only buttons and
 * steps.
 */
package unnamed;

import java.util.List;

/** A control holding buttons while playing a sequence of steps. */
public final class FiniteComboTarget implements EndpointShape {
    public final List buttons;
    public final List keys;
    public final List steps;
    public final List sequence;
    public final List entries;

    public FiniteComboTarget(List buttons, List steps) {
        // The input is copied before it is wrapped, so later changes to the caller's list do not
        // reach this target, and the wrapped list rejects changes.
        this.buttons = java.util.Collections.unmodifiableList(new java.util.ArrayList(buttons));
        this.keys = this.buttons;
        this.steps = java.util.Collections.unmodifiableList(new java.util.ArrayList(steps));
        this.sequence = this.steps;
        this.entries = this.steps;
    }

    @Override
    public String typeKey() {
        return "finiteCombo";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FiniteComboTarget)) return false;
        FiniteComboTarget f = (FiniteComboTarget) o;
        return f.buttons.equals(buttons) && f.steps.equals(steps);
    }

    @Override
    public int hashCode() {
        // Combines the two list hashes as buttons*31+steps, which agrees with equals because both
        // use only these lists.
        return buttons.hashCode() * 31 + steps.hashCode();
    }

    @Override
    public String toString() {
        return "FiniteCombo(buttons=" + buttons + ", steps=" + steps + ")";
    }
}
