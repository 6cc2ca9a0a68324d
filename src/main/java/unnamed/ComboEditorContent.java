/*
 * Renders one editing screen: a row of three tab buttons, an optional title field, a mode
 * dropdown, then sections chosen by the string in modeState, such as button grids, an ordered step
 * list with move and delete buttons, numbered slot buttons, shape and variant pickers, and up to
 * two message lines. All inputs are final fields set once in the constructor. The le1 holders are
 * only read here with getValue(); they are passed into callback lambdas rather than written by g.
 * Each callback object is cached through composer.P() and composer.k0 and is rebuilt only when its
 * inputs change. Nested blocks must be opened and closed in matching order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds only constructor-supplied references, and g never reassigns them, so using different
 * lists, maps or holders needs a new instance.
 */
public final class ComboEditorContent implements ta0 {
    /**
     * Gates only the title text field; when false, the title branch emits an empty group instead.
     */
    public final boolean showTitle;
    /**
     * Feeds the button grid in normal and turbo modes, and is the base list passed to yo.L0 with
     * the chordable buttons in chord mode.
     */
    public final ArrayList modeGroups;
    /**
     * Used as the finiteCombo button grid and handed to ComposeBlock inside the add-step dropdown.
     */
    public final ArrayList comboGroups;
    /**
     * Sole source of chord candidates; each entry is cast to ModeKey, so any other element type
     * throws ClassCastException.
     */
    public final List allModes;
    /**
     * Searched for the EndpointShape whose stable key matches modeState, and ending that search
     * with no match stops g early; also captured by the tab and dropdown lambdas.
     */
    public final ArrayList modeList;
    /**
     * Together with optionMap and modeList, checked through composer.i so the tab callbacks are
     * rebuilt when any of the three differs.
     */
    public final Map stateMap;
    public final Map optionMap;
    public final le1 keyState;
    /**
     * Holds the selected mode as a String; each section test compares it with pn0.e against fixed
     * keys such as "normal" or "chord", and the control lookup matches it against
     * stableControlKey.
     */
    public final le1 modeState;
    /**
     * Read as a Boolean for the mode dropdown's open flag and handed to the ToggleLambda callbacks
     * with codes 16 and 17.
     */
    public final le1 chordState;
    public final le1 comboState;
    /**
     * Read as a List of ModeKey; a chord candidate must already be in it, and ActionSupplier and
     * ButtonLambda code 1 also receive it.
     */
    public final le1 sequenceState;
    /**
     * Holds the List of ComboStep that yields one row per step; the move, delete and add-step
     * callbacks receive it.
     */
    public final le1 stepsState;
    public final le1 pillState;
    public final le1 repeatState;
    public final le1 shapeState;
    /**
     * Boolean open flag for the add-step dropdown, handed to ToggleLambda codes 18 and 19.
     */
    public final le1 loopState;
    /**
     * Unboxed as a Boolean near the end, so it must not hold null; true adds one extra text line.
     */
    public final le1 turboState;
    /**
     * Holds a nullable Integer used as a text resource id for a message line; null shows no line.
     */
    public final le1 limitState;
    /**
     * String shown in the title field; that field's change callback also receives turboState.
     */
    public final le1 titleState;
    /**
     * Used only as an argument to ControlLambda.
     */
    public final InputMode theme;

