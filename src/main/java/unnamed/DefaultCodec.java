/*
 * Turns a LayoutRecord into bytes, and bytes back into a DecodeResult checked against the target
 * the caller expects. encode writes the format constant, the target's model, mode and game hash,
 * the store version with its lineage, the operation id and the layout tree, then encodes the text
 * as UTF-8. decode gives UnsupportedVersion for another format and DecodeError for a target
 * mismatch, a version below 1 or any parse failure; otherwise it gives DecodedRecord. The layout,
 * endpoint, button-list and step-list helpers come in to/from pairs, and a key written by one half
 * must be read under the same name by the other. layoutFromJson passes null and 0L for the two
 * Layout2 arguments that the JSON does not carry.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The touch-layout file format: one UTF-8 JSON object per stored record, with its format version,
 * target, store version, writing operation and the layout itself.
 */
public class DefaultCodec extends DirectorySync {
    /**
     * Every record stores this value as "format", and decode rejects any other value before it
     * reads the rest of the record.
     */
    public static final int FORMAT = 1;
    /**
     * Endpoint types that carry no fields. endpointFromJson's default branch matches them by
     * typeKey, so a stateless type left off this list throws when a stored control of that type is
     * decoded.
     */
    private static final EndpointShape[] SINGLETONS = {Dpad8Target.INSTANCE, Dpad4Target.INSTANCE, JoystickTarget.INSTANCE,
            QuickSaveMode.INSTANCE, QuickLoadMode.INSTANCE, MenuAction.INSTANCE, PauseToggle.INSTANCE, FastForwardToggle.INSTANCE,
            ResetAction.INSTANCE, ScreenshotAction.INSTANCE, DisabledTarget.INSTANCE, PassiveTarget.INSTANCE};

