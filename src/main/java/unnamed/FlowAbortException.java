/*
 * Cancellation exception that keeps the FlowSink given at construction as abortValue; the field is
 * transient, so serialization skips it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    public final transient Object abortValue;

    public FlowAbortException(FlowSink abortValue) {
        super("Flow was aborted, no more elements needed");
        this.abortValue = abortValue;
    }

    // Only signals cancellation, so no stack trace is captured.
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
