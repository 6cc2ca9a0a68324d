// Stand-in for a navigation event dispatch state (current input, progress index, entry), also
// the pointer interop dispatch states Dispatching/NotDispatching.
package unnamed;

public class DispatchState {
    public static final DispatchState Dispatching = new DispatchState(null);
    public static final DispatchState NotDispatching = new DispatchState(null);

    public static final class Holder {
        public Object event;
        public BoundsUtils state = IdleState.instance;

        public void setState(Object event, BoundsUtils state) {
            this.event = event;
            this.state = state;
        }
    }

    public Object current;
    public int index;
    public OnBackPressedDispatcherEntry entry;
    public final Holder holder = new Holder();
    public final yf dispatcher;

    public DispatchState(yf dispatcher) {
        this.dispatcher = dispatcher;
    }

    public OnBackPressedDispatcherEntry createEntry(int index) {
        of1 c = dispatcher == null ? null : dispatcher.current();
        return c == null ? null : new OnBackPressedDispatcherEntry(c);
    }
}
