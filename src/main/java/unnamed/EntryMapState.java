/*
 * A scoped view model that holds one insertion-ordered map, which starts empty.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EntryMapState extends ScopedViewModel {

    public final LinkedHashMap entries = new LinkedHashMap();

}
