package unnamed;

import java.util.List;

/**
 * Choosing an entry of the combo editor's add menu (ComposeBlock kind 3): the menu closes and the button, tapped,
 * turbo or not, is appended to the steps with the message cleared. In "finiteCombo" mode a button the combo
 * holds is refused with the message instead, as ActionSupplier kind 5 refuses holding a button that is a step.
 */
public final class ZoneBinding implements ValueSupplier {
    public final ZoneKey key;
    public final boolean turbo;
    public final MutableState expanded;
    public final MutableState mode;
    public final MutableState held;
    public final MutableState steps;
    public final MutableState message;

    public ZoneBinding(ZoneKey key, boolean turbo, MutableState expanded, MutableState mode, MutableState held,
            MutableState steps, MutableState message) {
        this.key = key;
        this.turbo = turbo;
        this.expanded = expanded;
        this.mode = mode;
        this.held = held;
        this.steps = steps;
        this.message = message;
    }

    @Override
    public Object invoke() {
        expanded.setValue(Boolean.FALSE);
        if ("finiteCombo".equals(mode.getValue()) && ((List) held.getValue()).contains(key)) {
            message.setValue(2131296481);
            return Unit.INSTANCE;
        }
        message.setValue(null);
        steps.setValue(CollectionUtils.addItem((List) steps.getValue(), new ZoneEntry(key, true, turbo)));
        return Unit.INSTANCE;
    }
}
