/*
 * A single callback class that serves four unrelated jobs, chosen by the kind byte. The six stored
 * slots are cast to different types in each branch, so the field names say nothing about what a
 * slot holds. Kind 0 places measured children in a box. Kind 1 registers a ResumeObserver on a
 * lifecycle. Kind 2 routes a touch action to an emulator session. Any other kind puts a drag
 * listener on a view. Kind 1 and the default branch return an object tied to what they installed;
 * kinds 0 and 2 return Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.util.List;

public final class MultiStepHandler implements ActionCallback1 {
    public final byte kind;
    public final Object $clickable$inlined;
    public final Object $interactionSource$inlined;
    public final Object $onClick$inlined;
    public final Object $role$inlined;
    public final Object enableStrongSkipping;
    public final Object prefsManager;

    /**
     * Arguments are stored by position, so callers must pass them in the order each branch casts
     * them: first to sixth are read as clickable, interactionSource, onClick, prefsManager,
     * enableStrongSkipping and role.
     */
    public MultiStepHandler(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte kind) {
        this.kind = kind;
        this.$clickable$inlined = first;
        this.$interactionSource$inlined = second;
        this.$onClick$inlined = third;
        this.prefsManager = fourth;
        this.enableStrongSkipping = fifth;
        this.$role$inlined = sixth;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        // i is the loop counter for both kind 0 and the default branch and starts at 0 on every
        // call.
        int i = 0;
        Object role = this.$role$inlined;
        Object strongSkipping = this.enableStrongSkipping;
        Object prefs = this.prefsManager;
        Object onClick = this.$onClick$inlined;
        Object interactionSource = this.$interactionSource$inlined;
        Object clickable = this.$clickable$inlined;
        switch (b) {
            // Each placeable is placed together with the measured child at the same index. i and
            // i2 move in step, so children must hold at least as many entries as placeables or get
            // throws.
            case 0: {
                Placeable[] placeables = (Placeable[]) clickable;
                List children = (List) interactionSource;
                IntrinsicScope measureScope = (LayoutMeasureScope) onClick;
                IntHolder width = (IntHolder) prefs;
                IntHolder height = (IntHolder) strongSkipping;
                BoxPolicy policy = (BoxPolicy) role;
                PlacementScope placementScope = (PlacementScope) obj;
                int length = placeables.length;
                int i2 = 0;
                while (i < length) {
                    Placeable placeable = placeables[i];
                    // Width and height are read from their holders on each pass, so the values
                    // used are the ones present at placement time, not at construction.
                    BoxLayout.placeInBox(placementScope, placeable, (MeasuredChild) children.get(i2), measureScope.getLayoutDirection(), width.value, height.value, policy.alignment);
                    i++;
                    i2++;
                }
                return unit;
            }
            // Builds a ResumeObserver over the supplier, inbox, session and both states, attaches
            // it to the owner's lifecycle and returns an Effect with code 4 that holds the owner
            // and the observer.
            case 1: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) clickable;
                ValueSupplier valueSupplier = (ValueSupplier) interactionSource;
                ImportInbox2 importInbox2 = (ImportInbox2) onClick;
                EmulatorSession emulatorSession = (EmulatorSession) prefs;
                MutableState mutableState = (MutableState) strongSkipping;
                MutableState mutableState2 = (MutableState) role;
                ResumeObserver observer = new ResumeObserver(valueSupplier, importInbox2, emulatorSession, mutableState, mutableState2);
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new Effect(lifecycleOwner, observer, (byte) 4);
            }
            case 2: {
                ValueSupplier valueSupplier2 = (ValueSupplier) clickable;
                ImportInbox2 importInbox22 = (ImportInbox2) interactionSource;
                EmulatorSession emulatorSession2 = (EmulatorSession) onClick;
                LifecycleOwner lifecycleOwner2 = (LifecycleOwner) prefs;
                Disposable disposable = (Disposable) strongSkipping;
                MutableState mutableState3 = (MutableState) role;
                TouchActionInvocation touchActionInvocation = (TouchActionInvocation) obj;
                // The action is ignored unless every condition holds: the supplier yields true,
                // the inbox's selected session is this exact session object, the session is not
                // paused, its player state equals ConnectedState.INSTANCE, and the lifecycle is at
                // least RESUMED.
                if (!((Boolean) valueSupplier2.get()).booleanValue() || importInbox22.selectionState.getValue() != emulatorSession2 || ((Boolean) emulatorSession2.pausedState.state.getValue()).booleanValue() || !Equality.areEqual(emulatorSession2.playerStateRef.state.getValue(), ConnectedState.INSTANCE) || lifecycleOwner2.getLifecycle().state.compareTo(LifecycleState.RESUMED) < 0) {
                    return unit;
                }
                final EndpointShape endpointShape = touchActionInvocation.action;
                // Only the TransitionSpec and MenuAction cases dispose the disposable, and they do
                // it before pausing or before setting the menu state to true.
                if (Equality.areEqual(endpointShape, TransitionSpec.INSTANCE)) {
                    disposable.dispose();
                    emulatorSession2.pause();
                } else {
                    if (Equality.areEqual(endpointShape, MenuAction.INSTANCE)) {
                        disposable.dispose();
                        Shared.setBoolean(mutableState3, true);
                    } else if (Equality.areEqual(endpointShape, QuickSaveAction.INSTANCE)) {
                        emulatorSession2.saveState("0");
                    } else if (Equality.areEqual(endpointShape, QuickLoadMode.INSTANCE)) {
                        emulatorSession2.loadState("0");
                    } else if (endpointShape instanceof SaveSlotAction) {
                        // Numbered slots are shifted down by one, so slot 1 saves to 0 and slot 3
                        // to 2; numbered slot 1 therefore shares the quick-save slot.
                        emulatorSession2.saveState(String.valueOf(((SaveSlotAction) endpointShape).slot - 1));
                    } else if (endpointShape instanceof LoadSlot) {
                        emulatorSession2.loadState(String.valueOf(((LoadSlot) endpointShape).slot - 1));
                    } else if (Equality.areEqual(endpointShape, SpeedToggleAction.INSTANCE)) {
                        emulatorSession2.toggleSpeed();
                    }
                }
                return unit;
            }
            // Searches the context chain for an Activity, then puts a DragHandler on the view and
            // returns a disposer with code 12 for that view.
            default: {
                Context context = (Context) clickable;
                final View view = (View) interactionSource;
                final ImportInbox2 importInbox23 = (ImportInbox2) onClick;
                final MutableState mutableState4 = (MutableState) prefs;
                final MutableState mutableState5 = (MutableState) strongSkipping;
                final MutableState mutableState6 = (MutableState) role;
                // The DragHandler reads whatever Activity was found through this holder; if none
                // was found the holder is never assigned.
                final ObjectHolder activityHolder = new ObjectHolder();
                // Walks up to 16 wrapper levels, keeping the last Activity seen
                for (; i < 16; i++) {
                    if (context instanceof Activity) {
                        activityHolder.value = context;
                    }
                    ContextWrapper wrapper;
                    // A context that is not a ContextWrapper ends the chain: context becomes null
                    // and the remaining iterations do nothing.
                    if (context instanceof ContextWrapper) {
                        wrapper = (ContextWrapper) context;
                    } else {
                        wrapper = null;
                    }
                    if (wrapper != null) {
                        context = wrapper.getBaseContext();
                    } else {
                        context = null;
                    }
                }
                // setOnDragListener replaces any drag listener the view already had.
                view.setOnDragListener(new DragHandler(activityHolder, importInbox23, view, mutableState4, mutableState5, mutableState6));
                return new DragListenerDisposer(view, (byte) 12);
            }
        }
    }
}
