/*
 * Holds an input configuration: a device list, whether the user picked it, and per-platform,
 * per-player maps for keys, turbo keys, pad buttons, turbo pad buttons, pad directions and
 * shortcuts. Each lookup builds a "platformId.playerIndex" string key and falls back to a preset
 * or default when nothing is stored. copyWith builds a changed copy field by field, and equality,
 * hashing and text cover all eight fields.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class InputConfigData {

    public final List devices;
    public final boolean userChoseDevices;
    public final Map keyMaps;
    public final Map turboKeyMaps;
    public final Map padMaps;
    public final Map turboPadMaps;
    public final Map padDirectionMaps;
    public final Map shortcuts;

    public InputConfigData() {
        // Default state: four device slots, with DefaultSort first and NoTrack in the other three,
        // not user-chosen, and every map empty.
        this(BoundsUtils.listOf(new InputDevice[]{DefaultSort.INSTANCE, NoTrack.INSTANCE, NoTrack.INSTANCE, NoTrack.INSTANCE}), false, Alignment2.EMPTY, Alignment2.EMPTY, Alignment2.EMPTY, Alignment2.EMPTY, Alignment2.EMPTY, Alignment2.EMPTY);
    }

    public InputConfigData(List devices, boolean userChoseDevices, Map keyMaps, Map turboKeyMaps, Map padMaps, Map turboPadMaps, Map padDirectionMaps, Map shortcuts) {
        this.devices = devices;
        this.userChoseDevices = userChoseDevices;
        this.keyMaps = keyMaps;
        this.turboKeyMaps = turboKeyMaps;
        this.padMaps = padMaps;
        this.turboPadMaps = turboPadMaps;
        this.padDirectionMaps = padDirectionMaps;
        this.shortcuts = shortcuts;
    }

    public final Map getKeyMap(Platform platform, int playerIndex) {
        // The id is widened to int so it prints as a number; platform id 3 and player 1 give the
        // key "3.1".
        String key = (int) platform.id + "." + playerIndex;
        Map map = (Map) this.keyMaps.get(key);
        if (map == null) {
            KeyPreset.Companion.getClass();
            // With no stored map, player 0 falls back to the PRIMARY preset and every other player
            // to ARROWS.
            map = (playerIndex == 0 ? KeyPreset.PRIMARY : KeyPreset.ARROWS).keyMap(platform);
        }
        return map;
    }

    /**
     * Merges the stored pad buttons with the stored pad directions for one platform and player. It
     * then keeps only the buttons the platform has, in merged order.
     */
    public final LinkedHashMap getMergedPadMap(Platform platform, int playerIndex) {
        String key = (int) platform.id + "." + playerIndex;

        Map padEntries = (Map) this.padMaps.get(key);
        AbstractMap padResult;
        if (padEntries != null) {
            padResult = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) padEntries.entrySet()) {
                Button entryKey = (Button) entry.getKey();
                List list = InputDefaults.DEFAULT_LIST;
                // Buttons that are keys of the default direction map are dropped here, because
                // directions come only from padDirectionMaps below.
                if (!PadDirections.DEFAULT_MAP.containsKey(entryKey)) {
                    padResult.put(entry.getKey(), entry.getValue());
                }
            }
        } else {
            // Without stored pad entries, the platform's default pad map is used whole.
            padResult = InputDefaults.padMap(platform);
        }

        Map directionEntries = (Map) this.padDirectionMaps.get(key);
        Map directionResult;
        if (directionEntries != null) {
            LinkedHashMap directionMap = new LinkedHashMap<>();
            directionResult = directionMap;
            for (Map.Entry entry : (Set<Map.Entry>) directionEntries.entrySet()) {
                Button entryKey = (Button) entry.getKey();
                List list = InputDefaults.DEFAULT_LIST;
                // The reverse filter: only default direction keys are kept from the stored
                // direction map.
                if (PadDirections.DEFAULT_MAP.containsKey((Object) entryKey)) {
                    directionMap.put(entry.getKey(), entry.getValue());
                }
            }
        } else {
            // Without stored direction entries, the default direction map is used.
            directionResult = PadDirections.DEFAULT_MAP;
        }

        LinkedHashMap mergedMap = i91.Z(padResult, directionResult);
        LinkedHashMap filtered = new LinkedHashMap<>();

        for (Map.Entry entry : (Set<Map.Entry>) mergedMap.entrySet()) {
            Button entryKey = (Button) entry.getKey();
            // A stored button missing from platform.buttons() is left out of the result.
            if (platform.buttons().contains(entryKey)) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        return filtered;
    }

    /**
     * Turbo keys apply only to FAMICOM; every other platform gets an empty map.
     */
    public final Map getTurboKeyMap(Platform platform, int playerIndex) {
        List list = InputDefaults.DEFAULT_LIST;
        Map empty = Alignment2.EMPTY;

        if (platform != Platform.FAMICOM) {
            return empty;
        } else {
            String key = (int) platform.id + "." + playerIndex;
            Map map = (Map) this.turboKeyMaps.get(key);
            // No stored turbo map: player 0 uses the PRIMARY preset's turbo map, and other players
            // use ARROWS'.
            if (map == null) {
                KeyPreset.Companion.getClass();
                KeyPreset source;
                if (playerIndex == 0) {
                    source = KeyPreset.PRIMARY;
                } else {
                    source = KeyPreset.ARROWS;
                }

                source.getClass();
                return platform == Platform.FAMICOM ? source.turboKeyMap : empty;
            } else {
                return map;
            }
        }
    }

    /**
     * Same FAMICOM-only rule as getTurboKeyMap, with InputDefaults.turboPadMap as the fallback.
     */
    public final Map getTurboPadMap(Platform platform,  int playerIndex) {
        List list = InputDefaults.DEFAULT_LIST;
        if (platform != Platform.FAMICOM) {
            return Alignment2.EMPTY;
        } else {
            String key = (int) platform.id + "." + playerIndex;
            Map map = (Map) this.turboPadMaps.get(key);
            return map == null ? InputDefaults.turboPadMap(platform) : map;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InputConfigData)) {
            return false;
        }
        InputConfigData other = (InputConfigData) o;
        // Fields are compared in declaration order, stopping at the first difference.
        if (!Equality.areEqual(this.devices, other.devices)) {
            return false;
        }
        if (this.userChoseDevices != other.userChoseDevices) {
            return false;
        }
        if (!Equality.areEqual(this.keyMaps, other.keyMaps)) {
            return false;
        }
        if (!Equality.areEqual(this.turboKeyMaps, other.turboKeyMaps)) {
            return false;
        }
        if (!Equality.areEqual(this.padMaps, other.padMaps)) {
            return false;
        }
        if (!Equality.areEqual(this.turboPadMaps, other.turboPadMaps)) {
            return false;
        }
        if (!Equality.areEqual(this.padDirectionMaps, other.padDirectionMaps)) {
            return false;
        }
        if (!Equality.areEqual(this.shortcuts, other.shortcuts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chaining in field order; shortcuts' hash is added last without a
        // further multiply.
        int hash = ErrnoFormatter.combineBoolean(this.devices.hashCode() * 31, 31, this.userChoseDevices);
        int h1 = (this.keyMaps.hashCode() + hash) * 31;
        int h2 = (this.turboKeyMaps.hashCode() + h1) * 31;
        int h3 = (this.padMaps.hashCode() + h2) * 31;
        int h4 = (this.turboPadMaps.hashCode() + h3) * 31;
        int h5 = (this.padDirectionMaps.hashCode() + h4) * 31;
        return this.shortcuts.hashCode() + h5;
    }

    @Override
    public final String toString() {
        return "InputConfigData(devices=" + this.devices + ", userChoseDevices=" + this.userChoseDevices + ", keyMaps=" + this.keyMaps + ", turboKeyMaps=" + this.turboKeyMaps + ", padMaps=" + this.padMaps + ", turboPadMaps=" + this.turboPadMaps + ", padDirectionMaps=" + this.padDirectionMaps + ", shortcuts=" + this.shortcuts + ")";
    }

    // Each set bit in flags keeps the matching value of source; an unset bit 2 marks the devices as user-chosen.
    public static InputConfigData copyWith(InputConfigData source, List devices, Map keyMaps, Map turboKeyMaps, Map padMaps, Map turboPadMaps, Map padDirectionMaps, Map shortcuts, int flags) {
        List newDevices;
        // Bit per field: 1 devices, 2 userChoseDevices, 4 keyMaps, 8 turboKeyMaps, 16 padMaps, 32
        // turboPadMaps, 64 padDirectionMaps, 128 shortcuts. For example, flags 251 (every bit but
        // 4) takes only keyMaps from the argument and keeps everything else from source.
        if ((flags & 1) != 0) {
            newDevices = source.devices;
        } else {
            newDevices = devices;
        }

        boolean newUserChose;
        if ((flags & 2) != 0) {
            newUserChose = source.userChoseDevices;
        } else {
            newUserChose = true;
        }

        Map newKeyMaps;
        if ((flags & 4) != 0) {
            newKeyMaps = source.keyMaps;
        } else {
            newKeyMaps = keyMaps;
        }

        Map newTurboKeyMaps;
        if ((flags & 8) != 0) {
            newTurboKeyMaps = source.turboKeyMaps;
        } else {
            newTurboKeyMaps = turboKeyMaps;
        }

        Map newPadMaps;
        if ((flags & 16) != 0) {
            newPadMaps = source.padMaps;
        } else {
            newPadMaps = padMaps;
        }

        Map newTurboPadMaps;
        if ((flags & 32) != 0) {
            newTurboPadMaps = source.turboPadMaps;
        } else {
            newTurboPadMaps = turboPadMaps;
        }

        Map newPadDirectionMaps;
        if ((flags & 64) != 0) {
            newPadDirectionMaps = source.padDirectionMaps;
        } else {
            newPadDirectionMaps = padDirectionMaps;
        }

        Map newShortcuts;
        if ((flags & 128) != 0) {
            newShortcuts = source.shortcuts;
        } else {
            newShortcuts = shortcuts;
        }

        // Each chosen value is null-checked before construction, so a null argument whose bit is
        // unset fails with a NullPointerException.
        source.getClass();
        newDevices.getClass();
        newKeyMaps.getClass();
        newTurboKeyMaps.getClass();
        newPadMaps.getClass();
        newTurboPadMaps.getClass();
        newPadDirectionMaps.getClass();
        newShortcuts.getClass();
        return new InputConfigData(newDevices, newUserChose, newKeyMaps, newTurboKeyMaps, newPadMaps, newTurboPadMaps, newPadDirectionMaps, newShortcuts);
    }
}