    /**
     * A JSONException is rethrown as an unchecked IllegalStateException, so encode never returns a
     * failure value.
     */
    public static byte[] encode(LayoutRecord record) {
        try {
            TouchLayoutTarget target = record.target;
            JSONObject o = new JSONObject();
            o.put("format", FORMAT);
            o.put("model", (int) target.systemRaw);
            o.put("mode", target.mode.key);
            // A null game hash is written as JSONObject.NULL so that the key is still present;
            // decode tests isNull("game") and maps it back to null.
            o.put("game", target.gameSha256 == null ? JSONObject.NULL : target.gameSha256);
            o.put("version", record.version.number);
            // The lineage and operation UUIDs are stored as strings and parsed again with
            // UUID.fromString.
            o.put("lineage", record.version.lineage.toString());
            o.put("operation", record.operationId.toString());
            o.put("layout", layoutToJson(record.content));
            return o.toString().getBytes(StandardCharsets.UTF_8);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Bad bytes do not make this method throw: every Exception raised while parsing is caught
     * below and returned as a DecodeError.
     */
    public static DecodeResult decode(TouchLayoutTarget target, byte[] bytes) {
        try {
            JSONObject o = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            int format = o.getInt("format");
            // The format is checked before any other field is read, so a record in another format
            // comes back as UnsupportedVersion even when its other keys would fail to parse.
            if (format != FORMAT) {
                return new UnsupportedVersion(format);
            }
            String game = o.isNull("game") ? null : o.getString("game");
            TouchLayoutTarget stored = new TouchLayoutTarget(o.getInt("model"), modeOf(o.getString("mode")), game);
            // A record under another target's name is as bad as unreadable bytes.
            if (!stored.equals(target)) {
                return new DecodeError(new IllegalStateException("布局记录目标不一致"));
            }
            StoreVersion version = new StoreVersion(o.getLong("version"), UUID.fromString(o.getString("lineage")));
            // Stored version numbers start at 1; zero or a negative number is treated as corrupt.
            if (version.number < 1L) {
                return new DecodeError(new IllegalStateException("布局版本非法"));
            }
            // The record keeps the stored target, which the check above has shown equals the
            // target that was asked for.
            return new DecodedRecord(new RecordData(stored, version, UUID.fromString(o.getString("operation")),
                    layoutFromJson(o.getJSONObject("layout"))));
        } catch (Exception e) {
            return new DecodeError(e);
        }
    }

    /**
     * Linear search over TouchMode by key. An unknown key throws IllegalArgumentException, which
     * decode turns into a DecodeError.
     */
    static TouchMode modeOf(String key) {
        for (TouchMode mode : TouchMode.values()) {
            if (mode.key.equals(key)) {
                return mode;
            }
        }
        throw new IllegalArgumentException(key);
    }

    /**
     * Each control is written as its id, endpoint, center x and y, size, the names of its slide
     * and shape enums, and its opacity value.
     */
    static JSONObject layoutToJson(Layout2 layout) throws org.json.JSONException {
        JSONObject o = new JSONObject();
        o.put("model", (int) layout.model);
        o.put("mode", layout.mode);
        JSONArray controls = new JSONArray();
        for (Object item : layout.controls) {
            PointerDef def = (PointerDef) item;
            JSONObject c = new JSONObject();
            c.put("id", def.id.toString());
            c.put("endpoint", endpointToJson(def.endpoint));
            c.put("x", def.center.x);
            c.put("y", def.center.y);
            c.put("size", def.size);
            c.put("slide", def.slideMode.name());
            c.put("shape", def.shape.name());
            c.put("opacity", def.opacity.value);
            controls.put(c);
        }
        o.put("controls", controls);
        JSONArray groups = new JSONArray();
        // A group entry is either a list of ids, written as a JSON array of strings, or a single
        // id, written as a plain string; layoutFromJson tells the two apart with optJSONArray.
        for (Object group : layout.groups) {
            if (group instanceof List) {
                JSONArray ids = new JSONArray();
                for (Object id : (List) group) {
                    ids.put(String.valueOf(id));
                }
                groups.put(ids);
            } else {
                groups.put(String.valueOf(group));
            }
        }
        o.put("groups", groups);
        JSONObject layers = new JSONObject();
        // A null settings still writes an empty "layers" object, because layoutFromJson reads it
        // with getJSONObject and fails if the key is missing.
        if (layout.settings != null) {
            for (Object e : layout.settings.layers.entrySet()) {
                Map.Entry entry = (Map.Entry) e;
                layers.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
        o.put("layers", layers);
        Rect2 video = layout.videoPosition;
        // The video rectangle is written as [left, top, width, height] and left out when null; the
        // reader uses optJSONArray, so a missing key gives null again.
        if (video != null) {
            o.put("video", new JSONArray().put(video.left).put(video.top).put(video.width).put(video.height));
        }
        return o;
    }

    /**
     * Enum names are parsed with valueOf, and ids with UUID.fromString; an unknown name or a
     * malformed id throws, and decode reports that as a DecodeError.
     */
    static Layout2 layoutFromJson(JSONObject o) throws org.json.JSONException {
        List controls = new ArrayList();
        JSONArray array = o.getJSONArray("controls");
        for (int i = 0; i < array.length(); i++) {
            JSONObject c = array.getJSONObject(i);
            controls.add(new PointerDef(UUID.fromString(c.getString("id")), endpointFromJson(c.getJSONObject("endpoint")),
                    new TouchCenter(c.getDouble("x"), c.getDouble("y")), c.getDouble("size"), SlideMode.valueOf(c.getString("slide")),
                    ButtonShape.valueOf(c.getString("shape")), c.getDouble("opacity")));
        }
        List groups = new ArrayList();
        JSONArray g = o.getJSONArray("groups");
        for (int i = 0; i < g.length(); i++) {
            // optJSONArray returns null for a string element, which is then read as a lone UUID.
            // For example, ["id1", ["id2","id3"]] yields one UUID followed by a list of two.
            JSONArray ids = g.optJSONArray(i);
            if (ids == null) {
                groups.add(UUID.fromString(g.getString(i)));
                continue;
            }
            List group = new ArrayList();
            for (int j = 0; j < ids.length(); j++) {
                group.add(UUID.fromString(ids.getString(j)));
            }
            groups.add(group);
        }
        Map layers = new LinkedHashMap();
        JSONObject l = o.getJSONObject("layers");
        // Layer values are kept as org.json parsed them, such as Integer, Double, String or
        // JSONObject, and are not converted to any other type.
        for (Iterator it = l.keys(); it.hasNext(); ) {
            String key = (String) it.next();
            layers.put(key, l.get(key));
        }
        JSONArray v = o.optJSONArray("video");
        Rect2 video = v == null ? null : new Rect2(v.getDouble(0), v.getDouble(1), v.getDouble(2), v.getDouble(3));
        return new Layout2(o.getInt("model"), controls, groups, new LayerSet(layers), video, null, o.getInt("mode"), 0L);
    }

    /**
     * "type" always comes from typeKey(). Only the listed types add fields, so an endpoint
     * matching none of these branches, such as the singletons, is written as its type alone.
     */
    static JSONObject endpointToJson(EndpointShape endpoint) throws org.json.JSONException {
        JSONObject o = new JSONObject();
        o.put("type", endpoint.typeKey());
        if (endpoint instanceof NormalButtonState) {
            o.put("button", ((NormalButtonState) endpoint).button.name());
        } else if (endpoint instanceof TurboTarget) {
            o.put("button", ((TurboTarget) endpoint).button.name());
        } else if (endpoint instanceof ChordTarget) {
            o.put("buttons", keys(((ChordTarget) endpoint).buttons));
        } else if (endpoint instanceof SequenceTarget) {
            o.put("steps", entries(((SequenceTarget) endpoint).steps));
        } else if (endpoint instanceof SimultaneousGroup) {
            o.put("steps", entries(((SimultaneousGroup) endpoint).items));
        } else if (endpoint instanceof FiniteComboTarget) {
            o.put("buttons", keys(((FiniteComboTarget) endpoint).buttons));
            o.put("steps", entries(((FiniteComboTarget) endpoint).steps));
        } else if (endpoint instanceof SaveSlotAction) {
            o.put("slot", ((SaveSlotAction) endpoint).slot);
        } else if (endpoint instanceof LoadSlot) {
            o.put("slot", ((LoadSlot) endpoint).slot);
        }
        return o;
    }

    static EndpointShape endpointFromJson(JSONObject o) throws org.json.JSONException {
        String type = o.getString("type");
        // Decoding works only while these literals equal the typeKey values that the matching
        // classes write in endpointToJson.
        switch (type) {
            case "normal":
                return new NormalButtonState(MagicValue.valueOf(o.getString("button")));
            case "turbo":
                return new TurboTarget(MagicValue.valueOf(o.getString("button")));
            case "chord":
                return new ChordTarget(keys(o.getJSONArray("buttons")));
            case "sequence":
                return new SequenceTarget(entries(o.getJSONArray("steps")));
            case "simultaneous":
                return new SimultaneousGroup(entries(o.getJSONArray("steps")));
            case "finiteCombo":
                return new FiniteComboTarget(keys(o.getJSONArray("buttons")), entries(o.getJSONArray("steps")));
            case "saveSlot":
                return new SaveSlotAction(o.getInt("slot"));
            case "loadSlot":
                return new LoadSlot(o.getInt("slot"));
            default:
                for (EndpointShape s : SINGLETONS) {
                    if (s.typeKey().equals(type)) {
                        return s;
                    }
                }
                // An unknown type throws here, and decode returns that as a DecodeError.
                throw new IllegalArgumentException("未知控件类型: " + type);
        }
    }

    /**
     * Overloaded pair: this one writes each button's enum name, and the JSONArray overload below
     * maps the names back with MagicValue.valueOf.
     */
    static JSONArray keys(List buttons) {
        JSONArray a = new JSONArray();
        for (Object b : buttons) {
            a.put(((MagicValue) b).name());
        }
        return a;
    }

    static List keys(JSONArray a) throws org.json.JSONException {
        List list = new ArrayList();
        for (int i = 0; i < a.length(); i++) {
            list.add(MagicValue.valueOf(a.getString(i)));
        }
        return list;
    }

    /**
     * Each step becomes an object holding its button name and its tap and turbo flags; the
     * JSONArray overload reads the same three keys back.
     */
    static JSONArray entries(List steps) throws org.json.JSONException {
        JSONArray a = new JSONArray();
        for (Object s : steps) {
            ZoneEntry e = (ZoneEntry) s;
            a.put(new JSONObject().put("button", ((MagicValue) e.key).name()).put("tap", e.tap).put("turbo", e.turbo));
        }
        return a;
    }

    static List entries(JSONArray a) throws org.json.JSONException {
        List list = new ArrayList();
        for (int i = 0; i < a.length(); i++) {
            JSONObject e = a.getJSONObject(i);
            list.add(new ZoneEntry(MagicValue.valueOf(e.getString("button")), e.getBoolean("tap"), e.getBoolean("turbo")));
        }
        return list;
    }
}
