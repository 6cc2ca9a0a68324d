// Stand-in for Compose CursorAnchorInfo API 34 helper.
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public final class CursorBuilder {
    public static void addVisibleLineBounds(Object builder, float left, float top, float right, float bottom) {
        ((CursorAnchorInfo.Builder) builder).addVisibleLineBounds(left, top, right, bottom);
    }
}
