// Stand-in for Compose SelectionRegistrarImpl: selectables and their sub-selections by id.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectableRegistry extends IdGenerator {
    public final ArrayList selectables = new ArrayList();
    public final HashMap subselections = new HashMap();

    // The selectables in layout order within the container; the stand-in keeps registration order.
    public ArrayList sort(Object containerCoordinates) {
        return new ArrayList(selectables);
    }

    public Map subselections() {
        return subselections;
    }
}
