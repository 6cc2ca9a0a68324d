package unnamed;

// Stand-in for Compose runtime's SaveableStateHolderImpl: keeps the saved state of each keyed child.
import java.util.HashMap;
import java.util.Map;

public class MapProvider {
    public final Map<Object, Map> saved;

    public MapProvider(Map<Object, Map> saved) {
        this.saved = saved != null ? new HashMap<>(saved) : new HashMap<>();
    }

    public MapProvider() {
        this(null);
    }

    public Map entries() {
        return saved;
    }
}
