// Stand-in for the Java face of TextFieldUtilsKt.kt (its facade compiles to TextFieldUtilsKtKt, and
// ShaderHolder extends this class, so the names can't merge): string resources (Compose
// stringResource), and the small helpers of the .kt that Java callers name. Kept in step with the .kt.
package unnamed;

import android.content.res.Resources;
import java.util.LinkedHashSet;
import java.util.Map;

public class TextFieldUtilsKt {
    private static Resources res(UiComposer composer) {
        return (Resources) composer.consume(UiLocals.resources);
    }

    public static String getStringRes(int resId, UiComposer composer) { return res(composer).getString(resId); }

    public static String string(int resId, UiComposer composer) { return getStringRes(resId, composer); }

    public static String stringResource(int resId, UiComposer composer) { return getStringRes(resId, composer); }

    public static String getFormattedString(int resId, Object[] args, UiComposer composer) {
        return res(composer).getString(resId, args);
    }

    public static String stringResource(int resId, Object[] args, UiComposer composer) {
        return getFormattedString(resId, args, composer);
    }

    // A composable lambda's body run inside a group keyed by its identity key.
    public static void composeWithKey(long key, ActionCallback2 content, Composer composer, int changed) {
        composer.startGroup((int) key);
        content.invoke(composer, changed);
        composer.endGroup();
    }

    // Component-wise product of two packed float pairs.
    public static long multiplyVector(long v1, long v2) {
        float x = Float.intBitsToFloat((int) (v1 >> 32)) * Float.intBitsToFloat((int) (v2 >> 32));
        float y = Float.intBitsToFloat((int) v1) * Float.intBitsToFloat((int) v2);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static boolean containsPoint(Rect2 area, TouchCenter p) {
        return p.x >= area.left && p.x <= area.left + area.width && p.y >= area.top && p.y <= area.top + area.height;
    }

    // The holder of the layout node with that semantics id, from a layout-node-to-holder map.
    public static InteropViewHolder findHolderById(Object handler, int id) {
        if (!(handler instanceof Map)) return null;
        for (Map.Entry<?, ?> e : ((Map<?, ?>) handler).entrySet()) {
            if (e.getKey() instanceof Icons && ((Icons) e.getKey()).semanticsId == id) return (InteropViewHolder) e.getValue();
        }
        return null;
    }

    public static int toActionBits(LinkedHashSet<MagicValue> buttons) {
        return TextFieldUtilsKtKt.toActionBits(buttons);
    }

    // Cursor position (x packed high, line bottom low) at offset, clamped to the layout size.
    public static long getCursorOffset(TextLayoutResult layout, int offset, boolean left, boolean right) {
        if (layout.glyphBounds.lineForOffset(offset) >= layout.getLineCount()) return 9205357640488583168L;
        CharacterBox r = layout.cursorRect(offset);
        float x = Math.max(0f, Math.min(r.left, (float) (int) (layout.size >> 32)));
        float y = Math.max(0f, Math.min(r.bottom, (float) (int) layout.size));
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    // The .kt's touch-layout surface composable, written in TouchSurface.
    public static void Shared(Layout2 layout, TouchLayoutReference reference, Disposable handle, float scale, Alignment3 modifier,
            InputMode mode, boolean editing, Rect2 panArea, ValueTransform onSelect, boolean playing, java.util.UUID selectedId,
            ValueTransform onRelease, ActionCallback2 onMove, Rect2 video, ValueSupplier onPanStart, ActionCallback2 onPan,
            ActionCallback2 onZoom, Composer composer, int changed, int defaults) {
        TouchSurface.Shared(layout, reference, handle, scale, modifier, mode, editing, panArea, onSelect, playing, selectedId, onRelease,
                onMove, video, onPanStart, onPan, onZoom, composer, changed, defaults);
    }
}
