package unnamed;

import java.util.List;

/** Gives each id its position in an ordered id list (-1 when absent), for sorting by that order. */
public final class Indexer {
    public final List<Long> ids;

    public Indexer(List<Long> ids) {
        this.ids = ids;
    }

    public Integer indexOf(long id) {
        return ids.indexOf(id);
    }
}
