package unnamed;

// Stand-in for a retain scope entry: the registry entry, its store and the retained values.
import java.util.Map;

public class RetainedScope implements Disposable2 {
    public final Object entry;
    public final Map store;
    public final RetainedValue retained;

    public RetainedScope(Object entry, Map store, RetainedValue retained) {
        this.entry = entry;
        this.store = store;
        this.retained = retained;
    }

    @Override
    public void dispose() {
        retained.values.clear();
    }
}
