/*
 * On dispose, clears the view's drag listener by setting it to null; view and kind are fixed when
 * it is built.
 */
package unnamed;

import android.view.View;

/** Removes the view's drag listener (kind 12). */
public final class DragListenerDisposer implements Disposable2 {
    public final View view;
    public final byte kind;

    public DragListenerDisposer(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        view.setOnDragListener(null);
    }
}
