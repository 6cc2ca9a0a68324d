// Stand-in for Compose UI PointerInputResetException: cancels pointer input job.
package unnamed;

public class InputResetException extends java.util.concurrent.CancellationException {
    public final byte kind;

    public InputResetException() {
        this("Pointer input was reset", (byte) 0);
    }

    public InputResetException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    // No stack trace: a cancellation signal, not an error.
    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
