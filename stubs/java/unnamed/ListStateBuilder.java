package unnamed;

// Stand-in for kotlinx.collections.immutable's PersistentList.Builder.
public interface ListStateBuilder extends java.util.List<Object> {
    ListState build();
}
