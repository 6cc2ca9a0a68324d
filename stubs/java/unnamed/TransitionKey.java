// Stand-in for a transition's named state (its source or target): a state with a debug name.
package unnamed;

public class TransitionKey {
    public final String name;
    public final ObservableState value = StateFactory.mutableStateOf(null);

    public TransitionKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return name + "=" + value.getValue(); }
}
