/*
 * Builds the composable settings pages for player input and touch layouts, each reached by a route
 * pushed onto a shared DelimitedStringList stack. A page reads the current InputConfigData, draws
 * a header whose Back pops the stack, then fills a scaffold with rows that either open a further
 * route or run an action saving a transform. Pages that wait for a key put a KeyEventFilter in the
 * game's pendingState, and the others clear it, so leaving a capture page ends the capture. Each
 * page ends its restart group and gives the returned scope a block that redraws the page with the
 * same arguments.
 */
package unnamed;

import android.view.KeyEvent;

import cn.taldelix.nova.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The input pages of the settings router: "controllers" (the four players' sources), "player/N"
 * (one player's source, maps, shortcuts and resets), "keymap/S/N" and "padmap/S/N" (a player's
 * keyboard or gamepad map for system S), "shortcuts/N" (a keyboard player's shortcuts), "layouts"
 * and "layout/S" (touch layouts per system). Every change goes through Store.saveInputConfig.
 */
public final class InputSettingsPages {
    private InputSettingsPages() {
    }

    /**
     * Takes the current value of game.settings.third as this page's InputConfigData; every page
     * that needs the config reads it here.
     */
    static InputConfigData config(ImportInbox2 game, UiComposer composer) {
        return (InputConfigData) vr1.g(game.settings.third, composer).getValue();
    }

    /**
     * The pop listener is remembered and rebuilt only on first composition (EMPTY) or when a
     * different stack is passed, so recomposing reuses it.
     */
    static void header(String title, DelimitedStringList stack, UiComposer composer) {
        Object onBack = composer.rememberedValue();
        if (composer.changed(stack) || onBack == ComposerEmpty.EMPTY) {
            onBack = new ListenerFactory(0, stack, DelimitedStringList.class, "pop", "pop()V", 0, (byte) 0);
            composer.updateRememberedValue(onBack);
        }
        Widgets.titledSection(title, onBack, false, null, composer, 0, 12);
    }

    /**
     * A movable group keyed by the route ties each row's composer state to its route even if rows
     * are reordered.
     */
    static void open(String title, String summary, DelimitedStringList stack, String route, UiComposer composer) {
        composer.startMovableGroup(-1003, route);
        SettingItems.settingItem(title, summary, false, new ListenerFactory(stack, route), composer, 0, 4);
        composer.endMovableGroup();
    }

    /** A source's name as the player rows show it: keyboard and gamepad slots count from 1. */
    static String deviceLabel(Object device, UiComposer composer) {
        if (device instanceof KeyboardSlot) {
            // Example: KeyboardSlot index 0 shows as the keyboard string followed by " 1".
            return TextFieldUtilsKt.getStringRes(R.string.input_device_keyboard, composer) + " " + (((KeyboardSlot) device).index + 1);
        }
        if (device instanceof GamepadKey) {
            return TextFieldUtilsKt.getStringRes(R.string.input_device_gamepad, composer) + " " + (((GamepadKey) device).slot + 1);
        }
        // Any other source shows as the default string when it is DefaultSort and as none
        // otherwise.
        return TextFieldUtilsKt.getStringRes(device instanceof DefaultSort ? R.string.input_device_default : R.string.input_device_none, composer);
    }

    static String playerLabel(int player, UiComposer composer) {
        // Player 0 is shown as the player string followed by " 1".
        return TextFieldUtilsKt.getStringRes(R.string.input_player, composer) + " " + (player + 1);
    }

    /**
     * Shows one row per entry of config.devices, so the player count is that list's size; each
     * row's summary is the player's current source.
     */
    public static final void controllersPage(ImportInbox2 game, DelimitedStringList stack, UiComposer composer, int changed) {
        composer.startRestartGroup(-1184236270);
        // Back from a waiting key row ends its capture.
        game.pendingState = null;
        InputConfigData config = config(game, composer);
        header(TextFieldUtilsKt.getStringRes(R.string.settings_controllers_title, composer), stack, composer);
        Widgets.scaffold((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            UiComposer k = (UiComposer) c;
            for (int player = 0; player < config.devices.size(); player++) {
                open(playerLabel(player, k), deviceLabel(config.devices.get(player), k), stack, "player/" + player, k);
            }
            return Unit.INSTANCE;
        }, composer, 6);
        // When a restart scope is returned, its block redraws this page with bit 0 of changed set.
        qs1 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                controllersPage(game, stack, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Offers the player's source choices, then map rows per system, shortcuts for keyboard-type
     * sources, and two reset rows.
     */
    public static final void playerPage(ImportInbox2 game, DelimitedStringList stack, int player, UiComposer composer, int changed) {
        composer.startRestartGroup(1820531307);
        // Back from a waiting key row ends its capture.
        game.pendingState = null;
        InputConfigData config = config(game, composer);
        List keyboards = (List) vr1.g(game.overlay.nonGamepadFlow, composer).getValue();
        List gamepads = (List) vr1.g(game.overlay.gamepadFlow, composer).getValue();
        // Choices: the default source, none, and one slot per connected keyboard (at least one) and gamepad.
        ArrayList options = new ArrayList();
        options.add(DefaultSort.INSTANCE);
        options.add(NoTrack.INSTANCE);
        // Example: with no keyboards and two gamepads the options are default, none, keyboard 1,
        // gamepad 1, gamepad 2.
        for (int i = 0; i < Math.max(1, keyboards.size()); i++) {
            options.add(new KeyboardSlot(i));
        }
        for (int i = 0; i < gamepads.size(); i++) {
            options.add(new GamepadKey(i));
        }
        // A stored source that matches none of the built options is appended, so current is always
        // in the list and the label lookup by index finds it.
        Object current = config.devices.get(player);
        if (!options.contains(current)) {
            options.add(current);
        }
        header(playerLabel(player, composer), stack, composer);
        Widgets.scaffold((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            UiComposer k = (UiComposer) c;
            ArrayList labels = new ArrayList();
            for (Object option : options) {
                labels.add(deviceLabel(option, k));
            }
            // The label lambda maps an option to its precomputed label by position, which holds
            // because labels is built from options in the same order.
            SettingsRows.choiceRow(TextFieldUtilsKt.getStringRes(R.string.input_source, k), options, current,
                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (o, c2, ch2) -> labels.get(options.indexOf(o)),
                    false, null, new InputAction(game, player, null, (byte) 0), k, 0, 24);
            // Both reset rows below act on this system, whatever systems the loop lists.
            IndexedItem system = RomIdentifierType.GAME_BOY_ADVANCE;
            for (IndexedItem s : RomIdentifierType.SYSTEMS) {
                // The system's name is added to a row title only when more than one system exists.
                String suffix = RomIdentifierType.SYSTEMS.length > 1 ? " (" + s.label + ")" : "";
                open(TextFieldUtilsKt.getStringRes(R.string.input_keyboard_map, k) + suffix, null, stack, "keymap/" + s.kind + "/" + player, k);
                open(TextFieldUtilsKt.getStringRes(R.string.input_gamepad_map, k) + suffix, null, stack, "padmap/" + s.kind + "/" + player, k);
            }
            // The shortcuts row appears only for a keyboard slot or the default source.
            if (current instanceof KeyboardSlot || current instanceof DefaultSort) {
                open(TextFieldUtilsKt.getStringRes(R.string.input_shortcuts, k), null, stack, "shortcuts/" + player, k);
            }
            SettingItems.settingItem(TextFieldUtilsKt.getStringRes(R.string.input_reset_keyboard, k), null, false,
                    new DeferredDispatchAction(game, system, player, InputSource.KEYBOARD), k, 0, 4);
            SettingItems.settingItem(TextFieldUtilsKt.getStringRes(R.string.input_reset_gamepad, k), null, false,
                    new DeferredAction(game, system, player), k, 0, 4);
            return Unit.INSTANCE;
        }, composer, 6);
        qs1 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModeDispatcher(game, stack, player, changed, (byte) 1);
        }
    }

    /**
     * Maps a route's system id to the system with that kind; an unmatched id gives
     * GAME_BOY_ADVANCE.
     */
    static IndexedItem system(int id) {
        for (IndexedItem s : RomIdentifierType.SYSTEMS) {
            if (s.kind == id) return s;
        }
        return RomIdentifierType.GAME_BOY_ADVANCE;
    }

    /**
     * One player's keyboard (gamepad false) or gamepad map for a system. Tapping a row waits for
     * the next key of that device class (through the graph's pendingState), which PendingEventDispatcher
     * then stores; Back or Escape cancels.
     */
    public static final void keymapPage(ImportInbox2 game, DelimitedStringList stack, int systemId, int player, boolean gamepad,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-735106848);
        IndexedItem system = system(systemId);
        InputConfigData config = config(game, composer);
        // A gamepad page shows the merged pad map and a keyboard page the stored key map; turbo
        // rows come from the matching turbo map.
        Map keys = gamepad ? config.getMergedPadMap(system, player) : config.getKeyMap(system, player);
        Map turbo = gamepad ? config.getTurboPadMap(system, player) : config.getTurboKeyMap(system, player);
        // Rows are every button of the system as a plain binding, followed by one turbo binding
        // per key of the turbo map, in that map's order.
        ArrayList items = new ArrayList();
        for (PadButton button : system.buttons()) {
            items.add(new Binding(button, false));
        }
        for (Object button : turbo.keySet()) {
            items.add(new Binding((Button) button, true));
        }
        // Two states survive recomposition: the row waiting for a key and the binding handed to
        // the dispatcher. Both are created once, when the remembered value is still EMPTY.
        Object slot = composer.rememberedValue();
        if (slot == ComposerEmpty.EMPTY) {
            slot = new ObservableState[] {StateFactory.mutableStateOf(null), StateFactory.mutableStateOf(null)};
            composer.updateRememberedValue(slot);
        }
        ObservableState selected = ((ObservableState[]) slot)[0];
        ObservableState pending = ((ObservableState[]) slot)[1];
        // While a row is selected, a filter is installed whose kind 1 action cancels the wait and
        // whose kind 2 action takes the captured key; the gamepad flag is passed to it too.
        Binding binding = (Binding) selected.getValue();
        // The interceptor lives while a row waits for its key.
        game.pendingState = binding == null ? null : new KeyEventFilter(new InputAction(selected, null, game, (byte) 1), gamepad,
                new InputAction(new PendingEventDispatcher(game, new DropZone(system, gamepad), player, false, pending), selected, pending, (byte) 2));
        String title = TextFieldUtilsKt.getStringRes(gamepad ? R.string.input_gamepad_map : R.string.input_keyboard_map, composer) + " · " + playerLabel(player, composer);
        header(title, stack, composer);
        String waiting = TextFieldUtilsKt.getStringRes(R.string.input_press_key, composer);
        Widgets.scaffold(new KeyBindingList(items, system, turbo, keys, waiting, waiting, selected), composer, 6);
        qs1 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                keymapPage(game, stack, systemId, player, gamepad, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * KeyBindingList's row: the button's label, the key bound to it, and the description while it
     * is the selected row.
     */
    public static final void bindingRow(String label, Integer keyCode, boolean selected, String description, ValueSupplier onClick,
            UiComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1559713226);
        // An unbound button shows a dash; a bound one shows Android's key name with its prefix
        // cut, e.g. KEYCODE_ENTER becomes ENTER.
        String key = keyCode == null ? "—" : KeyEvent.keyCodeToString(keyCode).replace("KEYCODE_", "");
        // The description is the row's summary only while the row is selected.
        SettingItems.settingItem(label + "    " + key, selected ? description : null, false, onClick, composer, 0, 4);
        composer.endReplaceGroup();
    }

    /** A keyboard player's shortcuts: one row per action with its key; tapping a row waits for a key. */
    public static final void shortcutsPage(ImportInbox2 game, DelimitedStringList stack, int player, UiComposer composer, int changed) {
        composer.startRestartGroup(418300231);
        InputConfigData config = config(game, composer);
        // A player with no shortcut map is treated as having nothing bound, so every row shows a
        // dash.
        Map map = (Map) config.shortcuts.get(player);
        Map bindings = map == null ? Collections.emptyMap() : map;
        Object slot = composer.rememberedValue();
        if (slot == ComposerEmpty.EMPTY) {
            slot = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(slot);
        }
        ObservableState selected = (ObservableState) slot;
        // While an action waits, a filter with the gamepad flag false is installed: kind 1
        // cancels, and kind 3 saves the captured key for that action.
        LayerAttribute waiting = (LayerAttribute) selected.getValue();
        game.pendingState = waiting == null ? null : new KeyEventFilter(new InputAction(selected, null, game, (byte) 1), false,
                new InputAction(game, player, selected, (byte) 3));
        header(TextFieldUtilsKt.getStringRes(R.string.input_shortcuts, composer) + " · " + playerLabel(player, composer), stack, composer);
        Widgets.scaffold((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            UiComposer k = (UiComposer) c;
            // Rows are keyed by their action so each keeps its state if the order changes; only
            // the waiting action's row shows the press-key text.
            for (Object entry : LayerAttribute.ENTRIES) {
                LayerAttribute action = (LayerAttribute) entry;
                k.startMovableGroup(-1004, action);
                bindingRow(TextFieldUtilsKt.getStringRes(shortcutLabel(action), k), (Integer) bindings.get(action), action == waiting,
                        TextFieldUtilsKt.getStringRes(R.string.input_press_key, k), new ActionTask2(action, selected, (byte) 26), k, 0, 0);
                k.endMovableGroup();
            }
            return Unit.INSTANCE;
        }, composer, 6);
        qs1 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModeDispatcher(game, stack, player, changed, (byte) 0);
        }
    }

    /**
     * Any action other than quick save and quick load gets the fast-forward label.
     */
    static int shortcutLabel(LayerAttribute action) {
        switch (action) {
            case QUICK_SAVE: return R.string.control_quick_save;
            case QUICK_LOAD: return R.string.control_quick_load;
            default: return R.string.input_shortcut_fast_forward;
        }
    }

    /** Touch layouts: one row per system, opening "layout/<id>" (BranchTask kind 11). */
    public static final void layoutsPage(ImportInbox2 game, DelimitedStringList stack, UiComposer composer, int changed) {
        composer.startRestartGroup(-2063360905);
        header(TextFieldUtilsKt.getStringRes(R.string.settings_layouts_title, composer), stack, composer);
        Widgets.scaffold((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            UiComposer k = (UiComposer) c;
            for (IndexedItem s : RomIdentifierType.SYSTEMS) {
                // Each system's row sits in a movable group keyed by that system.
                k.startMovableGroup(-1005, s);
                SettingItems.settingItem(s.label, null, false, new BranchTask(stack, s, (byte) 11), k, 0, 4);
                k.endMovableGroup();
            }
            return Unit.INSTANCE;
        }, composer, 6);
        qs1 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                layoutsPage(game, stack, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** One system's touch layout ("layout/<id>"): the title bar, then the touch-layout editor. */
    public static final void layoutPage(ImportInbox2 game, DelimitedStringList stack, int systemId, UiComposer composer, int changed) {
        composer.startRestartGroup(-1569131786);
        // An unmatched id goes through system(), so both title and editor show GAME_BOY_ADVANCE.
        header(TextFieldUtilsKt.getStringRes(R.string.settings_layouts_title, composer) + " · " + system(systemId).label, stack, composer);
        Widgets.scaffold((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            TouchLayoutEditor.page(game, stack, system(systemId), (Composer) c);
            return Unit.INSTANCE;
        }, composer, 6);
        qs1 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModeDispatcher(game, stack, systemId, changed, (byte) 2);
        }
    }

    /** DeferredAction kinds 0 and 1: puts a keyboard or gamepad slot in a player's seat. */
    public static final void assign(int player, ImportInbox2 game, GameController device) {
        // Only saves an IndexedTransform of the device and player; the config change itself is
        // done by that transform.
        game.settings.saveInputConfig(new IndexedTransform(device, player, (byte) 1));
    }

    /**
     * The pages' actions by kind: 0 a chosen source for a player; 1 cancels a waiting row and
     * drops the interceptor; 2 a captured key for a map (posted by the dispatcher, the row then
     * released); 3 a captured key for a shortcut; 4 the shortcut transform itself.
     */
    static final class InputAction implements ValueSupplier, ValueTransform {
        final Object first;
        final Object second;
        final Object third;
        final byte kind;
        /**
         * first, second and third mean different things per kind, as the cases below show; player
         * is set by the game constructor and copied for kind 4.
         */
        int player;

        InputAction(Object first, Object second, Object third, byte kind) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.kind = kind;
        }

        /**
         * Used for kinds 0 and 3: the game goes in first, and third is kind 3's waiting-action
         * state.
         */
        InputAction(ImportInbox2 game, int player, Object third, byte kind) {
            this(game, null, third, kind);
            this.player = player;
        }

        /**
         * Clears the waiting-row state in first and the game's filter in third, so no row waits
         * and keys are no longer intercepted.
         */
        @Override
        public Object invoke() {
            // kind 1
            ((MutableState) first).setValue(null);
            ((ImportInbox2) third).pendingState = null;
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object value) {
            switch (kind) {
                case 0:
                    // A keyboard or gamepad slot is assigned by DeferredAction (its kinds 0 and 1),
                    // which has no kind for the default source or none.
                    if (value instanceof ReleaseTask || value instanceof ReleaseAction) {
                        // A ReleaseAction selects DeferredAction kind 1 and a ReleaseTask kind 0,
                        // and get() is called on it at once.
                        new DeferredAction((NamedResource) value, (ImportInbox2) first, player, (byte) (value instanceof ReleaseAction ? 1 : 0)).get();
                    } else {
                        // Any other value, such as the default source or none, is saved directly
                        // as the player's device.
                        assign(player, (ImportInbox2) first, (GameController) value);
                    }
                    return Unit.INSTANCE;
                case 2: {
                    // The binding is read before selected is cleared, so a key arriving with no
                    // row waiting only clears the state.
                    Binding binding = (Binding) ((MutableState) second).getValue();
                    if (binding != null) {
                        ((MutableState) third).setValue(new PendingDrop(new DropItem((PadButton) binding.button), binding.enabled));
                        ((PendingEventDispatcher) first).apply(value);
                    }
                    ((MutableState) second).setValue(null);
                    return Unit.INSTANCE;
                }
                case 3: {
                    MutableState selected = (MutableState) third;
                    LayerAttribute action = (LayerAttribute) selected.getValue();
                    // A captured key with no action waiting is dropped; the waiting state is
                    // cleared in either case.
                    if (action != null) {
                        // The saved transform is itself an InputAction of kind 4, with the action
                        // in first, the key in second and the player copied.
                        InputAction put = new InputAction(action, value, null, (byte) 4);
                        put.player = player;
                        ((ImportInbox2) first).settings.saveInputConfig(put);
                    }
                    selected.setValue(null);
                    return Unit.INSTANCE;
                }
                default: {
                    // kind 4: the player's shortcut map with the action on this key; another action
                    // holding the same key loses it.
                    InputConfigData config = (InputConfigData) value;
                    Map old = (Map) config.shortcuts.get(player);
                    LinkedHashMap map = new LinkedHashMap();
                    if (old != null) {
                        for (Object e : old.entrySet()) {
                            Map.Entry entry = (Map.Entry) e;
                            // Example: old {QUICK_SAVE=10, QUICK_LOAD=20}, action QUICK_LOAD with
                            // key 10, gives {QUICK_LOAD=10}; QUICK_SAVE loses key 10.
                            if (!second.equals(entry.getValue())) map.put(entry.getKey(), entry.getValue());
                        }
                    }
                    map.put(first, second);
                    // The outer map is copied and this player's map is new, so the old config's
                    // maps are not modified.
                    LinkedHashMap shortcuts = new LinkedHashMap(config.shortcuts);
                    shortcuts.put(player, map);
                    return InputConfigData.copyWith(config, null, null, null, null, null, null, shortcuts, 0x7F);
                }
            }
        }
    }
}
