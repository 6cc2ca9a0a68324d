package unnamed;

import java.util.List;

/**
 * Choosing an entry of the combo editor's add menu: the button (turbo or not) is appended to the
 * combo's steps, the menu closes and any message is cleared. In "finiteCombo" mode a button
 * already in the combo is refused with a message instead (as ActionSupplier kind 5 does).
 */
public final class ZoneBinding implements ValueSupplier {
    public final ZoneKey key;
    public final boolean turbo;
    public final MutableState expanded;
    public final MutableState mode;
    public final MutableState message;
    public final MutableState entries;
    public final MutableState selected;

    public ZoneBinding(ZoneKey key, boolean turbo, MutableState expanded, MutableState mode, MutableState message,
            MutableState entries, MutableState selected) {
        this.key = key;
        this.turbo = turbo;
        this.expanded = expanded;
        this.mode = mode;
        this.message = message;
        this.entries = entries;
        this.selected = selected;
    }

    @Override
    public Object invoke() {
        expanded.setValue(Boolean.FALSE);
        List steps = (List) entries.getValue();
        if ("finiteCombo".equals(mode.getValue())) {
            for (Object step : steps) {
                if (((ZoneEntry) step).zone == key) {
                    message.setValue(R.string.combo_button_already_added);
                    return Unit.INSTANCE;
                }
            }
        }
        message.setValue(null);
        entries.setValue(CollectionUtils.addItem(steps, new ZoneEntry(key, true, turbo)));
        selected.setValue(steps.size());
        return Unit.INSTANCE;
    }
}
