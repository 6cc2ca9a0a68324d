/*
 * Turns one JSON key into a ValuePair, or null when parsing fails. The constructor chosen fixes
 * the mode: the JSONObject-only constructor sets mode 0 and the one taking a ParseScope sets mode
 * 1. transform casts its argument to the key String. Mode 0 throws on JSON errors, while mode 1
 * returns null on any failure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Parses the JSON entry under a key: mode 0 reads an object keyed by an integer id,
 * mode 1 reads an integer keyed by a button name.
 */
public final class JsonValueParser implements ValueTransform {
    public final byte mode;
    public final JSONObject json;

    /**
     * The scope argument is not kept. Only the JSON object is stored, together with mode 1.
     */
    public JsonValueParser(ParseScope scope, JSONObject json) {
        mode = 1;
        this.json = json;
    }

    @Override
    public final Object transform(Object value) {
        try {
            byte mode = this.mode;
            Object parsed = null;
            JSONObject json = this.json;
            String key = (String) value;
            switch (mode) {
                case 0:
                    {
                        // The object is fetched before the key is tested as a number. A missing
                        // key or a non-object value throws here, and the outer catch rethrows it
                        // unchanged.
                        JSONObject layer = json.getJSONObject(key);
                        key.getClass();
                        // A key that is not an integer leaves parsed null, so mode 0 returns null
                        // for it.
                        Number number = NumberText.parseIntOrNull(key);
                        if (number != null) {
                            Integer layerId = number.intValue();
                            ArrayList present = new ArrayList<>();
                            // Only attributes whose jsonKey appears in the layer object are kept,
                            // in ENTRIES order, and the LinkedHashMap below keeps that order.
                            Iterator iterator = LayerAttribute.ENTRIES.iterator();
                            while (iterator.hasNext()) {
                                Object attribute = iterator.next();
                                if (layer.has(((LayerAttribute) attribute).jsonKey)) {
                                    present.add(attribute);
                                }
                            }
                            int capacity;
                            // The initial capacity is MapSizing.capacityFor of the number of
                            // present attributes, raised to 16 when it is smaller.
                            Map values = new LinkedHashMap<>((capacity = MapSizing.capacityFor(CollectionSizes.sizeOf(present))) < 16 ? 16 : capacity);
                            int size = present.size();
                            int position = 0;
                            while (position < size) {
                                Object attribute = present.get(position);
                                position++;
                                // getInt throws if a present value cannot be read as an int, and
                                // that aborts the whole mode-0 parse.
                                values.put(attribute, layer.getInt(((LayerAttribute) attribute).jsonKey));
                            }
                            // Example: key "3" whose object holds two of the known attribute keys
                            // yields ValuePair(3, a map from those two attributes to their ints).
                            parsed = new ValuePair(layerId, values);
                        }
                        return parsed;
                    }
                default:
                    {
                        Object outcome;
                        // A null key, a name that PadButton.valueOf does not know, or a missing or
                        // non-integer JSON value all throw. The catch turns each of them into a
                        // FailureResult.
                        try {
                            key.getClass();
                            PadButton button = PadButton.valueOf(key);
                            Integer buttonValue = json.getInt(key);
                            outcome = new ValuePair(button, buttonValue);
                        } catch (Throwable failure) {
                            outcome = new FailureResult(failure);
                        }
                        // parsed is still null at this point, so a FailureResult becomes a null
                        // return instead of an exception.
                        return (ValuePair) (!(outcome instanceof FailureResult) ? outcome : parsed);
                    }
            }
        } catch (Throwable undeclared$) {
            // Every throwable, checked ones included, propagates unchanged without being declared.
            throw rethrow$(undeclared$);
        }
    }

    public JsonValueParser(JSONObject json) {
        mode = 0;
        this.json = json;
    }

    /**
     * The unchecked cast to T makes the compiler treat the throw as unchecked. The declared
     * RuntimeException is never actually returned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
