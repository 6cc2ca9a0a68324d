// Stand-in for Compose's Outline (the base: its bounds are getValue) with merged static helpers:
// Throwable.addSuppressed, colour-space matrix maths, hit-test distance flags, node invalidation,
// and the room built from a resolved LAN service.
package unnamed;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

public abstract class ThrowableUtils {
    protected ThrowableUtils() {
    }

    /** The outline's bounds. */
    public abstract CharacterBox getValue();

    // Modifier.clip(shape).
    public static ModifierChain clip(Object modifier, Object shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    public static void addSuppressed(Throwable target, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(target, exception);
    }

    /**
     * emoji2 MetadataListReader.read: the 'Emji' entry of an OpenType font's 'meta' table, as a
     * buffer of its own. Throws IOException when the font has none.
     */
    public static java.nio.ByteBuffer readMetadata(java.nio.ByteBuffer font) throws java.io.IOException {
        java.nio.ByteBuffer b = font.duplicate().order(java.nio.ByteOrder.BIG_ENDIAN);
        int tables = b.getShort(4) & 0xffff;
        long metaOffset = -1;
        for (int i = 0; i < tables && 12 + 16 * i + 16 <= b.limit(); i++) {
            int record = 12 + 16 * i;
            if (b.getInt(record) == 0x6d657461) { // 'meta'
                metaOffset = b.getInt(record + 8) & 0xffffffffL;
                break;
            }
        }
        if (metaOffset >= 0 && metaOffset + 16 <= b.limit()) {
            int meta = (int) metaOffset;
            long maps = b.getInt(meta + 12) & 0xffffffffL;
            for (long i = 0; i < maps && meta + 16 + 12 * i + 12 <= b.limit(); i++) {
                int map = (int) (meta + 16 + 12 * i);
                if (b.getInt(map) == 0x456d6a69) { // 'Emji'
                    long start = metaOffset + (b.getInt(map + 4) & 0xffffffffL);
                    long length = b.getInt(map + 8) & 0xffffffffL;
                    if (start + length > b.limit()) {
                        break;
                    }
                    b.position((int) start);
                    b.limit((int) (start + length));
                    return b.slice();
                }
            }
        }
        throw new java.io.IOException("Cannot read metadata.");
    }

    // ---- colour spaces (3x3 matrices, column-major)

    /** White points closer than 1e-3 in x and y count as the same. */
    public static boolean sameWhitePoint(WhitePoint a, WhitePoint b) {
        return a == b || Math.abs(a.x - b.x) < 1e-3f && Math.abs(a.y - b.y) < 1e-3f;
    }

    public static float[] multiply(float[] l, float[] r) {
        float[] m = new float[9];
        for (int c = 0; c < 3; c++) {
            for (int row = 0; row < 3; row++) {
                m[c * 3 + row] = l[row] * r[c * 3] + l[3 + row] * r[c * 3 + 1] + l[6 + row] * r[c * 3 + 2];
            }
        }
        return m;
    }

    public static float[] invert(float[] m) {
        float a = m[0], b = m[3], c = m[6], d = m[1], e = m[4], f = m[7], g = m[2], h = m[5], i = m[8];
        float xA = e * i - f * h, xB = f * g - d * i, xC = d * h - e * g;
        float det = a * xA + b * xB + c * xC;
        return new float[]{xA / det, xB / det, xC / det,
                (c * h - b * i) / det, (a * i - c * g) / det, (b * g - a * h) / det,
                (b * f - c * e) / det, (c * d - a * f) / det, (a * e - b * d) / det};
    }

    private static float[] apply(float[] m, float[] v) {
        return new float[]{m[0] * v[0] + m[3] * v[1] + m[6] * v[2],
                m[1] * v[0] + m[4] * v[1] + m[7] * v[2],
                m[2] * v[0] + m[5] * v[1] + m[8] * v[2]};
    }

    /** Chromatic adaptation from srcWhite to dstWhite (XYZ) through the cone-response matrix. */
    public static float[] adapt(float[] matrix, float[] srcWhite, float[] dstWhite) {
        float[] src = apply(matrix, srcWhite), dst = apply(matrix, dstWhite);
        float[] scaled = new float[9];
        for (int k = 0; k < 9; k++) scaled[k] = dst[k % 3] / src[k % 3] * matrix[k];
        return multiply(invert(matrix), scaled);
    }

    // ---- hit-test distance: float distance in the high 32 bits, bit 0 in-layer, bit 1 expanded bounds

    public static float distance(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static boolean isInLayer(long packed) {
        return (packed & 1L) != 0L;
    }

    public static boolean isExpanded(long packed) {
        return (packed & 2L) != 0L;
    }

    // ---- invalidateMeasurement of a modifier node's layout node

    public static void O(LayoutNodeBase node) {
        invalidateMeasure(node);
    }

    public static void invalidateMeasure(LayoutNodeBase node) {
        if (node.layoutNode != null) node.layoutNode.invalidateMeasure();
    }

    // ---- LAN

    /** A room from a resolved service: its TXT attributes carry "host" (a UUID) and "session" (a long). */
    public static LanDiscoveredRoom createRoom(String serviceName, String serviceKey, InetSocketAddress endpoint, Map attributes) {
        String host = txt(attributes, "host");
        String session = txt(attributes, "session");
        UUID uuid = host != null && UUID_TEXT.matcher(host).matches() ? UUID.fromString(host) : null;
        Long sessionId = session != null ? kotlin.text.StringsKt.toLongOrNull(session) : null;
        return new LanDiscoveredRoom(serviceName, uuid, sessionId, endpoint, serviceKey);
    }

    private static final Pattern UUID_TEXT = Pattern.compile("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");

    private static String txt(Map attributes, String key) {
        Object v = attributes != null ? attributes.get(key) : null;
        return v instanceof byte[] ? new String((byte[]) v, java.nio.charset.StandardCharsets.UTF_8) : null;
    }

    // Canvas(modifier, onDraw): a Spacer whose modifier draws behind with onDraw.
    public static void drawFrame(Alignment3 modifier, ValueTransform onDraw, Composer c, int changed) {
        Boxes.spacer(BoxLayout.mod(modifier).then(new BlockElement("drawBehind", onDraw)), c, changed);
    }

    // Canvas(modifier, onDraw) under another name.
    public static void render(Alignment3 modifier, ValueTransform onDraw, Composer c, int changed) {
        drawFrame(modifier, onDraw, c, changed);
    }

    // A measured item's offset along the main axis (y when vertical, x when horizontal).
    public static int itemOffset(MeasuredPage item, AxisOrientation orientation) {
        return orientation == AxisOrientation.Vertical ? (int) item.offset : (int) (item.offset >> 32);
    }

    // awaitEachGesture on a pointer-input scope: the gesture loop runs in awaitPointerEventScope.
    public static Object detectGestures(BaseChannel scope, ActionCallback2 gestures, Child continuation) {
        return scope.awaitPointerInput(gestures, continuation);
    }

    // awaitEachGesture: the block runs in awaitPointerEventScope once per gesture, again after each
    // one ends, until the pointer-input job fails or is cancelled.
    public static Object l(BaseChannel scope, ActionCallback2 gesture, Child continuation) {
        Child next = new Child() {
            public ElementChain getContext() { return continuation.getContext(); }

            public void resumeWith(Object result) {
                if (result instanceof Failure) continuation.resumeWith(result);
                else l(scope, gesture, continuation);
            }
        };
        while (true) {
            Object r = scope.awaitPointerInput(gesture, next);
            if (Kx.isSuspended(r)) return r;
        }
    }

    // Modifier.clip(shape), as the save-slot cell names it.
    public static ModifierChain padding(Object modifier, Object shape) {
        return ClipModifiers.clip(modifier, shape);
    }
}
