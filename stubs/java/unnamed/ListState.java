package unnamed;

// Stand-in for kotlinx.collections.immutable's PersistentList: an immutable list with a builder.
import java.util.AbstractList;

public abstract class ListState extends AbstractList<Object> {
    public abstract ListStateBuilder builder();
}
