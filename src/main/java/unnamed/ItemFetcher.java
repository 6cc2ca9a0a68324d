/*
 * Interface extending SpanFactory with fetchItems, which returns a list from a callback and a
 * value.
 */
package unnamed;

import java.util.List;

public interface ItemFetcher extends SpanFactory {
    List fetchItems(ActionCallback2 block, Object value);
}
