/*
 * Builds the controls editing screen and the helpers it relies on. ControlsScreen works out which
 * buttons the mask allows and splits them into regular buttons and system buttons (SELECT, START).
 * It then assembles the selectable controls, seeds one cached state per editable field from its
 * arguments, and hands everything to Modifiers.a through three composable lambdas. The current
 * choice is held as a string key from stableControlKey. applyControlState switches that key while
 * saving and restoring per-key field values, and controlFromState turns the key plus the field
 * states back into a control. controlLabel, describeControl, controlPriority and
 * isControlAvailable classify or name a control.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ControlsKt {
    /**
     * Buttons kept out of the regular and chord lists; each becomes its own NormalButtonState
     * control and gets a per-button key in stableControlKey.
     */
    public static final Set<MagicValue> systemKeys = MathUtils.G(new MagicValue[]{MagicValue.SELECT, MagicValue.START});

    /**
     * Composable entry point: the parameters are checked one by one to build dirty, and the body
     * runs only when composer.S allows it; afterwards the scope receives a restarter holding the
     * same arguments.
     */
    public static final void ControlsScreen(int buttonMask, EndpointShape control, SlideMode content, InputMode title, ButtonShape shape, boolean enabled, ea0 onDismiss, va0 onApply, Composer composer, int changed) {
        composer.b0(-1994668512);
        // Change-tracking bits for each parameter
        int dirty;
        // Each parameter owns a three-bit field in dirty, starting at bit 1 and stepping by 3
        // (buttonMask 2/4, control 16/32, content 128/256, and so on). A field already filled in
        // changed is kept; otherwise it gets its upper value when the composer check returns true
        // and its lower value when it returns false.
        if ((changed & 6) == 0) {
            dirty = (composer.e(buttonMask) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed selects composer.i instead of composer.g for the control
            // comparison.
            dirty |= ((changed & 0x40) == 0 ? composer.g(control) : composer.i(control)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(content.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(title.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // A null shape is compared as -1, so the check still receives an int.
            dirty |= composer.e(shape == null ? -1 : shape.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(onDismiss) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.i(onApply) ? 8388608 : 4194304;
        }

        // 0x492493 selects bit 0 plus the lower bit of every field. The second argument is false
        // only when bit 0 is clear and all eight fields hold their lower value, for example when
        // every check above returned false.
        if (composer.S(dirty & 1, (dirty & 0x492493) != 4793490)) {
            // True when the buttonMask field holds 4; this forces the available-button list to be
            // rebuilt even when one is already cached.
            boolean maskChanged = (dirty & 0xe) == 4;
            Object cachedButtons = composer.P();
            cz1 empty = vs.a;
            // The list keeps MagicValue.entries order and holds only buttons whose isAvailable
            // accepts the mask; on other passes the cached list is reused unchanged.
            if (maskChanged || cachedButtons == empty) {
                ArrayList<MagicValue> availableButtons = new ArrayList<>();
                cachedButtons = availableButtons;
                q50 entries = MagicValue.entries;
                g0 entryIterator = new g0(entries, (byte) 0);
                while (entryIterator.hasNext()) {
                    MagicValue button = (MagicValue) entryIterator.next();
                    if (button.isAvailable(buttonMask)) {
                        availableButtons.add(button);
                    }
                }
                composer.k0(cachedButtons);
            }

            List buttons = (List) cachedButtons;
            // regularButtons and systemButtons split the available list by membership in
            // systemKeys, both keeping entry order.
            ArrayList regularButtons = new ArrayList<>();
            for (Object button : buttons) {
                if (!systemKeys.contains((MagicValue) button)) {
                    regularButtons.add(button);
                }
            }

            // The default chord keeps A and B only when they are present in regularButtons: a mask
            // without B gives [A], and a mask without both gives an empty chord.
            MagicValue[] faceButtons = new MagicValue[2];
            MagicValue defaultButton = MagicValue.A;
            faceButtons[0] = defaultButton;
            MagicValue comboButton = faceButtons[1] = MagicValue.B;
            Iterable faceButtonList = BoundsUtils.h0(faceButtons);
            ArrayList defaultChord = new ArrayList<>();
            List chordButtons = defaultChord;
            for (Object button : faceButtonList) {
                if (regularButtons.contains((MagicValue) button)) {
                    defaultChord.add(button);
                }
            }

            ArrayList systemButtons = new ArrayList<>();
            for (Object button : buttons) {
                if (systemKeys.contains((MagicValue) button)) {
                    systemButtons.add(button);
                }
            }

            // Each available system button becomes its own NormalButtonState, to be combined with
            // the fixed control kinds in controls.
            ArrayList systemControls = new ArrayList<>(CollectionUtils2.r0(systemButtons));
            int size = systemButtons.size();
            int index = 0;
            while (index < size) {
                MagicValue button = (MagicValue) systemButtons.get(index);
                index++;
                systemControls.add(new NormalButtonState(button));
            }

            // Default instances offered in the picker use A, B and the default chord computed
            // above; slot 1 passes SaveSlotAction's 1..4 check.
            NormalButtonState normal = new NormalButtonState(defaultButton);
            TurboTarget turbo = new TurboTarget(defaultButton);
            ChordTarget chord = new ChordTarget(chordButtons);
            SequenceTarget sequence = new SequenceTarget(BoundsUtils.g0(new ZoneEntry()));
            SimultaneousGroup simultaneous = new SimultaneousGroup(BoundsUtils.g0(new ZoneEntry()));
            FiniteComboTarget finiteCombo = new FiniteComboTarget(BoundsUtils.g0(comboButton), BoundsUtils.g0(new ZoneEntry()));
            SaveSlotAction saveSlot = new SaveSlotAction(1);
            LoadSlot loadSlot = new LoadSlot(1);
            // controls is built by CollectionUtils.L0 from the eighteen fixed kinds, in this
            // order, together with the system-button controls; controlFromState searches it by
            // key.
            ArrayList controls = CollectionUtils.L0(BoundsUtils.h0(new EndpointShape[]{normal, turbo, DpadEightWay.INSTANCE,
                    DpadFourWay.INSTANCE, DpadAnalog.INSTANCE, chord, sequence, simultaneous, finiteCombo, QuickSave.INSTANCE,
                    QuickLoad.INSTANCE, saveSlot, loadSlot, MenuControl.INSTANCE, OverlayControl.INSTANCE,
                    PauseControl.INSTANCE, DisabledControl.INSTANCE, RemovedControl.INSTANCE}), systemControls);

            // Every cached state below follows one pattern: composer.P() is compared with vs.a,
            // and only on a match is a new value built from the arguments and passed to
            // composer.k0. Once these states exist, later changes to control, content or shape do
            // not reseed them.
            Object controlCached = composer.P();
            if (controlCached == empty) {
                // The selection is stored as a string key, not as a control. With no control it
                // starts as "normal", the key that controlFromState turns into a
                // NormalButtonState.
                controlCached = StateFactory.p(control != null ? stableControlKey(control) : "normal");
                composer.k0(controlCached);
            }
            MutableState controlState = (MutableState) controlCached;

            Object textCached = composer.P();
            if (textCached == empty) {
                textCached = StateFactory.p("");
                composer.k0(textCached);
            }
            MutableState textState = (MutableState) textCached;

            Object pendingCached = composer.P();
            ButtonShape resolvedShape = null;
            if (pendingCached == empty) {
                pendingCached = StateFactory.p(null);
                composer.k0(pendingCached);
            }
            MutableState pendingState = (MutableState) pendingCached;

            // The trigger starts from the button of a Normal or Turbo control, otherwise A.
            // Reassigning defaultButton here only seeds this state, because normal and turbo above
            // were already built with A.
            Object triggerCached = composer.P();
            if (triggerCached == empty) {
                if (control instanceof NormalButtonState) {
                    defaultButton = ((NormalButtonState) control).button;
                } else if (control instanceof TurboTarget) {
                    defaultButton = ((TurboTarget) control).button;
                }
                triggerCached = StateFactory.p(defaultButton);
                composer.k0(triggerCached);
            }
            MutableState triggerState = (MutableState) triggerCached;

            // The chord state starts from the buttons of a ChordTarget or FiniteComboTarget,
            // otherwise the default chord; reassigning chordButtons leaves the chord instance
            // already built unchanged.
            Object chordCached = composer.P();
            if (chordCached == empty) {
                if (control instanceof ChordTarget) {
                    chordButtons = ((ChordTarget) control).buttons;
                } else if (control instanceof FiniteComboTarget) {
                    chordButtons = ((FiniteComboTarget) control).buttons;
                }
                chordCached = StateFactory.p(chordButtons);
                composer.k0(chordCached);
            }
            MutableState chordItemsState = (MutableState) chordCached;

            // One list state serves sequence steps, simultaneous items and finite-combo steps, so
            // a finite combo seeds both this state and the chord state.
            Object sequenceCached = composer.P();
            if (sequenceCached == empty) {
                sequenceCached = StateFactory.p(control instanceof SequenceTarget ? ((SequenceTarget) control).steps
                        : control instanceof SimultaneousGroup ? ((SimultaneousGroup) control).items
                        : control instanceof FiniteComboTarget ? ((FiniteComboTarget) control).steps
                        : BoundsUtils.g0(new ZoneEntry()));
                composer.k0(sequenceCached);
            }
            MutableState sequenceItemsState = (MutableState) sequenceCached;

            Object slideModeCached = composer.P();
            if (slideModeCached == empty) {
                // content only seeds the slide mode; applyControlState later resets it to NONE or
                // to a saved value.
                slideModeCached = StateFactory.p(content);
                composer.k0(slideModeCached);
            }
            MutableState slideModeState = (MutableState) slideModeCached;

            Object slotCached = composer.P();
            if (slotCached == empty) {
                // The slot comes from a SaveSlotAction or LoadSlot control, otherwise it is 1.
                slotCached = StateFactory.p(control instanceof SaveSlotAction ? ((SaveSlotAction) control).slot
                        : control instanceof LoadSlot ? ((LoadSlot) control).slot : 1);
                composer.k0(slotCached);
            }
            MutableState slotState = (MutableState) slotCached;

            Object expandedCached = composer.P();
            if (expandedCached == empty) {
                // The three flags below all start false; ComboEditorContent receives them as le1
                // values.
                expandedCached = StateFactory.p(Boolean.FALSE);
                composer.k0(expandedCached);
            }
            MutableState expandedState = (MutableState) expandedCached;

            Object dialogCached = composer.P();
            if (dialogCached == empty) {
                dialogCached = StateFactory.p(Boolean.FALSE);
                composer.k0(dialogCached);
            }
            MutableState dialogState = (MutableState) dialogCached;

            Object detailsCached = composer.P();
            if (detailsCached == empty) {
                detailsCached = StateFactory.p(Boolean.FALSE);
                composer.k0(detailsCached);
            }
            MutableState detailsState = (MutableState) detailsCached;

            Object shapeCached = composer.P();
            // Shape precedence: the explicit shape argument first, then the control's own
            // getShape(), then CIRCLE when both are null.
            if (shapeCached == empty) {
                if (shape == null) {
                    if (control != null) {
                        resolvedShape = control.getShape();
                    }
                    if (resolvedShape == null) {
                        resolvedShape = ButtonShape.CIRCLE;
                    }
                } else {
                    resolvedShape = shape;
                }
                shapeCached = StateFactory.p(resolvedShape);
                composer.k0(shapeCached);
            }
            MutableState shapeState = (MutableState) shapeCached;

            Object priorityCached = composer.P();
            if (priorityCached == empty) {
                // Uses the same 0..2 scale as controlPriority; it is 0 when there is no control.
                priorityCached = StateFactory.p(control != null ? controlPriority(control) : 0);
                composer.k0(priorityCached);
            }
            MutableState priorityState = (MutableState) priorityCached;

            Object snapshotsCached = composer.P();
            if (snapshotsCached == empty) {
                // Starts empty and keeps its entries across passes, because the same map object
                // comes back from the cache.
                snapshotsCached = new LinkedHashMap<>();
                composer.k0(snapshotsCached);
            }
            Map snapshots = (Map) snapshotsCached;

            // Default control type for each category
            Object defaultsCached = composer.P();
            // Keys 0, 1 and 2 are the values controlPriority returns, so each priority maps to the
            // key of a default control; applyControlState writes priority-to-key entries of the
            // same shape into its controlStateMap.
            if (defaultsCached == empty) {
                Pair[] defaults = new Pair[3];
                defaults[0] = new Pair(0, "normal");
                defaults[1] = new Pair(1, "quickSave");
                defaults[2] = new Pair(2, "dpad8");
                LinkedHashMap defaultMap = new LinkedHashMap<>(Collections2.U(3));
                defaultsCached = defaultMap;
                Collections2.a0(defaultMap, defaults);
                composer.k0(defaultsCached);
            }
            Map categoryDefaults = (Map) defaultsCached;

            // The trailing dirty >> 18 & 0xe moves onDismiss's field (524288/1048576) down to 2/4,
            // the position of the first parameter, since onDismiss is passed first; for example
            // 1048576 >> 18 = 4.
            Modifiers.a(onDismiss,
                    BoundsUtils.n0(-968707880,
                    new TooltipTransitionLambda(buttonMask, onApply, controlState, chordItemsState, sequenceItemsState, pendingState,
                    triggerState, slotState, detailsState, textState, shapeState, slideModeState, title, controls, enabled),
                    composer),
                    null, BoundsUtils.n0(1252238614, new IndexedCallback(onDismiss, (byte) 6), composer),
                    SharedComposables.screenSlot,
                    BoundsUtils.n0(-1858792589,
                    new ComboEditorContent(enabled, regularButtons, regularButtons, buttons, controls, categoryDefaults,
                    snapshots, (le1) priorityState, (le1) controlState, (le1) expandedState, (le1) triggerState,
                    (le1) chordItemsState, (le1) sequenceItemsState, (le1) slideModeState, (le1) slotState, (le1) shapeState,
                    (le1) dialogState, (le1) detailsState, (le1) pendingState, (le1) textState, title),
                    composer),
                    null, 0L, 0L, 0L, 0L, null, composer, dirty >> 18 & 0xe | 0x1b0c30, 16276);
        } else {
            // When composer.S returns false, nothing above is built or read; only composer.V()
            // runs.
            composer.V();
        }

        // The restarter receives the original changed value rather than dirty, so a rerun
        // recomputes the field checks from scratch.
        qs1 scope = composer.u();
        if (scope != null) {
            scope.d = new ControlsScreenRestarter(buttonMask, control, content, title, shape, enabled, onDismiss, onApply, changed);
        }
    }

    /**
     * Eight keys build a new control from the field states, so edits held in those states take
     * effect. Any other key, such as a singleton's key or a "system_" key, is resolved by finding
     * the entry in controls with the same stableControlKey.
     */
    public static final EndpointShape controlFromState(ArrayList controls, MutableState controlState, MutableState triggerState, MutableState chordItemsState, MutableState sequenceItemsState, MutableState customKeyState) {
        switch ((String) controlState.getValue()) {
            case "saveSlot":
                // SaveSlotAction enforces 1..4 on the slot held in customKeyState, and that state
                // must hold a Number.
                return new SaveSlotAction(((Number) customKeyState.getValue()).intValue());
            case "normal":
                return new NormalButtonState((MagicValue) triggerState.getValue());
            case "simultaneous":
                return new SimultaneousGroup((List) sequenceItemsState.getValue());
            case "chord":
                return new ChordTarget((List) chordItemsState.getValue());
            case "turbo":
                return new TurboTarget((MagicValue) triggerState.getValue());
            case "sequence":
                return new SequenceTarget((List) sequenceItemsState.getValue());
            case "loadSlot":
                return new LoadSlot(((Number) customKeyState.getValue()).intValue());
            case "finiteCombo":
                // A finite combo is the only kind that reads both the chord state and the list
                // state.
                return new FiniteComboTarget((List) chordItemsState.getValue(), (List) sequenceItemsState.getValue());
            default:
                break;
        }

        int size = controls.size();
        int index = 0;
        while (index < size) {
            EndpointShape candidate = (EndpointShape) controls.get(index);
            index++;
            if (stableControlKey(candidate).equals((String) controlState.getValue())) {
                return candidate;
            }
        }

        // Reached when no control's key matches; the message goes to Logger.o, and null is
        // returned if that call comes back.
        Logger.o("Collection contains no element matching the predicate.");
        return null;
    }

    /**
     * Switches the screen to newControl while keeping per-key edits. Current field values are
     * saved under the old key in optionMap, then either restored from a saved snapshot for the new
     * key or seeded from newControl. For example, going from turbo with B to chord and back to
     * turbo restores B from the snapshot.
     */
    public static final void applyControlState(MutableState busyState, MutableState controlState, MutableState triggerState, MutableState chordItemsState, MutableState sequenceItemsState, MutableState slideModeState, MutableState customKeyState, MutableState buttonShapeState, MutableState priorityState, MutableState apiState, MutableState editingState, MutableState readTitleState, EndpointShape newControl, Map optionMap, Map controlStateMap) {
        Boolean off = Boolean.FALSE;
        // busyState is cleared even when the selection does not change.
        busyState.setValue(off);
        // The same key means there is nothing to switch, and returning here leaves every other
        // state untouched.
        if (Equality.e((String) controlState.getValue(), stableControlKey(newControl))) {
            return;
        }

        // The snapshot must be taken before any state is overwritten and before controlState
        // changes, because the old key names the entry.
        optionMap.put((String) controlState.getValue(),
                new ControlSnapshot((MagicValue) triggerState.getValue(), (List) chordItemsState.getValue(),
                (List) sequenceItemsState.getValue(), (SlideMode) slideModeState.getValue(),
                ((Number) customKeyState.getValue()).intValue(), (ButtonShape) buttonShapeState.getValue()));
        ControlSnapshot snapshot = (ControlSnapshot) optionMap.get(stableControlKey(newControl));
        if (snapshot != null) {
            triggerState.setValue(snapshot.button);
            chordItemsState.setValue(snapshot.buttons);
            sequenceItemsState.setValue(snapshot.steps);
            slideModeState.setValue(snapshot.slideMode);
            customKeyState.setValue(snapshot.slot);
            buttonShapeState.setValue(snapshot.shape);
        } else {
            if (newControl instanceof NormalButtonState) {
                triggerState.setValue(((NormalButtonState) newControl).button);
            } else if (newControl instanceof TurboTarget) {
                triggerState.setValue(((TurboTarget) newControl).button);
            } else if (newControl instanceof ChordTarget) {
                chordItemsState.setValue(((ChordTarget) newControl).buttons);
            } else if (newControl instanceof SequenceTarget) {
                sequenceItemsState.setValue(((SequenceTarget) newControl).steps);
            } else if (newControl instanceof SimultaneousGroup) {
                sequenceItemsState.setValue(((SimultaneousGroup) newControl).items);
            } else if (newControl instanceof FiniteComboTarget) {
                FiniteComboTarget finiteCombo = (FiniteComboTarget) newControl;
                chordItemsState.setValue(finiteCombo.buttons);
                sequenceItemsState.setValue(finiteCombo.steps);
            } else if (newControl instanceof SaveSlotAction) {
                customKeyState.setValue(((SaveSlotAction) newControl).slot);
            } else if (newControl instanceof LoadSlot) {
                customKeyState.setValue(((LoadSlot) newControl).slot);
            }
            buttonShapeState.setValue(newControl.getShape());
            slideModeState.setValue(SlideMode.NONE);
        }

        // Key and priority are updated last and then recorded as a pair, so controlStateMap holds
        // the latest key chosen for each priority.
        controlState.setValue(stableControlKey(newControl));
        priorityState.setValue(controlPriority(newControl));
        controlStateMap.put(((Number) priorityState.getValue()).intValue(), (String) controlState.getValue());
        // Every real switch resets apiState and editingState to false and readTitleState to null.
        apiState.setValue(off);
        editingState.setValue(off);
        readTitleState.setValue(null);
    }

    /**
     * Disabled and Removed are never available, while Menu and Pause always are. A pill-shaped
     * control is available only in LOCAL_GAME, and any other control only when the mode is not
     * LAN_SPECTATOR.
     */
    public static final boolean isControlAvailable(EndpointShape control, InputMode title) {
        return !control.equals(DisabledControl.INSTANCE) && !control.equals(RemovedControl.INSTANCE)
                && (control.equals(MenuControl.INSTANCE) || control.equals(PauseControl.INSTANCE)
                || (control.isPillShaped() ? title == InputMode.LOCAL_GAME : title != InputMode.LAN_SPECTATOR));
    }

    /**
     * Gives the category label for a control. The combo kinds, QuickSave and QuickLoad each map to
     * a fixed resource string, and regular NormalButtonStates share one resource string. A
     * system-key button is named by Shared.j0 from its button, and anything else falls through to
     * describeControl.
     */
    public static final String controlLabel(EndpointShape control, Composer composer) {
        if (control instanceof TurboTarget) {
            return ErrnoFormatter.i(composer, -1344660587, 2131296818, composer, false);
        }

        if (control instanceof ChordTarget) {
            return ErrnoFormatter.i(composer, -1344658379, 2131296764, composer, false);
        }

        if (control instanceof SequenceTarget) {
            return ErrnoFormatter.i(composer, -1344656072, 2131296811, composer, false);
        }

        if (control instanceof SimultaneousGroup) {
            return ErrnoFormatter.i(composer, -1344653540, 2131296814, composer, false);
        }

        if (control instanceof FiniteComboTarget) {
            return ErrnoFormatter.i(composer, -1344650922, 2131296782, composer, false);
        }

        if (Equality.e(control, QuickSave.INSTANCE)) {
            return ErrnoFormatter.i(composer, -1344648640, 2131296726, composer, false);
        }

        if (Equality.e(control, QuickLoad.INSTANCE)) {
            return ErrnoFormatter.i(composer, -1344646048, 2131296725, composer, false);
        }

        if (control instanceof NormalButtonState) {
            // Each composer.a0 call here is paired with composer.q(false) before the method
            // returns, including the nested pair in the system-key branch.
            composer.a0(-1344641886);
            MagicValue button = ((NormalButtonState) control).button;
            String label;
            if (systemKeys.contains(button)) {
                composer.a0(-1344640562);
                composer.q(false);
                label = Shared.j0(button);
            } else {
                label = ErrnoFormatter.i(composer, -1344639530, 2131296794, composer, false);
            }
            composer.q(false);
            return label;
        }

        composer.a0(-1344638041);
        String label = describeControl(control, composer);
        composer.q(false);
        return label;
    }

    /**
     * Builds the detailed text for a control: buttons are named through Shared.j0, list-based
     * kinds join their elements through a cached PartLabel transform, and the fixed singletons use
     * resource strings.
     */
    public static final String describeControl(EndpointShape control, Composer composer) {
        if (control instanceof NormalButtonState) {
            composer.a0(-650720102);
            composer.q(false);
            return Shared.j0(((NormalButtonState) control).button);
        }

        if (control instanceof TurboTarget) {
            composer.a0(-650717271);
            composer.q(false);
            // Turbo reuses the button name, passed through TextHelpers.L with 2.
            return TextHelpers.L(Shared.j0(((TurboTarget) control).button), 2);
        }

        if (control.equals(DpadEightWay.INSTANCE)) {
            return ErrnoFormatter.i(composer, -650715903, 2131296780, composer, false);
        }

        if (control.equals(DpadFourWay.INSTANCE)) {
            return ErrnoFormatter.i(composer, -650713791, 2131296779, composer, false);
        }

        if (control.equals(DpadAnalog.INSTANCE)) {
            return ErrnoFormatter.i(composer, -650711548, 2131296787, composer, false);
        }

        boolean isChord = control instanceof ChordTarget;
        cz1 empty = vs.a;
        if (isChord) {
            composer.a0(-650708857);
            List buttons = ((ChordTarget) control).buttons;
            Object transform = composer.P();
            // Each list branch creates its PartLabel transform once and stores it via composer.k0,
            // so later passes reuse the same object.
            if (transform == empty) {
                transform = new PartLabel((byte) 7);
                composer.k0(transform);
            }
            // Chord and simultaneous entries are joined with " + ", while the sequence branch uses
            // its own separator with spaces around it.
            String label = CollectionUtils.G0(buttons, " + ", null, null, (pa0) transform, 30);
            composer.q(false);
            return label;
        }

        if (control instanceof SequenceTarget) {
            composer.a0(-650705908);
            List steps = ((SequenceTarget) control).steps;
            Object transform = composer.P();
            if (transform == empty) {
                transform = new PartLabel((byte) 8);
                composer.k0(transform);
            }
            String label = CollectionUtils.G0(steps, " \u2192 ", null, null, (pa0) transform, 30);
            composer.q(false);
            return label;
        }

        if (control instanceof SimultaneousGroup) {
            composer.a0(-650701620);
            List items = ((SimultaneousGroup) control).items;
            Object transform = composer.P();
            if (transform == empty) {
                transform = new PartLabel((byte) 9);
                composer.k0(transform);
            }
            String label = CollectionUtils.G0(items, " + ", null, null, (pa0) transform, 30);
            composer.q(false);
            return label;
        }

        if (control instanceof FiniteComboTarget) {
            composer.a0(-650697773);
            FiniteComboTarget finiteCombo = (FiniteComboTarget) control;
            List buttons = finiteCombo.buttons;
            Object buttonTransform = composer.P();
            if (buttonTransform == empty) {
                buttonTransform = new PartLabel((byte) 10);
                composer.k0(buttonTransform);
            }
            String chordLabel = CollectionUtils.G0(buttons, "+", null, null, (pa0) buttonTransform, 30);
            List steps = finiteCombo.steps;
            Object stepTransform = composer.P();
            if (stepTransform == empty) {
                stepTransform = new PartLabel((byte) 11);
                composer.k0(stepTransform);
            }
            String stepsLabel = CollectionUtils.G0(steps, "\u2192", null, null, (pa0) stepTransform, 30);
            // Finite combos join their buttons and their steps without spaces, then link the two
            // parts with " : ", giving "<buttons> : <steps>".
            String label = new StringBuilder(chordLabel).append(" : ").append(stepsLabel).toString();
            composer.q(false);
            return label;
        }

        if (control.equals(QuickSave.INSTANCE)) {
            return ErrnoFormatter.i(composer, -650691988, 2131296804, composer, false);
        }

        if (control.equals(QuickLoad.INSTANCE)) {
            return ErrnoFormatter.i(composer, -650689396, 2131296803, composer, false);
        }

        if (control instanceof SaveSlotAction) {
            composer.a0(-650686724);
            // The slot number is appended after a space, so slot 3 gives the resource text
            // followed by " 3".
            String label = ResourceStrings.getStringRes(2131296665, composer) + " " + ((SaveSlotAction) control).slot;
            composer.q(false);
            return label;
        }

        if (control instanceof LoadSlot) {
            composer.a0(-650683556);
            String label = ResourceStrings.getStringRes(2131296660, composer) + " " + ((LoadSlot) control).slot;
            composer.q(false);
            return label;
        }

        if (control.equals(MenuControl.INSTANCE)) {
            return ErrnoFormatter.i(composer, -650680633, 2131296330, composer, false);
        }

        if (control.equals(OverlayControl.INSTANCE)) {
            return ErrnoFormatter.i(composer, -650678134, 2131296657, composer, false);
        }

        if (control.equals(PauseControl.INSTANCE)) {
            return ErrnoFormatter.i(composer, -650675769, 2131296663, composer, false);
        }

        // Any control not matched above, other than Disabled or Removed, reaches WhenBranches.a();
        // Disabled and Removed share the final resource string.
        if (!control.equals(DisabledControl.INSTANCE) && !control.equals(RemovedControl.INSTANCE)) {
            composer.a0(-650720193);
            composer.q(false);
            WhenBranches.a();
            return null;
        }

        return ErrnoFormatter.i(composer, -650672021, 2131296760, composer, false);
    }

    /**
     * Sorts a control into one of three groups: 1 for pill-shaped controls and system-key buttons,
     * 2 for the three d-pad singletons, 0 for everything else. The pill check runs first, so a
     * pill-shaped d-pad would get 1.
     */
    public static final int controlPriority(EndpointShape control) {
        if (control.isPillShaped()) {
            return 1;
        }

        if (control instanceof NormalButtonState) {
            MagicValue button = ((NormalButtonState) control).button;
            if (systemKeys.contains(button)) {
                return 1;
            }
        }

        if (!control.equals(DpadEightWay.INSTANCE) && !control.equals(DpadFourWay.INSTANCE) && !control.equals(DpadAnalog.INSTANCE)) {
            return 0;
        }

        return 2;
    }

    /**
     * Gives the key under which a control is stored in controlState and the snapshot maps. System
     * buttons get "system_" plus their id, so SELECT and START each have a distinct key.
     * Everything else uses typeKey(), which for SaveSlotAction is "saveSlot" whatever the slot,
     * leaving the slot to its own state.
     */
    public static final String stableControlKey(EndpointShape control) {
        if (control instanceof NormalButtonState) {
            MagicValue button = ((NormalButtonState) control).button;
            if (systemKeys.contains(button)) {
                return "system_".concat(button.id);
            }
        }

        return control.typeKey();
    }
}
