/*
 * Turns raw keyboard and gamepad events into button masks for four players and reports changes
 * through callbacks. onKeyEvent and onMotionEvent accept only events from registered, enabled,
 * non-virtual devices, record the key or hat state per device in deviceRegistry, and then call
 * refresh. refresh drops the state of devices that are gone or replaced. It then rebuilds each
 * player's pressed and turbo masks from that player's keyboard and gamepad slots, using the key
 * maps in keymapConfig. effectiveMetaStates and lastHardwareStates keep the last values reported,
 * so callbacks fire only on change.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class KeyMapper {
    /**
     * Two entries per player at player*2: the held mask and the turbo-only mask. Starts at -1,
     * which differs from a zero mask, so a player with nothing held is still reported by the first
     * refresh.
     */
    public final int[] effectiveMetaStates;
    public final PressedKeyTracker deviceRegistry;
    /**
     * Three entries per player at player*3: the pressed mask, the turbo mask, and a flag that is 1
     * once that player has been reported to hardwareListener.
     */
    public final int[] lastHardwareStates;
    public final InputDeviceTracker deviceStates;
    public final TriCallback metaStateCallback;
    public final ValueSupplier imeToggler;
    public final TriCallback hardwareListener;
    public InputConfigData keymapConfig;
    public final IndexedItem keyboardLayout;
    /**
     * While true, the shortcut lookup and the thumbstick IME toggle are skipped; key states are
     * still recorded.
     */
    public boolean isRepeating;
    /**
     * Starting pressed mask, together with lockedModifierState as the starting turbo mask, for
     * players whose slot uses on-screen input.
     */
    public int modifierState;
    public int lockedModifierState;
    public final ValueTransform keyEventSink;
    /**
     * Player slots with keyboard and gamepad indices, built once from keymapConfig.devices and
     * indexed by player.
     */
    public ArrayList deviceMappings;

    public KeyMapper(IndexedItem keyboardLayout, InputDeviceTracker deviceStates, InputConfigData keymapConfig, TriCallback metaStateCallback, ValueTransform keyEventSink, ValueSupplier imeToggler, HardwareLedListener hardwareListener) {
        this.keyboardLayout = keyboardLayout;
        this.deviceStates = deviceStates;
        this.keymapConfig = keymapConfig;
        this.metaStateCallback = metaStateCallback;
        this.keyEventSink = keyEventSink;
        this.imeToggler = imeToggler;
        this.hardwareListener = hardwareListener;
        this.deviceRegistry = new PressedKeyTracker((byte) 5);
        int[] iArr = new int[8];
        for (int index = 0; index < 8; index++) {
            iArr[index] = -1;
        }
        this.effectiveMetaStates = iArr;
        // The array exists only when a hardware listener is given; refresh skips hardware
        // reporting when it is null.
        this.lastHardwareStates = this.hardwareListener == null ? null : new int[12];
        this.deviceMappings = DeviceMappings.fromSources(this.keymapConfig.devices);
    }

    /**
     * True only if the device id is among the tracked devices, the device is neither virtual nor
     * disabled, its id, descriptor, sources and keyboard type give a DeviceInfo equal to the
     * tracked one, and the event is not older than connectedAt.
     */
    public final boolean isActiveDevice(InputDevice inputDevice, int deviceId, long eventTime) {
        InputDeviceTracker deviceStates = this.deviceStates;
        // The search runs over non-gamepad devices first and then gamepads; the first id match
        // wins, and an empty list gives null.
        ArrayList devices = CollectionUtils.plus((Collection) deviceStates.nonGamepadFlow.state.getValue(), (Iterable) deviceStates.gamepadFlow.state.getValue());
        int size = devices.size();
        int index = 0;
        Object candidate;
        do {
            if (index >= size) {
                candidate = null;
                break;
            }
            candidate = devices.get(index);
            index++;
        } while (((DeviceDescriptor) candidate).id != deviceId);
        DeviceDescriptor deviceDescriptor = (DeviceDescriptor) candidate;
        if (deviceDescriptor != null && !inputDevice.isVirtual() && inputDevice.isEnabled()) {
            DeviceInfo deviceInfo = new DeviceInfo(
                    deviceDescriptor.id,
                    deviceDescriptor.descriptor,
                    deviceDescriptor.sources,
                    deviceDescriptor.keyboardType
            );
            long connectedAt = deviceDescriptor.connectedAt;
            DeviceInfo deviceInfoTwo = new DeviceInfo(inputDevice.getId(),
                    inputDevice.getDescriptor(),
                    inputDevice.getSources(),
                    inputDevice.getKeyboardType()
            );
            // events from before the device was (re)connected are ignored
            if (deviceInfo.equals(deviceInfoTwo) && eventTime >= connectedAt) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the configured source for a player. For player 0 only, when its keyboard or gamepad
     * slot has no connected device and no entry in devices equals DefaultSort,
     * DefaultSort.INSTANCE is returned instead.
     */
    public final NoTrack resolveMapping(int mappingIndex) {
        NoTrack noTrack = (NoTrack) this.keymapConfig.devices.get(mappingIndex);
        if (mappingIndex == 0) {
            int available = 0;
            InputDeviceTracker deviceStates = this.deviceStates;
            // A slot counts as available when a device exists at its position in the matching
            // device list.
            if (noTrack instanceof KeyboardSlot) {
                DeviceDescriptor deviceDescriptorReal =
                        (DeviceDescriptor) CollectionUtils.getOrNull(((KeyboardSlot) noTrack).index, (List) deviceStates.nonGamepadDevices.getValue());
                if ((deviceDescriptorReal != null ? Integer.valueOf(deviceDescriptorReal.id) : null) != null) {
                    available = 1;
                }
            } else if (noTrack instanceof GamepadKey) {
                DeviceDescriptor deviceDescriptorTwo =
                        (DeviceDescriptor) CollectionUtils.getOrNull(((GamepadKey) noTrack).slot, (List) deviceStates.gamepadDevices.getValue());
                if ((deviceDescriptorTwo != null ? Integer.valueOf(deviceDescriptorTwo.id) : null) != null) {
                    available = 1;
                }
            } else {
                // Sources other than keyboard and gamepad slots are always treated as available.
                available = 1;
            }
            List distinctDevices = CollectionUtils.distinct(this.keymapConfig.devices);
            DefaultSort fallback = DefaultSort.INSTANCE;
            boolean contains = distinctDevices.contains(fallback);
            if (available == 0 && !contains) {
                return fallback;
            }
        }
        return noTrack;
    }

    /**
     * Returns true when the event is used: mapped keyboard keys, shortcuts, and any down or up
     * from a gamepad-type source. Unmapped keyboard keys and inactive devices return false.
     */
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        // Refreshing first prunes state of devices that have gone away before the new event is
        // recorded.
        refresh();
        InputDevice device = keyEvent.getDevice();
        int isFirstPlayerGamepad = 0;
        if (device != null && isActiveDevice(device, keyEvent.getDeviceId(), keyEvent.getEventTime())) {
            boolean isDown;
            if (keyEvent.getAction() == 0) {
                isDown = true;
            } else {
                isDown = false;
            }
            // Only down (0) and up (1) are handled; any other action falls through to false.
            if (keyEvent.getAction() == 0 || keyEvent.getAction() == 1) {
                int sources = device.getSources();
                PressedKeyTracker deviceRegistry = this.deviceRegistry;
                InputDeviceTracker deviceStates = this.deviceStates;
                // gamepad (0x401) and joystick (0x1000010) sources are handled as gamepads
                if ((sources & 0x401) != 1025 && (sources & 0x1000010) != 16777232
                        && !KeyEvent.isGamepadButton(keyEvent.getKeyCode())) {
                    int deviceId = keyEvent.getDeviceId();
                    // The keyboard's position in nonGamepadDevices is what player slots store, so
                    // the device id is turned into that position; -1 means not found.
                    Iterator iterator = ((List) deviceStates.nonGamepadDevices.getValue()).iterator();
                    int keyboardIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            keyboardIndex = -1;
                            break;
                        }
                        if (((DeviceDescriptor) iterator.next()).id == deviceId) {
                            break;
                        }
                        keyboardIndex++;
                    }
                    Integer num = keyboardIndex;
                    if (keyboardIndex < 0) {
                        num = null;
                    }
                    if (num != null) {
                        int keyboardSlot = num;
                        // Collects every player whose slot points at this keyboard; one keyboard
                        // can feed several players.
                        IndexRange indices = ListUtils.indices(deviceMappings);
                        ArrayList players = new ArrayList<>();
                        Iterator indexIterator = indices.iterator();
                        while (((RangeIterator) indexIterator).hasMore) {
                            Object next = ((IntIteratorBase) indexIterator).next();
                            int player = ((Number) next).intValue();
                            Integer mappedKeyboard = ((PlayerSlot) deviceMappings.get(player)).keyboardIndex;
                            if (mappedKeyboard == null || mappedKeyboard.intValue() != keyboardSlot) {
                                continue;
                            }
                            players.add(next);
                        }
                        if (players.isEmpty()) {
                            return false;
                        }
                        // Shortcuts fire only on the first down of a press, never on auto-repeat.
                        if (isDown && keyEvent.getRepeatCount() == 0 && !isRepeating) {
                            ArrayList keyboardPlayers = new ArrayList<>();
                            int size = players.size();
                            int index = 0;
                            while (index < size) {
                                Object object = players.get(index);
                                index++;
                                int player = ((Number) object).intValue();
                                // Only players configured with exactly this KeyboardSlot get
                                // shortcuts, not just any player sharing the keyboard.
                                if (Equality.areEqual(this.keymapConfig.devices.get(player), new KeyboardSlot(keyboardSlot))) {
                                    keyboardPlayers.add(object);
                                }
                            }
                            int keyboardPlayerCount = keyboardPlayers.size();
                            int keyboardPlayerIndex = 0;
                            while (keyboardPlayerIndex < keyboardPlayerCount) {
                                Object object = keyboardPlayers.get(keyboardPlayerIndex);
                                keyboardPlayerIndex++;
                                int player = ((Number) object).intValue();
                                // A player with no shortcut map uses an empty map, so nothing is
                                // found.
                                Map map = (Map) this.keymapConfig.shortcuts.get(player);
                                if (map == null) {
                                    map = EmptyMaps.INSTANCE;
                                }
                                Iterator entries = ((Iterable) map.entrySet()).iterator();
                                Object found;
                                do {
                                    if (!entries.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = entries.next();
                                } while (((Number) ((Map.Entry) found).getValue()).intValue() != keyEvent.getKeyCode());
                                Map.Entry entry = (Map.Entry) found;
                                ShortcutAction shortcut;
                                if (entry != null) {
                                    shortcut = (ShortcutAction) entry.getKey();
                                } else {
                                    shortcut = null;
                                }
                                // The first player whose map binds this key code wins; its action
                                // goes to keyEventSink, and the key is not recorded as pressed.
                                if (shortcut != null) {
                                    keyEventSink.invoke(shortcut);
                                    return true;
                                }
                            }
                        }
                        if (players.isEmpty()) {
                            return false;
                        }
                        int size = players.size();
                        int index = 0;
                        while (index < size) {
                            Object object = players.get(index);
                            index++;
                            int player = ((Number) object).intValue();
                            InputConfigData keymapConfig = this.keymapConfig;
                            IndexedItem keyboardLayout = this.keyboardLayout;
                            // The key is recorded once, with the gamepad flag false, as soon as
                            // any of these players has it in a normal or turbo key map.
                            if (keymapConfig.getKeyMap(keyboardLayout, player).values().contains(keyEvent.getKeyCode())
                                    || this.keymapConfig.getTurboKeyMap(keyboardLayout, player).values().contains(keyEvent.getKeyCode())) {
                                deviceRegistry.setKeyState(keyEvent.getDeviceId(), keyEvent.getKeyCode(), isDown, false);
                                refresh();
                                return true;
                            }
                        }
                    }
                    // The key is not mapped for any of these players, so it is left for other
                    // handlers.
                    return false;
                }
                // The gamepad's position decides whether it is player 0's pad; deviceMappings must
                // hold at least one slot here.
                Integer gamepadIndex = deviceStates.indexOfDevice(keyEvent.getDeviceId());
                if (gamepadIndex != null) {
                    Integer firstPlayerGamepad = ((PlayerSlot) deviceMappings.get(0)).gamepadIndex;
                    int gamepadSlot = gamepadIndex;
                    if (firstPlayerGamepad != null && firstPlayerGamepad.intValue() == gamepadSlot) {
                        isFirstPlayerGamepad = 1;
                    }
                }
                // 106 is the left thumbstick button
                if (isDown && keyEvent.getRepeatCount() == 0 && keyEvent.getKeyCode() == 106 && isFirstPlayerGamepad != 0 && !isRepeating) {
                    // Player 0's thumbstick press toggles the IME and is consumed without being
                    // recorded as a key.
                    imeToggler.invoke();
                    return true;
                }
                // Every other key from a gamepad source is recorded under the gamepad flag and
                // consumed, even when no map uses it.
                deviceRegistry.setKeyState(keyEvent.getDeviceId(), keyEvent.getKeyCode(), isDown, true);
                refresh();
                return true;
            }
        }
        return false;
    }

    /**
     * Turns a joystick move from a known gamepad into a hat mask and returns true; events failing
     * any check return false.
     */
    public final boolean onMotionEvent(MotionEvent motionEvent) {
        refresh();
        InputDevice device = motionEvent.getDevice();
        int hatState = 0;
        // Only ACTION_MOVE (2) from a joystick source on a device with a gamepad index is
        // accepted.
        if (device == null || !isActiveDevice(device, motionEvent.getDeviceId(), motionEvent.getEventTime()) || this.deviceStates.indexOfDevice(motionEvent.getDeviceId()) == null
                || (motionEvent.getSource() & 0x1000010) != 16777232 || motionEvent.getAction() != 2) {
            return false;
        }
        // stick X/Y (0, 1) and hat X/Y (15, 16)
        float axisX = motionEvent.getAxisValue(0);
        float axisY = motionEvent.getAxisValue(1);
        float hatX = motionEvent.getAxisValue(15);
        float hatY = motionEvent.getAxisValue(16);
        // Stick and hat are ORed, with 0.5 as the threshold: stick X at -0.8 and hat Y at 1.0 give
        // LEFT|DOWN.
        if (axisX < -0.5F || hatX < -0.5F) {
            hatState = PadButton.LEFT.getMask();
        }
        if (axisX > 0.5F || hatX > 0.5F) {
            hatState |= PadButton.RIGHT.getMask();
        }
        if (axisY < -0.5F || hatY < -0.5F) {
            hatState |= PadButton.UP.getMask();
        }
        if (axisY > 0.5F || hatY > 0.5F) {
            hatState |= PadButton.DOWN.getMask();
        }
        int deviceId = motionEvent.getDeviceId();
        PressedKeyTracker deviceRegistry = this.deviceRegistry;
        // The hat mask is stored only for ids in deviceIds, which the refresh at the start of this
        // method has just rebuilt.
        if (((Map) deviceRegistry.deviceIds).containsKey(deviceId)) {
            ((LinkedHashMap) deviceRegistry.hatStates).put(deviceId, hatState);
        }
        refresh();
        return true;
    }

    /**
     * Recomputes all four players' masks from current device and key state, firing
     * metaStateCallback and hardwareListener only for values that changed. Expects deviceMappings
     * and keymapConfig.devices to hold at least four entries.
     */
    public final void refresh() {
        PressedKeyTracker deviceRegistry = this.deviceRegistry;
        LinkedHashMap hatStates = (LinkedHashMap) deviceRegistry.hatStates;
        InputDeviceTracker deviceStates = this.deviceStates;
        ArrayList devices = CollectionUtils.plus((Collection) deviceStates.nonGamepadFlow.state.getValue(), (Iterable) deviceStates.gamepadFlow.state.getValue());
        // The map is sized for the device count, with at least 16 buckets.
        int capacity = MapUtils.mapCapacity(IterableUtils.sizeOrDefault(devices));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap currentIds = new LinkedHashMap<>(initialCapacity);
        int size = devices.size();
        int index = 0;
        while (index < size) {
            Object object = devices.get(index);
            index++;
            DeviceDescriptor deviceDescriptor = (DeviceDescriptor) object;
            currentIds.put(deviceDescriptor.id, deviceDescriptor.uuid);
        }
        // forget the key state of devices that were removed or replaced
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) deviceRegistry.deviceIds).entrySet()) {
            int deviceId = ((Number) entry.getKey()).intValue();
            UUID uuid = (UUID) entry.getValue();
            // A device is dropped when its id is missing now or maps to a different UUID, so a
            // reconnected device starts with no keys held.
            if (!Equality.areEqual(currentIds.get(deviceId), uuid)) {
                ((LinkedHashMap) deviceRegistry.keyboardKeys).remove(Integer.valueOf(deviceId));
                ((LinkedHashMap) deviceRegistry.gamepadKeys).remove(Integer.valueOf(deviceId));
                hatStates.remove(Integer.valueOf(deviceId));
            }
        }
        // deviceIds is replaced by a read-only copy after pruning, so it lists exactly the current
        // devices.
        deviceRegistry.deviceIds = MapUtils.toReadOnlyMap(currentIds);
        for (int player = 0; player < 4; player++) {
            NoTrack source = resolveMapping(player);
            PlayerSlot slot = (PlayerSlot) deviceMappings.get(player);
            int pressed;
            int turbo;
            // Players using on-screen input start from modifierState and lockedModifierState; the
            // rest start from zero.
            if (slot.usesOnScreenInput) {
                pressed = this.modifierState;
                turbo = this.lockedModifierState;
            } else {
                pressed = 0;
                turbo = 0;
            }
            Number keyboardIndex = slot.keyboardIndex;
            Number gamepadId = null;
            IndexedItem keyboardLayout = this.keyboardLayout;
            // A slot whose keyboard position has no device adds nothing; each key map entry whose
            // key is held adds its button's mask.
            if (keyboardIndex != null) {
                DeviceDescriptor deviceDescriptor = (DeviceDescriptor) CollectionUtils.getOrNull(keyboardIndex.intValue(), (List) deviceStates.nonGamepadDevices.getValue());
                Number keyboardId;
                if (deviceDescriptor != null) {
                    keyboardId = deviceDescriptor.id;
                } else {
                    keyboardId = null;
                }
                if (keyboardId != null) {
                    Set keys = deviceRegistry.getPressedKeys(keyboardId.intValue(), false);
                    for (Map.Entry entry : (Set<Map.Entry>) this.keymapConfig.getKeyMap(keyboardLayout, player).entrySet()) {
                        PadButton button = (PadButton) entry.getKey();
                        if (keys.contains(((Number) entry.getValue()).intValue())) {
                            pressed |= button.getMask();
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) this.keymapConfig.getTurboKeyMap(keyboardLayout, player).entrySet()) {
                        PadButton button = (PadButton) entry.getKey();
                        if (keys.contains(((Number) entry.getValue()).intValue())) {
                            turbo |= button.getMask();
                        }
                    }
                }
            }
            Number gamepadIndex = slot.gamepadIndex;
            if (gamepadIndex != null) {
                DeviceDescriptor deviceDescriptor = (DeviceDescriptor) CollectionUtils.getOrNull(gamepadIndex.intValue(), (List) deviceStates.gamepadDevices.getValue());
                if (deviceDescriptor != null) {
                    gamepadId = deviceDescriptor.id;
                }
                if (gamepadId != null) {
                    int gamepadDeviceId = gamepadId.intValue();
                    // The gamepad flag selects the gamepad key set of that device, which is
                    // separate from its keyboard set.
                    Set keys = deviceRegistry.getPressedKeys(gamepadDeviceId, true);
                    Integer hatValue = (Integer) hatStates.get(gamepadDeviceId);
                    int hatState;
                    if (hatValue != null) {
                        hatState = hatValue;
                    } else {
                        hatState = 0;
                    }
                    Map dpadKeyCodes = DeviceMappings.DPAD_KEY_CODES;
                    if (hatState != 0) {
                        // hat directions count as the matching d-pad keys
                        Iterable pressedKeys = (Iterable) keys;
                        LinkedHashSet withHat;
                        // The set is copied before hat keys are added, so deviceRegistry's own set
                        // stays unchanged.
                        if (pressedKeys instanceof Collection) {
                            withHat = new LinkedHashSet<>((Collection) pressedKeys);
                        } else {
                            withHat = new LinkedHashSet<>();
                            CollectionUtils.toCollection(pressedKeys, withHat);
                        }
                        keys = withHat;
                        // A hat mask of UP|LEFT adds the d-pad key codes mapped for UP and LEFT,
                        // so pad maps bound to d-pad keys also react to the hat.
                        for (Map.Entry entry : (Set<Map.Entry>) DeviceMappings.DPAD_KEY_CODES.entrySet()) {
                            PadButton button = (PadButton) entry.getKey();
                            int keyCode = ((Number) entry.getValue()).intValue();
                            if ((button.getMask() & hatState) != 0) {
                                keys.add(keyCode);
                            }
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) this.keymapConfig.getMergedPadMap(keyboardLayout, player).entrySet()) {
                        PadButton button = (PadButton) entry.getKey();
                        if (keys.contains(((Number) entry.getValue()).intValue())) {
                            pressed |= button.getMask();
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) this.keymapConfig.getTurboPadMap(keyboardLayout, player).entrySet()) {
                        PadButton button = (PadButton) entry.getKey();
                        if (keys.contains(((Number) entry.getValue()).intValue())) {
                            turbo |= button.getMask();
                        }
                    }
                }
            }
            UnfilteredSource unfiltered = UnfilteredSource.INSTANCE;
            if (player == 0) {
                Equality.areEqual(source, unfiltered);
            }
            // Filtering applies unless the player's configured source is UnfilteredSource; for
            // example, UP|DOWN|A becomes just A.
            if (!Equality.areEqual(this.keymapConfig.devices.get(player), unfiltered)) {
                Map dpadKeyCodes = DeviceMappings.DPAD_KEY_CODES;
                int vertical = PadButton.UP.getMask() | PadButton.DOWN.getMask();
                int horizontal = PadButton.LEFT.getMask() | PadButton.RIGHT.getMask();
                // opposite directions held together cancel out
                if ((pressed & vertical) == vertical) {
                    pressed &= ~vertical;
                }
                if ((pressed & horizontal) == horizontal) {
                    pressed = ~horizontal & pressed;
                }
            }
            int[] lastHardwareStates = this.lastHardwareStates;
            if (lastHardwareStates != null) {
                // base is the pressed entry, base+1 the turbo entry and base+2 the reported flag;
                // player 2 uses entries 6, 7 and 8.
                int base = player * 3;
                int reported = base + 2;
                // The listener is called the first time, and afterwards only when pressed or turbo
                // changed.
                if (lastHardwareStates[reported] == 0 || lastHardwareStates[base] != pressed || lastHardwareStates[base + 1] != turbo) {
                    lastHardwareStates[base] = pressed;
                    base++;
                    lastHardwareStates[base] = turbo;
                    lastHardwareStates[reported] = 1;
                    TriCallback hardwareListener = this.hardwareListener;
                    if (hardwareListener != null) {
                        hardwareListener.invoke(player, pressed, turbo);
                    }
                }
            }
            // held includes turbo buttons, while turboOnly drops buttons also pressed normally:
            // pressed A with turbo A|B gives held A|B and turboOnly B.
            int held = pressed | turbo;
            int turboOnly = ~pressed & turbo;
            int offset = player * 2;
            int[] effectiveMetaStates = this.effectiveMetaStates;
            // Only a change in either value calls metaStateCallback, which gets the player, held
            // and turboOnly.
            if (effectiveMetaStates[offset] != held || effectiveMetaStates[offset + 1] != turboOnly) {
                effectiveMetaStates[offset] = held;
                offset++;
                effectiveMetaStates[offset] = turboOnly;
                Integer playerValue = player;
                Integer heldValue = held;
                Integer turboValue = turboOnly;
                metaStateCallback.invoke(playerValue, heldValue, turboValue);
            }
        }
    }

    /**
     * Clears on-screen masks and every recorded key and hat state but keeps the known device ids,
     * then refreshes so released states are reported.
     */
    public final void reset() {
        this.modifierState = 0;
        this.lockedModifierState = 0;
        PressedKeyTracker deviceRegistry = this.deviceRegistry;
        ((LinkedHashMap) deviceRegistry.keyboardKeys).clear();
        ((LinkedHashMap) deviceRegistry.gamepadKeys).clear();
        ((LinkedHashMap) deviceRegistry.hatStates).clear();
        refresh();
    }
}
