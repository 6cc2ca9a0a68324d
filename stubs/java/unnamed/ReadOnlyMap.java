package unnamed;

// Stand-in for Compose runtime's SaveableStateHolderImpl restored from a map.
import java.util.Map;

public class ReadOnlyMap extends MapProvider {
    public ReadOnlyMap(Map map) {
        super(map);
    }
}
