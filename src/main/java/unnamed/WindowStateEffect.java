/*
 * Wires the main window's navigation effect into a coroutine-style callback. Each invoke builds a
 * fresh GamePresentationJob from the stored window state and runs it with the scope and
 * continuation it is given.
 */
package unnamed;

import cn.taldelix.nova.MainActivity;

/**
 * The main window's navigation effect: carries out a pending navigation request (see
 * GamePresentationJob's navigation mode) once the window can show it.
 */
public final class WindowStateEffect implements ActionCallback2 {
    public final MainActivity activity;
    public final DelimitedStringList stack;
    public final StateValue destination;
    public final StateValue blocked;
    public final StateValue lifecycleState;
    public final TabState tabState;

    public WindowStateEffect(MainActivity activity, DelimitedStringList stack, StateValue destination, StateValue blocked,
            StateValue lifecycleState, TabState tabState, Child continuation) {
        this.activity = activity;
        this.stack = stack;
        this.destination = destination;
        this.blocked = blocked;
        this.lifecycleState = lifecycleState;
        this.tabState = tabState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The three StateValue fields are passed on as le1, so they must be le1 at runtime or the
        // cast throws. Because a new job is made on each call, no job state carries over between
        // invocations.
        return new GamePresentationJob(activity, stack, (le1) destination, (le1) blocked, (le1) lifecycleState, tabState,
                (Child) continuation).g(scope, continuation);
    }
}
