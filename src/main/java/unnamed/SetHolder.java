/*
 * Implements SetSpec by keeping the given set as passed, without copying it.
 */
package unnamed;

import java.util.Set;

public final class SetHolder implements SetSpec {
    public final Set set;

    public SetHolder(Set set) {
        this.set = set;
    }
}
