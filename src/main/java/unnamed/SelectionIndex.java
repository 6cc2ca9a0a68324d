package unnamed;

import java.util.List;

public final class SelectionIndex {
    public final NodeConfig config;
    public final IntList ids;

    /**
     * Ids are kept in descendant order, and only those the filter accepts are kept.
     */
    public SelectionIndex(ViewNode item, NodeFilter filterPredicate) {
        this.config = item.config;

        // Get the descendants of the current item
        List<ViewNode> filteredDescendants = ViewNode.descendants(4, item);
        this.ids = new IntList(filteredDescendants.size());

        // Collect the ids of the descendants accepted by the filter
        for (ViewNode descendant : filteredDescendants) {
            if (filterPredicate.accepts(descendant.id)) {
                this.ids.add(descendant.id);
            }
        }
    }
}
