/*
 * Supplies a list of items for an index and reports through hasMore whether more items exist.
 */
package unnamed;

import java.util.List;

public interface ItemProvider {
    List itemsFor(Integer index);
    boolean hasMore();
}
