package unnamed;

// Stand-in for Compose runtime's ManagedRetainedValuesStore.
public class ManagedValues {
    public boolean entered, abandoned;

    public void enter() {
        entered = true;
    }
}
