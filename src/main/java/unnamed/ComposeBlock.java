/*
 * Packs four different composable bodies into one three-argument callback, and a kind byte fixed
 * by each constructor selects the body. The six Object fields are reused across kinds, so their
 * meaning depends on which constructor ran, and invoke casts them back to the types that
 * constructor accepted. Each branch reads change bits from the third argument, asks the composer
 * whether to run, and otherwise skips to the group end. The branches build dialogs, text and
 * effects, and cache the objects they create through rememberedValue and updateRememberedValue.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComposeBlock implements Function3 {
    /**
     * Values 0 to 3 pick the branch in invoke; each constructor sets the value once and it never
     * changes afterwards.
     */
    public final byte kind;
    /**
     * The six fields below are untyped slots: for example, callback is a GestureState in kind 0, a
     * PlaybackController in kind 1, a PickerHolder in kind 2 and the ZoneKey list in kind 3.
     */
    public final Object callback;
    public final Object state;
    public final Object items;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 0: both MutableStates plus the GestureState, supplier, inbox and session are all fed
     * into a remembered FocusStateTask, together with the Rect2 argument.
     */
    public ComposeBlock(MutableState mutableState, GestureState gestureState, ValueSupplier valueSupplier, ImportInbox2 importInbox2, EmulatorSession emulatorSession, MutableState mutableState2) {
        this.kind = 0;
        this.state = mutableState;
        this.callback = gestureState;
        this.first = valueSupplier;
        this.second = importInbox2;
        this.third = emulatorSession;
        this.items = mutableState2;
    }

    /**
     * Kind 1: the runtime state decides the dialog title, the list fills the first dialog, the
     * first two MutableStates go to ConnectionAction and the third toggles the hint text.
     */
    public ComposeBlock(LanGuestRuntimeState readySource, ArrayList arrayList, PlaybackController playbackController, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 1;
        this.state = readySource;
        this.items = arrayList;
        this.callback = playbackController;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
    }

    /**
     * Kind 2: the string list, inbox, picker holder, context and the two states feed four dialogs;
     * items goes to SettingsAction and third goes to PickerAction.
     */
    public ComposeBlock(DelimitedStringList delimitedStringList, ImportInbox2 importInbox2, MutableState mutableState, PickerHolder pickerHolder, Context context, MutableState mutableState2) {
        this.kind = 2;
        this.state = delimitedStringList;
        this.second = importInbox2;
        this.items = mutableState;
        this.callback = pickerHolder;
        this.first = context;
        this.third = mutableState2;
    }

    /**
     * Kind 3: invoke iterates the ZoneKey list and hands the five states to each ZoneBinding;
     * state holds the mode string and items holds the ZoneEntry list.
     */
    public ComposeBlock(ArrayList arrayList, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.kind = 3;
        this.callback = arrayList;
        this.state = mutableState;
        this.items = mutableState2;
        this.first = mutableState3;
        this.second = mutableState4;
        this.third = mutableState5;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte b2 = this.kind;
        // Placeholders.EMPTY is compared by identity with rememberedValue to detect a slot that
        // has never been filled.
        Arrangement arrangement = Placeholders.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.third;
        Object obj3 = this.second;
        Object obj2 = this.first;
        Object obj8 = this.items;
        Object obj = this.state;
        Object obj6 = this.callback;
        switch (b2) {
            case 0:
                MutableState stateValue = (MutableState) obj;
                GestureState gestureState = (GestureState) obj6;
                ValueSupplier valueSupplier = (ValueSupplier) obj2;
                ImportInbox2 importInbox2 = (ImportInbox2) obj3;
                EmulatorSession emulatorSession = (EmulatorSession) obj4;
                MutableState itemsState = (MutableState) obj8;
                Rect2 rect2 = (Rect2) p0;
                Composer composer = (Composer) p1;
                int c = (Integer) p2;
                // When the caller left bits 2 and 4 clear, the Rect2 argument's change state is
                // computed here: 4 if it changed, 2 if not, with bit 8 choosing changedInstance
                // over changed.
                if ((c & 6) == 0) {
                    c |= ((c & 8) == 0 ? composer.changed(rect2) : composer.changedInstance(rect2)) ? 4 : 2;
                }
                // Skipping is possible only when c & 19 equals 18, meaning bits 2 and 16 are set
                // and bit 1 is clear; with c = 4 from a changed Rect2, 4 & 19 = 4 and the body
                // runs.
                if (composer.shouldExecute(1 & c, (c & 19) != 18)) {
                    // The non-short-circuit | makes every changed call run even after one has
                    // returned true; the last term takes the Rect2 result from c's bits instead of
                    // asking the composer again when bit 8 is clear.
                    boolean z = composer.changed(stateValue)
                            | composer.changedInstance(gestureState)
                            | composer.changed(valueSupplier)
                            | composer.changedInstance(importInbox2)
                            | composer.changedInstance(emulatorSession)
                            | composer.changed(itemsState)
                            | ((c & 14) == 4 || ((c & 8) != 0 && composer.changedInstance(rect2)));

                    Object object = composer.rememberedValue();
                    // A new FocusStateTask is built only when an input changed or nothing has been
                    // remembered yet; otherwise the task cached on an earlier pass is reused and
                    // bound again.
                    if (z || object == arrangement) {
                        FocusStateTask focusStateTask = new FocusStateTask(gestureState, valueSupplier, importInbox2, emulatorSession, rect2, stateValue, itemsState);
                        composer.updateRememberedValue(focusStateTask);

                        object = focusStateTask;
                    }

                    SocketUtils.bind((ValueSupplier) object, composer);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            case 1:
                ArrayList entries = (ArrayList) obj8;
                ViewportHolder viewportHolder = (ViewportHolder) p0;
                Composer composer2 = (Composer) p1;
                int b4 = (Integer) p2;
                viewportHolder.getClass();
                // Here the skip test is b4 & 17 != 16, so the body is skipped only when bit 16 is
                // set and bit 1 is clear, for example b4 = 16.
                boolean b5 = (b4 & 17) != 16;
                int i2 = b4 & 1;
                if (composer2.shouldExecute(i2, b5)) {
                    String x = TextFieldUtilsKt.getStringRes(2131296385, composer2);
                    CompositionLocal compositionLocal2 = TextStyleLocals.TEXT_STYLE;
                    TextColor textColor2 = ((TextStyle) composer2.consume(compositionLocal2)).color;
                    TextDefaults textDefaults = TextDefaults.INSTANCE;
                    DefaultModifier defaultModifier = DefaultModifier.INSTANCE;
                    TextNode.text(x, IntMath.padding(defaultModifier, 20.0F, 4.0F), 0L, 0L, textDefaults, null, 0L, null, 0L, 0, false, 0, 0, textColor2, composer2, 1572912, 0, 131004);
                    State state2 = (State) obj2;

                    // The title depends on state: searching while the guest has no network yet, another
                    // when there are no entries, and a third otherwise.
                    int l = ((LanGuestRuntimeState) obj).network == null ? 2131296443 : entries.isEmpty() ? 2131296442 : 2131296386;
                    // The first dialog lists the entries through ZoneListContent, and the second
                    // builds a ConnectionAction from the controller and the first two states; both
                    // dialogs pass 384 and 1 as trailing arguments.
                    Dialogs.AlertDialog(null, TextFieldUtilsKt.getStringRes(l, composer2), ContextKt.composableLambda(1576029729, new ZoneListContent(entries, (PlaybackController) obj6, (byte) 5), composer2), composer2, 384, 1);
                    Dialogs.AlertDialog(null, TextFieldUtilsKt.getStringRes(2131296450, composer2), ContextKt.composableLambda(-1197384886, new ConnectionAction((PlaybackController) obj6, state2, (State) obj3, (byte) 1), composer2), composer2, 384, 1);

                    // Each branch opens its own replace group with a distinct key, the empty
                    // branch included, so both outcomes of the boolean produce a balanced start
                    // and end pair.
                    if (((Boolean) ((State) obj4).getValue()).booleanValue()) {
                        composer2.startReplaceGroup(474431704);

                        String x2 = TextFieldUtilsKt.getStringRes(2131296382, composer2);
                        TextColor textColor = ((TextStyle) composer2.consume(compositionLocal2)).secondaryColor;
                        TextNode.text(x2, IntMath.paddingTop(defaultModifier, 32.0F, 0.0F, 2), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textColor, composer2, 48, 0, 131068);
                        composer2.endReplaceGroup(false);
                    } else {
                        composer2.startReplaceGroup(474586425);
                        composer2.endReplaceGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }

                return unit;
            case 2:
                DelimitedStringList delimitedStringList = (DelimitedStringList) obj;
                ImportInbox2 importInbox22 = (ImportInbox2) obj3;
                State itemState = (State) obj8;
                Composer composer3 = (Composer) p1;
                int b7 = (Integer) p2;
                ViewportHolder viewportHolder2 = (ViewportHolder) p0;
                viewportHolder2.getClass();
                // The four dialogs follow in a fixed order: the first passes only a title with
                // trailing 2, the other three pass two strings with trailing 0, and two of them
                // use ItemAction with kinds 4 and 5.
                if (composer3.shouldExecute(1 & b7, (b7 & 17) != 16)) {
                    Dialogs.AlertDialog(TextFieldUtilsKt.getStringRes(2131296695, composer3), null, ContextKt.composableLambda(-357801782, new ItemAction(delimitedStringList, (byte) 4), composer3), composer3, 384, 2);
                    Dialogs.AlertDialog(TextFieldUtilsKt.getStringRes(2131296696, composer3), TextFieldUtilsKt.getStringRes(2131296711, composer3), ContextKt.composableLambda(1984502003, new SettingsAction(delimitedStringList, importInbox22, itemState), composer3), composer3, 384, 0);
                    Dialogs.AlertDialog(TextFieldUtilsKt.getStringRes(2131296697, composer3), TextFieldUtilsKt.getStringRes(2131296708, composer3), ContextKt.composableLambda(327495762, new PickerAction((PickerHolder) obj6, (Context) obj2, importInbox22, delimitedStringList, (State) obj4, (byte) 3), composer3), composer3, 384, 0);
                    Dialogs.AlertDialog(TextFieldUtilsKt.getStringRes(2131296698, composer3), TextFieldUtilsKt.getStringRes(2131296719, composer3), ContextKt.composableLambda(-1329510479, new ItemAction(delimitedStringList, (byte) 5), composer3), composer3, 384, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                ArrayList<ZoneKey> arrayList = (ArrayList) obj6;
                Composer composer5 = (Composer) p1;
                int b8 = (Integer) p2;
                ((ViewportHolder) p0).getClass();
                if (composer5.shouldExecute(b8 & 1, (b8 & 17) != 16)) {
                    // The size is read once before the loop, and the list is walked by index; each
                    // zone gets its own replace group, which closes after both of its passes.
                    int size = arrayList.size();
                    for (int index = 0; index < size; index++) {
                        ZoneKey zoneKey = arrayList.get(index);
                        composer5.startReplaceGroup(1371971903);
                        // Each zone is processed twice, once for false and once for true, so a
                        // list of 3 zones produces 6 LaunchedEffect calls per composition.
                        Iterator iterator = ContextKt.listOf(Boolean.FALSE, Boolean.TRUE).iterator();
                        while (iterator.hasNext()) {
                            boolean whichever = (Boolean) iterator.next();

                            // In "simultaneous" mode a zone that already has an entry is disabled.
                            boolean b12 = true;
                            if (Equality.isEqual((String) ((MutableState) obj).getValue(), "simultaneous")) {
                                List list = (List) ((MutableState) obj8).getValue();

                                // The scan stops at the first ZoneEntry whose key is the same
                                // ZoneKey, compared with ==; an empty list leaves the zone
                                // enabled.
                                for (Object entry : list) {
                                    ZoneEntry zone = (ZoneEntry) entry;
                                    if (zone.key == zoneKey) {
                                        b12 = false;

                                        break;
                                    }
                                }
                            }

                            Defaults3 defaults = ContextKt.composableLambda(1671638080, new ZoneToggle(zoneKey, whichever), composer5);

                            // The remembered ZoneBinding is keyed only on the zone's ordinal and
                            // the boolean, so a change to one of the five captured MutableStates
                            // alone does not rebuild it.
                            boolean changedAny = composer5.changedInt(zoneKey.ordinal()) | composer5.changedBoolean(whichever);
                            Object o = composer5.rememberedValue();
                            if (changedAny || o == arrangement) {
                                ZoneBinding zoneBinding = new ZoneBinding(zoneKey, whichever, (MutableState) obj2, (MutableState) obj,
                                        (MutableState) obj3, (MutableState) obj8, (MutableState) obj4);
                                composer5.updateRememberedValue(zoneBinding);
                                o = zoneBinding;
                            }
                            // b12 is the sixth argument, so under the simultaneous rule the effect
                            // for an already used zone receives false.
                            Effects.LaunchedEffect(defaults, (ValueSupplier) o, null, null, null, b12, null, null, composer5, 6, 476);
                        }

                        composer5.endReplaceGroup(false);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }

                return unit;
        }
    }
}
