/*
 * Implements a value supplier whose single get() runs one of several UI actions chosen by the
 * opcode byte, using up to five stored operands. Both constructors fill the same five slots, and
 * get() casts each slot to the type its opcode expects. The opcodes cover binding a listener,
 * pausing and resuming an emulator session, launching a save, toggling a zone in a selection list,
 * and applying a layout edit. Only the default branch returns a computed value; every other branch
 * returns Unit.INSTANCE.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class ActionSupplier implements ea0 {
    /**
     * Selects the branch in get(); it must match the constructor and operand order the caller
     * used, or the casts in get() fail at runtime.
     */
    public final byte opcode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ActionSupplier(ValueSupplier valueSupplier, ImportInbox2 importInbox2, EmulatorSession emulatorSession, Object obj, MutableState mutableState, byte b) {
        this.opcode = b;
        this.first = valueSupplier;
        this.second = importInbox2;
        this.third = emulatorSession;
        this.fourth = obj;
        this.fifth = mutableState;
    }

    /**
     * Unlike the typed constructor, this one stores its first argument in second and its second
     * argument in first, so callers must pass operands in the slot order each opcode reads.
     */
    public ActionSupplier(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.opcode = b;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override // unnamed.ValueSupplier
    public Object get() {
        byte b = this.opcode;
        Object obj = this.fifth;
        Object obj2 = this.fourth;
        Object obj3 = this.third;
        Object obj4 = this.first;
        Object obj5 = this.second;
        switch (b) {
            case 0:
                ((BindingRegistry) obj5).bind((ValueSupplier) obj4, (BindingTarget) obj3, (String) obj2, (Listener) obj);
                break;
            case 1:
                Shared.observe((ValueSupplier) obj4, (ImportInbox2) obj5, (EmulatorSession) obj3, (MutableState) obj2, (MutableState) obj);
                break;
            case 2:
                Disposable disposable = (Disposable) obj5;
                EmulatorSession emulatorSession = (EmulatorSession) obj4;
                MutableState mutableState = (MutableState) obj3;
                MutableState mutableState2 = (MutableState) obj2;
                MutableState mutableState3 = (MutableState) obj;
                // Pausing only happens when the busy state is false; the flag and the EXTERNAL
                // source are set only if the session's paused flow really reports true afterwards.
                if (!Shared.isBusy(mutableState)) {
                    disposable.dispose();
                    emulatorSession.pause();
                    if (((Boolean) emulatorSession.pausedState.flow.getValue()).booleanValue()) {
                        mutableState2.setValue(Boolean.TRUE);
                        mutableState3.setValue(ImportSource.EXTERNAL);
                        break;
                    }
                }
                break;
            case 3:
                ValueSupplier valueSupplier = (ValueSupplier) obj4;
                ImportInbox2 importInbox2 = (ImportInbox2) obj5;
                EmulatorSession emulatorSession2 = (EmulatorSession) obj3;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj2;
                MutableState mutableState4 = (MutableState) obj;
                // Resuming needs all four conditions: the supplier yields true, this session is
                // the current selection, it is paused, and the lifecycle is at least RESUMED.
                if (((Boolean) valueSupplier.get()).booleanValue() && importInbox2.selectionFlow.flow.getValue() == emulatorSession2 && ((Boolean) emulatorSession2.pausedState.flow.getValue()).booleanValue() && lifecycleOwner.getLifecycle().state.compareTo(LifecycleState.RESUMED) >= 0) {
                    // The state is cleared before resume() so it is already null when the session
                    // restarts.
                    mutableState4.setValue(null);
                    emulatorSession2.resume();
                    break;
                }
                break;
            case 4:
                FileComposables.launchSave((CoroutineScope) obj3, (ContentLauncher) obj2, (MutableState) obj, new SaveAction((GameConfig) obj5, (MutableState) obj4, (byte) 1));
                break;
            case 5:
                ZoneKey zoneKey = (ZoneKey) obj5;
                MutableState mutableState5 = (MutableState) obj4;
                MutableState mutableState6 = (MutableState) obj3;
                MutableState mutableState7 = (MutableState) obj2;
                MutableState mutableState8 = (MutableState) obj;
                // In "finiteCombo" mode, a zone that is not yet selected but already appears in
                // the entries list is not added; a message resource is set instead and the toggle
                // is skipped.
                if (Equality.areEqual((String) mutableState5.getValue(), "finiteCombo") && !((List) mutableState6.getValue()).contains(zoneKey)) {
                    List list = (List) mutableState7.getValue();
                    boolean z = false;
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (((ZoneEntry) it.next()).zone == zoneKey) {
                                z = true;
                                break;
                            }
                        }
                    }
                    if (z) {
                        mutableState8.setValue(2131296481);
                        break;
                    }
                }
                // Otherwise any message is cleared and the zone is toggled: removed if present,
                // added if absent, always writing a new list into the state.
                mutableState8.setValue(null);
                mutableState6.setValue(((List) mutableState6.getValue()).contains(zoneKey) ? CollectionUtils.removeItem((List<? extends Object>) ((List) mutableState6.getValue()), zoneKey) : CollectionUtils.addItem((List<? extends Object>) ((List) mutableState6.getValue()), zoneKey));
                break;
            default:
                LayoutDraft layoutDraft = (LayoutDraft) obj5;
                UUID uuid = (UUID) obj4;
                EndpointShape endpointShape = (EndpointShape) obj3;
                // checkOwner() runs before the edit is applied at the draft's current version, and
                // this branch returns the edit's result rather than Unit.
                layoutDraft.checkOwner();
                return layoutDraft.applyEdit(layoutDraft.version, new ActionHandler4(uuid, new MutatePriority(endpointShape, (ShapeSource) obj2, (SlideMode) obj, (byte) 29), (byte) 19));
        }
        return Unit.INSTANCE;
    }
}
