/*
 * A registry of named value suppliers alongside restored values. The map given at construction
 * becomes constantMap, which getFirst consumes one element at a time. register appends suppliers
 * to per-name lists in dynamicMap, which is created on first use. asMap merges both maps into one
 * HashMap, calls each dynamic supplier, and checks each non-null result through test, which
 * delegates to converter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeyedRegistry implements KeyRegistry {
    /**
     * Null when constructed with a null or empty map; asMap and getFirst treat null as having no
     * entries.
     */
    public final SimpleMap constantMap;
    public final ValueTransform converter;
    /**
     * Created by the first register call; each value is a List of the suppliers for that name.
     */
    public SimpleMap dynamicMap;

    public KeyedRegistry(Map initial, ValueTransform converter) {
        this.converter = converter;
        SimpleMap restored;
        // Null or empty input leaves constantMap null rather than empty.
        if (initial != null && !initial.isEmpty()) {
            restored = new SimpleMap(initial.size());
            // Values are copied as given, but asMap and getFirst cast them to List.
            for (Map.Entry entry : (Set<Map.Entry>) initial.entrySet()) {
                restored.put(entry.getKey(), entry.getValue());
            }
        } else {
            restored = null;
        }
        this.constantMap = restored;
    }

    @Override
    public final Key register(String name, ValueSupplier source) {
        int i = 0;
        int len = name.length();
        // Accepted once any character is not whitespace by ContentFactory.isWhitespace; an empty
        // or all-whitespace name falls through to throwIllegalArgument.
        while (i < len) {
            if (!ContentFactory.isWhitespace(name.charAt(i))) {
                SimpleMap map = this.dynamicMap;
                if (map == null) {
                    long[] emptyGroup = ControlBytes.EMPTY_GROUP;
                    map = new SimpleMap();
                    this.dynamicMap = map;
                }
                Object obj = map.get(name);
                // A repeated name reuses its list, so registering twice under one name gives a
                // list of two suppliers.
                if (obj == null) {
                    obj = new ArrayList();
                    map.put(name, obj);
                }
                ((List) obj).add(source);
                return new Store(map, name, source);
            }
            i++;
        }
        Logger.throwIllegalArgument("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean test(Object value) {
        // converter must return a Boolean; anything else fails the cast.
        return ((Boolean) this.converter.invoke(value)).booleanValue();
    }

    @Override
    public final Map asMap() {
        Map map;
        Map m;
        SimpleMap constants = this.constantMap;
        SimpleMap dynamic = this.dynamicMap;
        // With neither map present, the shared EmptyMapHolder.INSTANCE is returned instead of a
        // new map.
        if (constants == null && dynamic == null) {
            map = EmptyMapHolder.INSTANCE;
            return map;
        }
        int constantSize = constants != null ? constants.size : 0;
        int dynamicSize = dynamic != null ? dynamic.size : 0;
        // Sized to the sum of both maps' entry counts.
        m = new HashMap(constantSize + dynamicSize);
        if (constants != null) {
            Object[] keys = constants.keys;
            Object[] values = constants.values;
            long[] ctrl = constants.control;
            // The scan covers control words 0 through length-2.
            int last = ctrl.length - 2;
            if (last >= 0) {
                int slot = 0;
                while (true) {
                    long word = ctrl[slot];
                    // Each control word covers eight slots; a byte below 0x80 marks an occupied slot.
                    if (((~word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                        // 8 slots for each word before last and 7 for the last word. For slot <
                        // last, ~(slot-last) is non-negative, so its top bit is 0. At slot == last
                        // it is -1, so the shift gives 1. With a 3-word array, last is 1: word 0
                        // checks 8 slots and word 1 checks 7.
                        int slotsToCheck = 8 - ((~(slot - last)) >>> 31);
                        for (int k = 0; k < slotsToCheck; k++) {
                            if ((word & 255L) < 128L) {
                                // The slot index is the word number times 8 plus the position in
                                // the word.
                                int idx = (slot << 3) + k;
                                Object key = keys[idx];
                                Object value = values[idx];
                                List list = (List) value;
                                m.put((String) key, list);
                            }
                            // Shifting by 8 brings the next slot's control byte into the low byte.
                            word >>= 8L;
                        }
                        // Only the last word checks fewer than 8 slots, so this ends the scan
                        // after it.
                        if (slotsToCheck != 8) {
                            break;
                        }
                    }
                    if (slot == last) {
                        break;
                    }
                    slot++;
                }
            }
        }
        // Dynamic entries are resolved now, by calling each supplier's get during asMap.
        if (dynamic != null) {
            Object[] keys = dynamic.keys;
            Object[] values = dynamic.values;
            long[] ctrl = dynamic.control;
            int last = ctrl.length - 2;
            if (last >= 0) {
                int slot = 0;
                while (true) {
                    long word = ctrl[slot];
                    if (((~word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                        int slotsToCheck = 8 - ((~(slot - last)) >>> 31);
                        for (int k = 0; k < slotsToCheck; k++) {
                            if ((word & 255L) < 128L) {
                                int idx = (slot << 3) + k;
                                Object key = keys[idx];
                                Object value = values[idx];
                                String keyStr = (String) key;
                                List providers = (List) value;
                                // A single supplier that yields null leaves the name out. A
                                // non-null value must pass test, or asMap throws
                                // IllegalStateException with MathUtils.cannotSaveMessage.
                                if (providers.size() == 1) {
                                    Object resolved = ((ValueSupplier) providers.get(0)).get();
                                    if (resolved != null) {
                                        if (!this.test(resolved)) {
                                            String message;
                                            message = MathUtils.cannotSaveMessage(resolved);
                                            throw new IllegalStateException(message.toString());
                                        }
                                        m.put(keyStr, BoundsUtils.singletonListOf(resolved));
                                    }
                                } else {
                                    // With several suppliers, null results stay in the list in
                                    // place, and only non-null ones are tested.
                                    List resolvedList = new ArrayList(providers.size());
                                    for (int p = 0; p < providers.size(); p++) {
                                        Object resolved = ((ValueSupplier) providers.get(p)).get();
                                        if (resolved != null && !this.test(resolved)) {
                                            String message;
                                            message = MathUtils.cannotSaveMessage(resolved);
                                            throw new IllegalStateException(message.toString());
                                        }
                                        resolvedList.add(resolved);
                                    }
                                    // Dynamic entries go in after the constants, so a name present
                                    // in both maps ends up with the dynamic list.
                                    m.put(keyStr, resolvedList);
                                }
                            }
                            word >>= 8L;
                        }
                        if (slotsToCheck != 8) {
                            break;
                        }
                    }
                    if (slot == last) {
                        break;
                    }
                    slot++;
                }
            }
        }
        return m;
    }

    @Override
    public final Object getFirst(String name) {
        SimpleMap constants = this.constantMap;
        // The entry is removed before its first element is read, so each call consumes one element
        // for that name.
        List providers = constants != null ? (List) constants.remove(name) : null;
        // Null when there is no constantMap, no entry for name, or an empty list; an empty list
        // entry is still removed.
        if (providers == null || providers.isEmpty()) {
            return null;
        }
        // With more than one element, the tail is written back at the slot findInsertIndex
        // reports, using ~old when old is negative.
        if (providers.size() > 1 && constants != null) {
            // Put the remaining entries back under the same key.
            List remaining = providers.subList(1, providers.size());
            int old = constants.findInsertIndex(name);
            int index = old >= 0 ? old : (~old);
            Object[] values = constants.values;
            constants.keys[index] = name;
            values[index] = remaining;
        }
        // A single-element list is removed entirely. For example, [a, b, c] returns a and leaves
        // [b, c]; the next call returns b and leaves [c].
        return providers.get(0);
    }
}
