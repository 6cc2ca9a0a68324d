// Stand-in for Compose animation Transition (R8 name): c() is the current state, d the target state.
// Animations reach their target at once, so the current state follows the target.
package unnamed;

public class vn2 {
    public final ObservableState current, d;

    public vn2(Object initialState) {
        this.current = StateFactory.mutableStateOf(initialState);
        this.d = StateFactory.mutableStateOf(initialState);
    }

    public Object c() { return current.getValue(); }
}
