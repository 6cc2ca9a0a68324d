/*
 * A shared empty set that stands for no pressed direction.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/** No direction pressed. */
public final class DirectionSets {
    public static final Set DEFAULT = Collections.emptySet();

    private DirectionSets() {
    }
}
