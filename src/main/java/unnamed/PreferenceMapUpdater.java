/*
 * Produces an updated InputConfigData in which one button of one group holds a given value. apply
 * reads the group's current normal and turbo maps, drops entries equal to defaultValue, puts
 * entryKey with defaultValue into the turbo map when replaceExisting is set or into the normal map
 * otherwise, and writes both back under a "kind.group" id. With filterBySetting the pad maps are
 * updated and direction buttons go into their own map; otherwise the key maps are updated. Input
 * maps are never changed in place; each is copied or rebuilt.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PreferenceMapUpdater implements ValueTransform {
    public final int defaultValue;
    public final boolean filterBySetting;
    public final int group;
    public final PadButton entryKey;
    public final IndexedItem key;
    public final boolean replaceExisting;

    public PreferenceMapUpdater(IndexedItem key, int group, PadButton entryKey, boolean replaceExisting, int defaultValue, boolean filterBySetting) {
        this.key = key;
        this.group = group;
        this.entryKey = entryKey;
        this.replaceExisting = replaceExisting;
        this.defaultValue = defaultValue;
        this.filterBySetting = filterBySetting;
    }

    @Override
    public final Object apply(Object obj) {
        // The getClass calls on the input and on entryKey act only as null checks, throwing
        // NullPointerException before any work.
        InputConfigData inputConfigData = (InputConfigData) obj;
        inputConfigData.getClass();
        Map padDirectionMaps = inputConfigData.padDirectionMaps;
        PadButton entryKey = this.entryKey;
        entryKey.getClass();
        IndexedItem driver = this.key;
        byte kind = driver.kind;
        int group = this.group;
        // Key under which this group's maps are stored; kind 2 and group 1 give "2.1".
        String baseId = (int) kind + "." + group;
        boolean filterBySetting = this.filterBySetting;
        // filterBySetting selects the merged pad map, otherwise the plain key map; the turbo
        // source below follows the same choice.
        Map container = filterBySetting ? inputConfigData.getMergedPadMap(driver, group) : inputConfigData.getKeyMap(driver, group);
        int defaultValue = this.defaultValue;
        Map keyEntries = new LinkedHashMap<>();
        // Entries already holding defaultValue are left out, so the saved maps keep only differing
        // values, in their original order via LinkedHashMap.
        for (Map.Entry entry : (Set<Map.Entry>) container.entrySet()) {
            if (((Number) entry.getValue()).intValue() != defaultValue) {
                keyEntries.put(entry.getKey(), entry.getValue());
            }
        }
        Map turboContainer = filterBySetting ? inputConfigData.getTurboPadMap(driver, group) : inputConfigData.getTurboKeyMap(driver, group);
        Map turboEntries = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) turboContainer.entrySet()) {
            if (((Number) entry.getValue()).intValue() != defaultValue) {
                turboEntries.put(entry.getKey(), entry.getValue());
            }
        }
        // The chosen entry is then written with defaultValue itself, and only into the map picked
        // here. With defaultValue 0, normal map {A=3, B=0}, replaceExisting false and entryKey C,
        // the result is {A=3, C=0}; the turbo map keeps just its nonzero entries.
        Integer value = defaultValue;
        if (this.replaceExisting) {
            if (turboEntries.isEmpty()) {
                // singletonMap skips a copy when nothing survived the filter; the result is
                // immutable and later steps only read it.
                turboEntries = Collections.singletonMap(entryKey, value);
            } else {
                Map copy = new LinkedHashMap<>(turboEntries);
                copy.put(entryKey, value);
                turboEntries = copy;
            }
        } else {
            if (keyEntries.isEmpty()) {
                keyEntries = Collections.singletonMap(entryKey, value);
            } else {
                Map copy = new LinkedHashMap<>(keyEntries);
                copy.put(entryKey, value);
                keyEntries = copy;
            }
        }
        // Key-map path: both target maps get this group's entries under baseId, replacing any
        // earlier entry, and copyWith receives null for the pad-related arguments.
        if (!filterBySetting) {
            Map keyMaps = inputConfigData.keyMaps;
            Map newKeyMaps;
            if (keyMaps.isEmpty()) {
                newKeyMaps = Collections.singletonMap(baseId, keyEntries);
            } else {
                Map copy = new LinkedHashMap<>(keyMaps);
                copy.put(baseId, keyEntries);
                newKeyMaps = copy;
            }
            Map turboKeyMaps = inputConfigData.turboKeyMaps;
            Map newTurboKeyMaps;
            if (turboKeyMaps.isEmpty()) {
                newTurboKeyMaps = Collections.singletonMap(baseId, turboEntries);
            } else {
                Map copy = new LinkedHashMap<>(turboKeyMaps);
                copy.put(baseId, turboEntries);
                newTurboKeyMaps = copy;
            }
            return InputConfigData.copyWith(inputConfigData, null, newKeyMaps, newTurboKeyMaps, null, null, null, null, 243);
        }
        // Pad entries are split into direction buttons (present in the defaults) and the rest.
        Map padEntries = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) keyEntries.entrySet()) {
            PadButton button = (PadButton) entry.getKey();
            List presets = PadDefaults.items;
            // Buttons absent from Presets.defaults go to the general pad map and the next loop
            // collects the rest, so each entry lands in exactly one of the two maps.
            if (!Presets.defaults.containsKey(button)) {
                padEntries.put(entry.getKey(), entry.getValue());
            }
        }
        Map directionEntries = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) keyEntries.entrySet()) {
            PadButton button = (PadButton) entry.getKey();
            List presets = PadDefaults.items;
            if (Presets.defaults.containsKey(button)) {
                directionEntries.put(entry.getKey(), entry.getValue());
            }
        }
        // A direction map is written only if this group already has one or its directions differ
        // from Presets.defaults; a group still at the defaults adds no entry, and padDirectionMaps
        // passes on unchanged.
        if (padDirectionMaps.containsKey(baseId) || !directionEntries.equals(Presets.defaults)) {
            if (padDirectionMaps.isEmpty()) {
                padDirectionMaps = Collections.singletonMap(baseId, directionEntries);
            } else {
                Map copy = new LinkedHashMap<>(padDirectionMaps);
                copy.put(baseId, directionEntries);
                padDirectionMaps = copy;
            }
        }
        Map padMaps = inputConfigData.padMaps;
        Map newPadMaps;
        if (padMaps.isEmpty()) {
            newPadMaps = Collections.singletonMap(baseId, padEntries);
        } else {
            Map copy = new LinkedHashMap<>(padMaps);
            copy.put(baseId, padEntries);
            newPadMaps = copy;
        }
        Map turboPadMaps = inputConfigData.turboPadMaps;
        Map newTurboPadMaps;
        if (turboPadMaps.isEmpty()) {
            newTurboPadMaps = Collections.singletonMap(baseId, turboEntries);
        } else {
            Map copy = new LinkedHashMap<>(turboPadMaps);
            copy.put(baseId, turboEntries);
            newTurboPadMaps = copy;
        }
        // Pad path: pad, turbo-pad and direction maps are replaced, while the key-map arguments
        // are passed as null.
        return InputConfigData.copyWith(inputConfigData, null, null, null, newPadMaps, newTurboPadMaps, padDirectionMaps, null, 143);
    }
}
