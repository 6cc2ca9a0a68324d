// Stand-in for Compose CursorAnchorInfo API 33 helper.
package unnamed;

import android.graphics.RectF;
import android.view.inputmethod.CursorAnchorInfo;

public final class Api33 {
    public static void setEditorBounds(Object builder, Object rect) {
        CharacterBox r = (CharacterBox) rect;
        RectF f = new RectF((Float) (Object) r.left, r.top, r.right, r.bottom);
        ((CursorAnchorInfo.Builder) builder).setEditorBoundsInfo(new android.view.inputmethod.EditorBoundsInfo.Builder()
                .setEditorBounds(f).setHandwritingBounds(f).build());
    }
}
