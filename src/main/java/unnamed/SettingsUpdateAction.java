/*
 * Uses owner and value differently for each kind. Kind 0 reads a StateBundle whose payload is a
 * SettingsCache, and removes the String key under the cache lock. Other kinds read an ImportInbox2
 * and a PendingAction, save the action key to shared preferences, then put the whole action into
 * the matching state cell. Both paths return UnitValue.INSTANCE.
 */
package unnamed;

/**
 * Kind 0 removes a cached entry when the flag is set; any other kind stores the chosen swipe
 * action for the left (flag set) or right side and publishes it.
 */
public final class SettingsUpdateAction implements ValueSupplier {

    public final byte kind;
    public final boolean isLeft;
    public final Object owner;
    public final Object value;

    public SettingsUpdateAction(byte kind, Object owner, Object value, boolean isLeft) {
        this.kind = kind;
        this.isLeft = isLeft;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object get() {
        byte type = this.kind;

        if (type == 0) {
            boolean flag = this.isLeft;
            StateBundle settingsState = (StateBundle) this.owner;
            String key = (String) this.value;

            if (flag) {
                SettingsCache store = (SettingsCache) settingsState.payload;
                // Removal holds store.lock, so it is serialized with any other code that locks the
                // same object.
                synchronized (store.lock) {
                    store.entries.remove(key);
                }
            }
            return UnitValue.INSTANCE;

        } else {
            boolean flag = this.isLeft;
            ImportInbox2 vm = (ImportInbox2) this.owner;
            PendingAction action = (PendingAction) this.value;
            String key = action.key;

            AppPreferences prefs = vm.preferences;

            if (flag) {
                // The preference write is queued with apply() before the cell update. Only the
                // action's key is persisted, while the cell receives the whole action.
                prefs.sharedPrefs.edit().putString("library.swipeLeft", key).apply();
                MutableStateCell swipeLeft = prefs.swipeLeft;
                swipeLeft.update(null, action);
            } else {
                prefs.sharedPrefs.edit().putString("library.swipeRight", key).apply();
                MutableStateCell swipeRight = prefs.swipeRight;
                swipeRight.update(null, action);
            }
            return UnitValue.INSTANCE;
        }
    }
}
