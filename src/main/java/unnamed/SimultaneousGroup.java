/*
 * Endpoint shape with type key simultaneous that wraps a list of items; equality, hashing and the
 * text form all come from that list.
 */
package unnamed;

import java.util.List;

public final class SimultaneousGroup implements EndpointShape {

    public final List items;

    public SimultaneousGroup(List list) {
        list.getClass();
        // A null list fails at getClass before MathUtils.m builds the stored list.
        this.items = MathUtils.m(list, true);
    }

    @Override
    public final String typeKey() {
        return "simultaneous";
    }

    public final boolean equals(Object obj) {
        if (obj instanceof SimultaneousGroup) {
            return this.items.equals(((SimultaneousGroup) obj).items);
        }
        return false;
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    public final String toString() {
        return "Simultaneous(" + this.items + ")";
    }
}
