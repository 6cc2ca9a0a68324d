/*
 * A cancellation-signal listener. Kind 0 cancels the target Job. Any other kind resets the target
 * editor's deletion and selection preview ranges to TextRange.ZERO.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelHandler implements CancellationSignal.OnCancelListener {
    public final Object target;
    public final byte kind;

    public CancelHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Job job = (Job) target;
                job.cancel(null);
                return;
            default:
                // A null target or null editor state is skipped. state is read again before the
                // second reset, so each reset checks null on its own.
                PointerTarget pointerTarget = (PointerTarget) target;
                if (pointerTarget != null) {
                    EditorState state = pointerTarget.state;
                    if (state != null) {
                        state.setDeletionPreviewRange(TextRange.ZERO);
                    }
                    EditorState state2 = pointerTarget.state;
                    if (state2 != null) {
                        state2.setSelectionPreviewRange(TextRange.ZERO);
                    }
                }
                return;
        }
    }
}
