package unnamed;

import android.view.View;

/**
 * An item of the game screen's popup menu (kinds 0 to 3: quick save, quick load, fast forward, exit
 * game): hands its action to the screen's latest item handler (the state), which closes the menu
 * and runs it as the window's shortcut. The view is the menu's own.
 */
public final class ViewEffect implements ValueSupplier {
    static final EmulatorAction[] ACTIONS = {EmulatorAction.QUICK_SAVE, EmulatorAction.QUICK_LOAD, EmulatorAction.FAST_FORWARD,
            EmulatorAction.EXIT};

    public final View view;
    public final MutableState onItem;
    public final byte kind;

    public ViewEffect(View view, MutableState onItem, byte kind) {
        this.view = view;
        this.onItem = onItem;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((ValueTransform) onItem.getValue()).invoke(ACTIONS[kind]);
        return Unit.INSTANCE;
    }
}
