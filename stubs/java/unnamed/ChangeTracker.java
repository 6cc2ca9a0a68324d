package unnamed;

// Stand-in for Compose runtime's RememberEventDispatcher: pending released set, release map and events.
import java.util.ArrayList;
import java.util.Set;

public class ChangeTracker implements RememberManager {
    public Set pendingSet;
    public HashTable releaseMap;
    public final ArrayList<Object> events = new ArrayList<>();
}
