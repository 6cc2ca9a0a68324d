/*
 * Keeps the owner handle, the nested states and one prefetch-list slot per state, plus pending and
 * completed counters and a done flag.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
    public final Handle owner;
    public final List states;
    public final List[] prefetchLists;
    public int pendingCount;
    public int completedCount;
    public boolean isDone;

    public NestedPrefetchController(Handle handle, List list) {
        this.owner = handle;
        this.states = list;
        // The array is sized before the emptiness check, so an empty list still gets a zero-length
        // array before illegalArgument runs.
        this.prefetchLists = new List[list.size()];
        if (list.isEmpty()) {
            Errors.illegalArgument("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
