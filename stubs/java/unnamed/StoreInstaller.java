package unnamed;

// Stand-in for the retained values store installer; holder keeps the store.
public class StoreInstaller {
    public final ValueHolder holder;

    public StoreInstaller(ValueHolder holder) {
        this.holder = holder;
    }
}
