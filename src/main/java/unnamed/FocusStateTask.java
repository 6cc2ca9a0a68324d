/*
 * Runs one of three bound UI actions when a() is called, chosen by a mode fixed in each
 * constructor. Mode 0 stores a new ul1 in state only when refreshTick holds an equal key, the
 * condition returns true and the selection flow points at the target. Mode 1 checks window focus
 * and the registry's focused entry, then shows a toast, updates refreshTick or posts a
 * WindowRequest, and launches a save on every path. Mode 2 only launches a save whose callback
 * carries the config, scope, context and both states. Every path returns Unit.a.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import java.util.Objects;
import java.util.UUID;

public final class FocusStateTask implements ValueSupplier {
    // Selects which of the bound actions a() runs.
    public final byte mode;
    /**
     * Slot contents depend on mode: in mode 1 owner is the coroutine scope and scope the save
     * context, while mode 2 moves these to second and owner and puts the target state in scope.
     */
    public final Object first;
    public final Object second;
    public final ImportInbox2 context;
    public final Object owner;
    public final Object scope;
    public final MutableState refreshTick;
    public final MutableState state;

    public FocusStateTask(ImportInbox2 context, GameConfig gameConfig, View view, MutableState refreshTick, zv coroutineScope, SaveContext saveContext, MutableState state) {
        this.mode = (byte) 1;
        this.context = context;
        this.first = gameConfig;
        this.second = view;
        this.refreshTick = refreshTick;
        this.owner = coroutineScope;
        this.scope = saveContext;
        this.state = state;
    }

    public FocusStateTask(GameConfig gameConfig, zv coroutineScope, ImportInbox2 context, MutableState refreshTick, MutableState state, SaveContext saveContext, MutableState targetState) {
        this.mode = (byte) 2;
        this.first = gameConfig;
        this.second = coroutineScope;
        this.context = context;
        this.refreshTick = refreshTick;
        this.state = state;
        this.owner = saveContext;
        this.scope = targetState;
    }

    public FocusStateTask(EntryKey key, ValueSupplier condition, ImportInbox2 context, SelectionTarget target, EntryPayload payload, MutableState refreshTick, MutableState state) {
        this.mode = (byte) 0;
        this.first = key;
        this.second = condition;
        this.context = context;
        this.owner = target;
        this.scope = payload;
        this.refreshTick = refreshTick;
        this.state = state;
    }

    @Override
    public final Object a() {
        byte mode = this.mode;
        Unit unit = Unit.a;
        MutableState state = this.state;
        MutableState refreshTick = this.refreshTick;
        ImportInbox2 context = this.context;
        Object scope = this.scope;
        Object owner = this.owner;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0:
                EntryKey key = (EntryKey) first;
                ValueSupplier condition = (ValueSupplier) second;
                SelectionTarget target = (SelectionTarget) owner;
                EntryPayload payload = (EntryPayload) scope;
                // Short-circuit order means condition.a() runs only when the keys match, and the
                // selection flow is read only after it returns true; the target is compared by
                // reference.
                if (Equality.e((EntryKey) refreshTick.getValue(), key) && ((Boolean) condition.a()).booleanValue() && context.selectionFlow.state.getValue() == target) {
                    state.setValue(new ul1(key, payload));
                }
                return unit;
            case 1:
                GameConfig gameConfig = (GameConfig) first;
                View view = (View) second;
                zv coroutineScope = (zv) owner;
                SaveContext saveContext = (SaveContext) scope;
                GameWindowManager windowManager = context.bindingManager;
                boolean hasWindowFocus = view.hasWindowFocus();
                GameWindowManager.checkMainThread();
                WindowRegistry registry = windowManager.registry;
                ActiveWindow activeWindow = registry.focus;
                if (activeWindow != null) {
                    WindowDescriptor descriptor = activeWindow.descriptor;
                    // A request is attempted only when the view has window focus and the focused
                    // descriptor's key equals NoneState.INSTANCE; otherwise the else branch shows
                    // the toast.
                    if (hasWindowFocus && descriptor.key.equals(NoneState.INSTANCE)) {
                        WindowEntry entry = (WindowEntry) registry.entries.get(descriptor.key);
                        // A missing, unavailable, disabled or hidden entry shows the toast and
                        // records whether deviceStore has no match for the config.
                        if (entry == null || !registry.isAvailable(descriptor) || !entry.enabled || !entry.visible) {
                            windowManager.showToast(2131296853);
                            refreshTick.setValue(context.deviceStore.find(gameConfig) == null);
                        } else if (windowManager.host.store.find(gameConfig) == null) {
                            refreshTick.setValue(context.deviceStore.find(gameConfig) == null);
                        } else {
                            // The request gets a fresh random id and a deadline one second past
                            // the elapsed-realtime clock, so 5000 ms elapsed gives 6000.
                            windowManager.currentStore.j(null, new WindowRequest(Objects.requireNonNull(UUID.randomUUID()), activeWindow, gameConfig.id, SystemClock.elapsedRealtime() + 1000));
                        }
                    } else {
                        windowManager.showToast(2131296853);
                        refreshTick.setValue(context.deviceStore.find(gameConfig) == null);
                    }
                } else {
                    // With no focused window, refreshTick is still updated.
                    refreshTick.setValue(context.deviceStore.find(gameConfig) == null);
                }
                // Runs after every branch above, so a save is launched even after a toast.
                FileComposables.launchSave(coroutineScope, saveContext, state, new SimpleCallback((byte) 7));
                return unit;
            // Any mode other than 0 or 1 lands here; only 2 is set by a constructor.
            default:
                GameConfig config = (GameConfig) first;
                zv launchScope = (zv) second;
                SaveContext targetContext = (SaveContext) owner;
                MutableState targetState = (MutableState) scope;
                // No focus check or direct refreshTick update happens here; the callback receives
                // refreshTick and state instead.
                FileComposables.launchSave(launchScope, targetContext, targetState, new SaveCallback(config, launchScope, context, refreshTick, state));
                return unit;
        }
    }
}
