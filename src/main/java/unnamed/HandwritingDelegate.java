/*
 * Forwards Android handwriting gesture calls to the wrapped TextInputConnection when one is
 * present, adding no behaviour of its own.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingDelegate extends InputConnectionBase {
    public HandwritingDelegate(TextInputConnection connection, RecordAction recordAction) {
        super(connection, recordAction);
    }

    @Override
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        // With no delegate the gesture is dropped and the IntConsumer is never called.
        TextInputConnection connection = this.delegate;
        if (connection != null) {
            connection.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        // Preview reports false when there is no delegate to handle it.
        TextInputConnection connection = this.delegate;
        if (connection != null) {
            return connection.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
        }
        return false;
    }
}
