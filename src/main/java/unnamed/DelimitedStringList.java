/*
 * Holds a list of strings in observable state, parsed from a '|'-separated input, and replaces the
 * whole list with a new one on each removal or append.
 */
package unnamed;

import java.util.List;

/** Pipe-delimited list of strings held in observable state. */
public final class DelimitedStringList {
    public final ObservableState items;

    public DelimitedStringList(String delimitedString) {
        items = StateFactory.create(delimitedString.length() == 0 ? Collections3.empty : StringUtil.split(delimitedString, new char[]{'|'}));
    }

    public final void removeLast() {
        ObservableState state = items;
        List value = (List) state.getValue();
        int lastIndex = value.size() - 1;
        // The count to keep is clamped at 0, so removing from an empty list leaves it empty; with
        // three items, take keeps 2.
        state.setValue(CollectionUtils.take(value, lastIndex < 0 ? 0 : lastIndex));
    }

    public final void append(String str) {
        ObservableState state = items;
        state.setValue(CollectionUtils.plus((List) state.getValue(), str));
    }
}