    public ComboEditorContent(boolean showTitle, ArrayList modeGroups, ArrayList comboGroups, List allModesList, ArrayList modeList, Map stateMap, Map optionMap, le1 keyState, le1 modeState, le1 chordState, le1 comboState, le1 sequenceState, le1 stepsState, le1 pillState, le1 repeatState, le1 shapeState, le1 loopState, le1 turboState, le1 limitState, le1 titleState, InputMode theme) {
        this.showTitle = showTitle;
        this.modeGroups = modeGroups;
        this.comboGroups = comboGroups;
        this.allModes = allModesList;
        this.modeList = modeList;
        this.stateMap = stateMap;
        this.optionMap = optionMap;
        this.keyState = keyState;
        this.modeState = modeState;
        this.chordState = chordState;
        this.comboState = comboState;
        this.sequenceState = sequenceState;
        this.stepsState = stepsState;
        this.pillState = pillState;
        this.repeatState = repeatState;
        this.shapeState = shapeState;
        this.loopState = loopState;
        this.turboState = turboState;
        this.limitState = limitState;
        this.titleState = titleState;
        this.theme = theme;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        os setModifier = h3.w;
        os setCompositeKeyHash = h3.z;
        os setLocalMap = h3.x;
        os setMeasurePolicy = h3.y;
        // composerArg must be a tf0 and changedArg an Integer; any other type throws
        // ClassCastException.
        tf0 composer = (tf0) composerArg;
        int changed = (Integer) changedArg;
        dj boxAlignment = h3.e;
        cj rowAlignment = h3.n;
        jg rowArrangement = Palette.measureKey;
        // The second argument is true unless the low two bits of changed equal 2: changed 2 or 6
        // gives false, while 0, 1 or 3 gives true. When S returns false, only composer.V() runs.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            vb1 modifier = vb1.a;
            yb1 scrollModifier = mo2.y(o32.h(modifier, 0.0F, 460.0F, 1), mo2.t(composer));
            up columnPolicy = sp.a(Palette.columnArrangement, h3.q, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            ao1 columnLocals = composer.m();
            yb1 columnModifier = ml.C(composer, scrollModifier);
            ps.b.getClass();
            // Each layout block in g repeats these steps: build a policy, read a hash from
            // composer.T and locals from composer.m(), call d0, call l(nodeFactory) when
            // composer.S is true or n0() otherwise, then apply policy, locals, hash and modifier
            // in that order. Each block is closed later by q(true).
            composer.d0();
            boolean inserting = composer.S;
            oz0 nodeFactory = uz0.V;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ts1.u(setMeasurePolicy, composer, columnPolicy);
            ts1.u(setLocalMap, composer, columnLocals);
            a3.u(columnHash, composer, setCompositeKeyHash, composer);
            ts1.u(setModifier, composer, columnModifier);
            uv1 rowPolicy = tv1.a(rowArrangement, rowAlignment, composer, 0);
            int rowHash = Long.hashCode(composer.T);
            ao1 rowLocals = composer.m();
            yb1 rowModifier = ml.C(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ts1.u(setMeasurePolicy, composer, rowPolicy);
            ts1.u(setLocalMap, composer, rowLocals);
            a3.u(rowHash, composer, setCompositeKeyHash, composer);
            ts1.u(setModifier, composer, rowModifier);
            // Both arms of every branch in g start with a0 and its own constant key and end with
            // q(false), so the pairs stay balanced whichever arm runs; the loop groups follow the
            // same pairing.
            composer.a0(-1348987291);
            // Three fixed label ids become three tab buttons; index counts from 0 and is captured
            // by each callback.
            Iterator tabIterator = xl.h0(new Integer[]{2131296769, 2131296784, 2131296771}).iterator();
            int index = 0;
            // Cached callbacks are compared to this object by identity; a match means nothing is
            // cached yet, so a new lambda is built and handed to composer.k0.
            cz1 empty = vs.a;
            while (tabIterator.hasNext()) {
                Object next = tabIterator.next();
                int nextIndex = index + 1;
                // index can be negative only after int overflow; then xl.q0 runs and throw null
                // raises NullPointerException.
                if (index < 0) {
                    xl.q0();
                    throw null;
                }
                int labelRes = ((Number) next).intValue();
                // The non-short-circuit | makes all four composer checks run on every pass, even
                // when an earlier one is already true; the callback is rebuilt if any of them
                // reports true.
                boolean invalid = composer.e(index) | composer.i(stateMap) | composer.i(optionMap) | composer.i(modeList);
                Object onClick = composer.P();
                if (invalid || onClick == empty) {
                    onClick = new StateLambda(index, stateMap, modeList, keyState, modeState, optionMap, chordState, comboState, sequenceState, stepsState, pillState, repeatState, shapeState, loopState, turboState, limitState);
                    composer.k0(onClick);
                }
                // The callback goes first and the label content, wrapped by xl.n0 with a fixed
                // key, goes seventh; every button in g uses this argument layout.
                xl.t((ea0) onClick, null, false, null, null, null, xl.n0(-2023719330, new ItemLambda(index, labelRes, keyState), composer), composer,
                        805306368, 510);
                index = nextIndex;
            }
            // q(false) closes the tab loop's a0 group, and the following q(true) closes the row
            // block before the column continues.
            composer.q(false);
            composer.q(true);
            if (showTitle) {
                composer.a0(-346785839);
                le1 title = titleState;
                String titleValue = (String) title.getValue();
                yb1 fillWidth = o32.d(modifier, 1.0F);
                Object onTitleChange = composer.P();
                // Checked only against the sentinel, so the title callback is built once and kept
                // even if the holders change.
                if (onTitleChange == empty) {
                    onTitleChange = new TextLambda(title, turboState, (byte) 1);
                    composer.k0(onTitleChange);
                }
                ml.g(titleValue, (pa0) onTitleChange, fillWidth, false, null, Palette.textStyle, null, null, null, null, null, null, true, 0, 0, null,
                        null, composer, 1573296, 12582912, 8257464);
                composer.q(false);
            } else {
                composer.a0(-346582107);
                composer.q(false);
            }
            // Box holding the mode dropdown's trigger button and the dropdown itself.
            t91 boxPolicy = bk.c(boxAlignment, false);
            int boxHash = Long.hashCode(composer.T);
            ao1 boxLocals = composer.m();
            yb1 boxModifier = ml.C(composer, modifier);
            ps.b.getClass();
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ts1.u(setMeasurePolicy, composer, boxPolicy);
            ts1.u(setLocalMap, composer, boxLocals);
            a3.u(boxHash, composer, setCompositeKeyHash, composer);
            ts1.u(setModifier, composer, boxModifier);
            Object onExpand = composer.P();
            if (onExpand == empty) {
                onExpand = new ToggleLambda(chordState, (byte) 16);
                composer.k0(onExpand);
            }
            xl.t((ea0) onExpand, null, false, null, null, null, xl.n0(-574216230, new ClickLambda(modeList, modeState, (byte) 14), composer),
                    composer, 805306374, 510);
            // Read after the trigger button is emitted; the dropdown is open while this Boolean is
            // true.
            boolean expanded = (Boolean) chordState.getValue();
            Object onDismiss = composer.P();
            if (onDismiss == empty) {
                onDismiss = new ToggleLambda(chordState, (byte) 17);
                composer.k0(onDismiss);
            }
            la.a(expanded, (ea0) onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    xl.n0(392786034, new ControlLambda(modeList, keyState, theme, optionMap, stateMap, chordState, modeState, comboState, sequenceState, stepsState, pillState, repeatState, shapeState, loopState, turboState, limitState), composer), composer,
                    48);
            composer.q(true);
            // The modeGroups grid appears only for "normal" or "turbo"; any other mode emits an
            // empty group.
            boolean isNormal = pn0.e((String) modeState.getValue(), "normal");
            if (!isNormal && !pn0.e((String) modeState.getValue(), "turbo")) {
                composer.a0(-345804379);
                composer.q(false);
            } else {
                composer.a0(-345976398);
                // yo.w0 returns a list of lists; each inner list becomes one row of ModeKey
                // buttons.
                ArrayList rows = yo.w0(modeGroups, 4);
                int rowCount = rows.size();
                int rowIndex = 0;
                while (rowIndex < rowCount) {
                    Object rowItems = rows.get(rowIndex);
                    rowIndex++;
                    Iterable buttons = (List) rowItems;
                    uv1 buttonRowPolicy = tv1.a(rowArrangement, rowAlignment, composer, 0);
                    int buttonRowHash = Long.hashCode(composer.T);
                    ao1 buttonRowLocals = composer.m();
                    yb1 buttonRowModifier = ml.C(composer, modifier);
                    ps.b.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    ts1.u(setMeasurePolicy, composer, buttonRowPolicy);
                    ts1.u(setLocalMap, composer, buttonRowLocals);
                    a3.u(buttonRowHash, composer, setCompositeKeyHash, composer);
                    ts1.u(setModifier, composer, buttonRowModifier);
                    composer.a0(-1198565686);
                    for (ModeKey button : (Iterable<ModeKey>) buttons) {
                        // Keyed on the button's ordinal, so the select callback is rebuilt when a
                        // different button lands at this position.
                        boolean changedButton = composer.e(button.ordinal());
                        Object onSelect = composer.P();
                        if (changedButton || onSelect == empty) {
                            onSelect = new BranchTask(button, comboState, (byte) 23);
                            composer.k0(onSelect);
                        }
                        xl.t((ea0) onSelect, null, false, null, null, null, xl.n0(1755504144, new ButtonLambda(button, comboState, (byte) 0), composer),
                                composer, 805306368, 510);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                composer.q(false);
            }
            boolean isChord = pn0.e((String) modeState.getValue(), "chord");
            // Shown for "chord" and "finiteCombo"; the header picks one of two label ids, and
            // finiteCombo reuses comboGroups while chord builds a filtered list.
            if (!isChord && !pn0.e((String) modeState.getValue(), "finiteCombo")) {
                composer.a0(-344901659);
                composer.q(false);
            } else {
                composer.a0(-345719470);
                jd2.b(hr1.K(pn0.e((String) modeState.getValue(), "finiteCombo") ? 2131296785 : 2131296792, composer), null, 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                ArrayList available;
                if (pn0.e((String) modeState.getValue(), "finiteCombo")) {
                    available = comboGroups;
                } else {
                    // Chords may only use buttons that are chordable and already selected
                    ArrayList chordable = new ArrayList<>();
                    Iterator allIterator = allModes.iterator();
                    while (allIterator.hasNext()) {
                        Object candidate = allIterator.next();
                        ModeKey button = (ModeKey) candidate;
                        // Both tests must hold: for example, a button in systemKeys that is not in
                        // the current sequenceState list is left out.
                        if (ControlsKt.systemKeys.contains(button) && ((List) sequenceState.getValue()).contains(button)) {
                            chordable.add(candidate);
                        }
                    }
                    available = yo.L0(modeGroups, chordable);
                }
                ArrayList rows = yo.w0(available, 4);
                int rowCount = rows.size();
                int rowIndex = 0;
                while (rowIndex < rowCount) {
                    Object rowItems = rows.get(rowIndex);
                    rowIndex++;
                    Iterable buttons = (List) rowItems;
                    uv1 buttonRowPolicy = tv1.a(rowArrangement, rowAlignment, composer, 0);
                    int buttonRowHash = Long.hashCode(composer.T);
                    ao1 buttonRowLocals = composer.m();
                    yb1 buttonRowModifier = ml.C(composer, modifier);
                    ps.b.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    ts1.u(setMeasurePolicy, composer, buttonRowPolicy);
                    ts1.u(setLocalMap, composer, buttonRowLocals);
                    a3.u(buttonRowHash, composer, setCompositeKeyHash, composer);
                    ts1.u(setModifier, composer, buttonRowModifier);
                    composer.a0(478458109);
                    for (ModeKey button : (Iterable<ModeKey>) buttons) {
                        boolean changedButton = composer.e(button.ordinal());
                        Object onToggle = composer.P();
                        if (changedButton || onToggle == empty) {
                            // ActionSupplier receives the mode, sequence, steps and limit holders,
                            // so one callback per button reaches all four.
                            onToggle = new ActionSupplier(button, modeState, sequenceState, stepsState, limitState, (byte) 5);
                            composer.k0(onToggle);
                        }
                        xl.t((ea0) onToggle, null, false, null, null, null, xl.n0(1283506735, new ButtonLambda(button, sequenceState, (byte) 1), composer),
                                composer, 805306368, 510);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                composer.q(false);
            }
            // The step list appears for "sequence", "simultaneous" and "finiteCombo"; simultaneous
            // uses the same header id as the chord section, and the other two use another id.
            if (!pn0.e((String) modeState.getValue(), "sequence") && !pn0.e((String) modeState.getValue(), "simultaneous")
                    && !pn0.e((String) modeState.getValue(), "finiteCombo")) {
                composer.a0(-342736123);
                composer.q(false);
            } else {
                composer.a0(-344749418);
                jd2.b(hr1.K(!pn0.e((String) modeState.getValue(), "simultaneous") ? 2131296817 : 2131296792, composer), null, 0L, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.a0(1097260543);
                // Rows come from the list held when g runs; stepIndex is the position captured by
                // the move and delete callbacks.
                Iterator stepIterator = ((List) stepsState.getValue()).iterator();
                int stepIndex = 0;
                while (stepIterator.hasNext()) {
                    Object next = stepIterator.next();
                    int nextStep = stepIndex + 1;
                    if (stepIndex < 0) {
                        xl.q0();
                        throw null;
                    }
                    ComboStep step = (ComboStep) next;
                    uv1 stepRowPolicy = tv1.a(rowArrangement, rowAlignment, composer, 0);
                    int stepRowHash = Long.hashCode(composer.T);
                    ao1 stepRowLocals = composer.m();
                    yb1 stepRowModifier = ml.C(composer, modifier);
                    ps.b.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    ts1.u(setMeasurePolicy, composer, stepRowPolicy);
                    ts1.u(setLocalMap, composer, stepRowLocals);
                    a3.u(stepRowHash, composer, setCompositeKeyHash, composer);
                    ts1.u(setModifier, composer, stepRowModifier);
                    // The label is the 1-based number, a dot, the text from fu2.j0 and " ×2" for a
                    // doubled step: the second step, doubled, reads "2. <text> ×2".
                    jd2.b(nextStep + ". " + fu2.j0(step.button) + (step.doubled ? " \u00d72" : ""), new j01(1.0F, true), 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                    // The first step (stepIndex 0) gets false here; the flag goes in the third
                    // argument of xl.t.
                    boolean canMoveUp = stepIndex > 0;
                    // Each of the three row callbacks checks stepIndex on its own, so all three
                    // are rebuilt when a row's position changes.
                    boolean changedUp = composer.e(stepIndex);
                    Object onMoveUp = composer.P();
                    if (changedUp || onMoveUp == empty) {
                        onMoveUp = new StepLambda(stepsState, stepIndex, (byte) 0);
                        composer.k0(onMoveUp);
                    }
                    xl.t((ea0) onMoveUp, null, canMoveUp, null, null, null, Palette.prevIcon, composer, 805306368, 506);
                    // Re-reads stepsState and compares stepIndex with xl.V of that list to get
                    // canMoveDown.
                    boolean canMoveDown = stepIndex < xl.V((List) stepsState.getValue());
                    boolean changedDown = composer.e(stepIndex);
                    Object onMoveDown = composer.P();
                    if (changedDown || onMoveDown == empty) {
                        onMoveDown = new StepLambda(stepsState, stepIndex, (byte) 1);
                        composer.k0(onMoveDown);
                    }
                    xl.t((ea0) onMoveDown, null, canMoveDown, null, null, null, Palette.nextIcon, composer, 805306368, 506);
                    boolean changedDelete = composer.e(stepIndex);
                    Object onDelete = composer.P();
                    if (changedDelete || onDelete == empty) {
                        // Delete also receives limitState, besides the steps list and the row's
                        // position.
                        onDelete = new TransitionLambda(stepsState, stepIndex, limitState);
                        composer.k0(onDelete);
                    }
                    xl.t((ea0) onDelete, null, false, null, null, null, Palette.deleteIcon, composer, 805306368, 510);
                    composer.q(true);
                    stepIndex = nextStep;
                }
                composer.q(false);
                // Box for the add-step trigger and its dropdown, whose open flag is the Boolean in
                // loopState.
                t91 addBoxPolicy = bk.c(boxAlignment, false);
                int addBoxHash = Long.hashCode(composer.T);
                ao1 addBoxLocals = composer.m();
                yb1 addBoxModifier = ml.C(composer, modifier);
                ps.b.getClass();
                composer.d0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.n0();
                }
                ts1.u(setMeasurePolicy, composer, addBoxPolicy);
                ts1.u(setLocalMap, composer, addBoxLocals);
                a3.u(addBoxHash, composer, setCompositeKeyHash, composer);
                ts1.u(setModifier, composer, addBoxModifier);
                Object onOpen = composer.P();
                if (onOpen == empty) {
                    onOpen = new ToggleLambda(loopState, (byte) 18);
                    composer.k0(onOpen);
                }
                xl.t((ea0) onOpen, null, false, null, null, null, Palette.saveIcon, composer, 805306374, 510);
                boolean addExpanded = (Boolean) loopState.getValue();
                Object onClose = composer.P();
                if (onClose == empty) {
                    onClose = new ToggleLambda(loopState, (byte) 19);
                    composer.k0(onClose);
                }
                // The dropdown content is ComposeBlock, which receives comboGroups plus the mode,
                // steps, open-flag, sequence and limit holders.
                la.a(addExpanded, (ea0) onClose, null, 0L, null, null, null, 0L, 0.0F,
                        xl.n0(-1795218402, new ComposeBlock(comboGroups, modeState, stepsState, loopState, sequenceState, limitState), composer), composer, 48);
                composer.q(true);
                composer.q(false);
            }
            // Slot buttons appear only for "saveSlot" and "loadSlot".
            if (!pn0.e((String) modeState.getValue(), "saveSlot") && !pn0.e((String) modeState.getValue(), "loadSlot")) {
                composer.a0(-342478203);
                composer.q(false);
            } else {
                composer.a0(-342671364);
                jd2.b(hr1.K(2131296816, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142);
                uv1 slotRowPolicy = tv1.a(rowArrangement, rowAlignment, composer, 0);
                int slotRowHash = Long.hashCode(composer.T);
                ao1 slotRowLocals = composer.m();
                yb1 slotRowModifier = ml.C(composer, modifier);
                ps.b.getClass();
                composer.d0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.n0();
                }
                ts1.u(setMeasurePolicy, composer, slotRowPolicy);
                ts1.u(setLocalMap, composer, slotRowLocals);
                a3.u(slotRowHash, composer, setCompositeKeyHash, composer);
                ts1.u(setModifier, composer, slotRowModifier);
                composer.a0(863131958);
                // Slot numbers come from sm0(1, 4, 1); the loop polls field f on the rm0 view of
                // the iterator and reads each value with nextInt through lm0.
                Iterator slotIterator = new sm0(1, 4, 1).iterator();
                while (((rm0) slotIterator).f) {
                    int slot = ((lm0) slotIterator).nextInt();
                    // Each slot's callback captures its slot number and repeatState, and is
                    // rebuilt when composer.e reports the slot changed.
                    boolean changedSlot = composer.e(slot);
                    Object onSlot = composer.P();
                    if (changedSlot || onSlot == empty) {
                        onSlot = new StepLambda(slot, repeatState, (byte) 2);
                        composer.k0(onSlot);
                    }
                    xl.t((ea0) onSlot, null, false, null, null, null, xl.n0(991171311, new RepeatLambda(slot, repeatState), composer), composer,
                            805306368, 510);
                }
                composer.q(false);
                composer.q(true);
                composer.q(false);
            }
            // Inverted test: the shape row appears for every mode except "dpad8", "dpad4" and
            // "joystick8".
            if (!pn0.e((String) modeState.getValue(), "dpad8") && !pn0.e((String) modeState.getValue(), "dpad4")
                    && !pn0.e((String) modeState.getValue(), "joystick8")) {
                composer.a0(-342387714);
                jd2.b(hr1.K(2131296812, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142);
                uv1 shapeRowPolicy = tv1.a(rowArrangement, rowAlignment, composer, 0);
                int shapeRowHash = Long.hashCode(composer.T);
                ao1 shapeRowLocals = composer.m();
                yb1 shapeRowModifier = ml.C(composer, modifier);
                ps.b.getClass();
                composer.d0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.n0();
                }
                ts1.u(setMeasurePolicy, composer, shapeRowPolicy);
                ts1.u(setLocalMap, composer, shapeRowLocals);
                a3.u(shapeRowHash, composer, setCompositeKeyHash, composer);
                ts1.u(setModifier, composer, shapeRowModifier);
                composer.a0(-1754809773);
                // Three shape buttons in fixed order; each passes its shape and shapeState to
                // BranchTask code 22.
                PillShape[] shapes = new PillShape[]{PillShape.CIRCLE, PillShape.SHORT_PILL, PillShape.PILL};
                for (PillShape shape : (List<PillShape>) xl.h0(shapes)) {
                    boolean changedShape = composer.e(shape.ordinal());
                    Object onShape = composer.P();
                    if (changedShape || onShape == empty) {
                        onShape = new BranchTask(shape, shapeState, (byte) 22);
                        composer.k0(onShape);
                    }
                    xl.t((ea0) onShape, null, false, null, null, null, xl.n0(-233245478, new ClickLambda(shape, shapeState, (byte) 12), composer), composer,
                            805306368, 510);
                }
                composer.q(false);
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(-341919707);
                composer.q(false);
            }
            // Find the control whose key matches the selected mode
            int controlCount = modeList.size();
            // Linear scan from index 0 that takes the first match; each element is cast to
            // EndpointShape before its key is compared, so a non-EndpointShape entry throws
            // ClassCastException.
            int controlIndex = 0;
            EndpointShape control;
            do {
                // Running past the end passes the no-match message to u9.o and returns null
                // instead of hp2.a, after everything above has already been emitted.
                if (controlIndex >= controlCount) {
                    u9.o("Collection contains no element matching the predicate.");
                    return null;
                }
                Object candidate = modeList.get(controlIndex);
                controlIndex++;
                control = (EndpointShape) candidate;
            } while (!ControlsKt.stableControlKey(control).equals((String) modeState.getValue()));
            // Variant picker only for a control whose hasVariants() is true: one button per
            // ButtonVariant.ALL entry, each wired to pillState.
            if (control.hasVariants()) {
                composer.a0(-341789569);
                jd2.b(hr1.K(2131296788, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142);
                for (ButtonVariant variant : (Iterable<ButtonVariant>) ButtonVariant.ALL) {
                    boolean changedVariant = composer.e(variant.ordinal());
                    Object onVariant = composer.P();
                    if (changedVariant || onVariant == empty) {
                        onVariant = new ShapeLambda(variant, pillState, (byte) 0);
                        composer.k0(onVariant);
                    }
                    xl.t((ea0) onVariant, null, false, null, null, null, xl.n0(1783489464, new ClickLambda(variant, pillState, (byte) 13), composer), composer,
                            805306368, 510);
                }
                composer.q(false);
            } else {
                composer.a0(-341322523);
                composer.q(false);
            }
            // A null in limitState shows nothing; otherwise its Integer is the text id, drawn with
            // field w of the value composer.k(lp.a) returns. Both arms share the q(false) that
            // follows.
            Number error = (Integer) limitState.getValue();
            if (error == null) {
                composer.a0(-341301413);
            } else {
                composer.a0(-341301412);
                jd2.b(hr1.K(error.intValue(), composer), null, ((jp) composer.k(lp.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 0, 0, 262138);
            }
            composer.q(false);
            // Unboxed, so turboState must hold a non-null Boolean; true adds one fixed-label line
            // drawn in the same color as the message above.
            if ((Boolean) turboState.getValue()) {
                composer.a0(1097372055);
                jd2.b(hr1.K(2131296796, composer), null, ((jp) composer.k(lp.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262138);
            } else {
                composer.a0(-341118171);
            }
            composer.q(false);
            // Closes the outer column block started before the tab row.
            composer.q(true);
        } else {
            // Reached when composer.S returns false; nothing is emitted and the method still
            // returns hp2.a.
            composer.V();
        }
        return hp2.a;
    }
}
