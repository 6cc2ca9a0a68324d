package unnamed;

// Stand-in for the helpers R8 outlined from Kotlin's generated code and Compose's inline functions:
// data-class hashCode steps ((hash + value's hash) * multiplier), toString builders, path steps,
// the node key-hash update and a string resource read inside its own group.
public final class ErrnoFormatter {
    private ErrnoFormatter() {
    }

    // --- hashCode steps: (hash + hash of value) * multiplier ---
    public static int e(long value, int hash, int multiplier) { return (hash + Long.hashCode(value)) * multiplier; }
    public static int hashLong(long value, int hash, int multiplier) { return e(value, hash, multiplier); }
    public static int mixLong(long value, int hash, int multiplier) { return e(value, hash, multiplier); }
    public static int combineLong(long value, int hash, int multiplier) { return e(value, hash, multiplier); }
    public static int hashFloat(float value, int hash, int multiplier) { return (hash + Float.hashCode(value)) * multiplier; }
    public static int combineFloat(float value, int hash, int multiplier) { return hashFloat(value, hash, multiplier); }
    public static int combine(float value, int hash, int multiplier) { return hashFloat(value, hash, multiplier); }
    public static int hashInt(int value, int hash, int multiplier) { return (hash + Integer.hashCode(value)) * multiplier; }
    public static int mix(int value, int hash, int multiplier) { return hashInt(value, hash, multiplier); }
    public static int mixHash(int value, int hash, int multiplier) { return hashInt(value, hash, multiplier); }
    public static int hashStep(int value, int hash, int multiplier) { return hashInt(value, hash, multiplier); }
    public static int mix(int hash, int multiplier, boolean value) { return (hash + Boolean.hashCode(value)) * multiplier; }
    public static int combineBoolean(int hash, int multiplier, boolean value) { return mix(hash, multiplier, value); }
    public static int combine(int hash, int multiplier, Object value) { return (hash + value.hashCode()) * multiplier; }
    public static int mixString(int hash, int multiplier, String value) { return combine(hash, multiplier, value); }

    // --- toString pieces ---
    public static String format(int value, String prefix, String suffix) { return prefix + value + suffix; }
    public static String h(int value, String prefix, String suffix) { return prefix + value + suffix; }
    public static String surround(int value, String prefix, String suffix) { return prefix + value + suffix; }
    public static String wrap(int value, String prefix, String suffix) { return prefix + value + suffix; }
    public static String format(String prefix, Object value, String suffix) { return prefix + value + suffix; }
    public static String wrap(String prefix, Object value, String suffix) { return prefix + value + suffix; }
    public static String m(String prefix, Object value, String suffix) { return prefix + value + suffix; }
    public static String concat(String prefix, Object value, String suffix) { return prefix + value + suffix; }
    public static String join(String prefix, Object value, String suffix) { return prefix + value + suffix; }
    public static String append(String prefix, int value) { return prefix + value; }
    public static String finish(StringBuilder builder, Object value, String suffix) { return builder.append(value).append(suffix).toString(); }
    public static String appendTail(StringBuilder builder, Object value, String suffix) { return finish(builder, value, suffix); }

    public static String formatFields(String a, Object b, String c, Object d, String e) { return a + b + c + d + e; }

    public static StringBuilder formatFields(String a, int b, String c, int d, String e) { return builder(a, b, c, d, e); }

    public static StringBuilder startBuilder(String a, float b, String c, float d, String e) { return builder(a, b, c, d, e); }

    public static StringBuilder buildPrefix(String a, float b, String c, float d, String e) { return builder(a, b, c, d, e); }

    public static StringBuilder builder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    // --- errors the callers throw ---
    public static IllegalStateException illegalState(String message) { return new IllegalStateException(message); }
    public static IllegalStateException A(String message) { return new IllegalStateException(message); }

    // --- path steps: a move to the first point, a line to the second ---
    public static void addLine(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
    }

    public static void moveThenLine(IconPathBuilder path, float x1, float y1, float x2, float y2) {
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
    }

    // --- the end of a draw transform: the canvas restored, the draw size put back ---
    public static void restore(StoreApi drawContext, long size) {
        drawContext.getSettingC().restore();
        drawContext.setSettingD(size);
    }

    // --- a layout node's composite key hash ---
    // Written when the node is new or the remembered hash differs.
    public static void updateKeyHash(int hash, UiComposer composer, Object setter, UiComposer unused) {
        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
            updateKeyHash(hash, composer, hash, setter);
        }
    }

    // The caller has made the check already.
    public static void updateKeyHash(int hash, UiComposer composer, int value, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    public static void updateCompositeKey(int hash, UiComposer composer, Object setter, UiComposer unused) {
        updateKeyHash(hash, composer, setter, unused);
    }

    public static void updateCompositeKey(int hash, UiComposer composer, int value, Object setter) {
        updateKeyHash(hash, composer, value, setter);
    }

    // --- a string resource read inside a replace group of its own ---
    public static String i(UiComposer composer, int key, int resId, UiComposer unused, boolean endFlag) {
        composer.startReplaceGroup(key);
        String text = TextFieldUtilsKt.getStringRes(resId, composer);
        composer.endReplaceGroup(endFlag);
        return text;
    }

    public static String format(UiComposer composer, int key, int resId, UiComposer unused, boolean endFlag) {
        return i(composer, key, resId, unused, endFlag);
    }

    public static String stringInGroup(UiComposer composer, int key, int resId, UiComposer unused, boolean endFlag) {
        return i(composer, key, resId, unused, endFlag);
    }
}
