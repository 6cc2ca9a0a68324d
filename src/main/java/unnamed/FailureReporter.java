package unnamed;

import android.util.Log;

/**
 * Logs a failed step (kind 25: saving a state to a slot) by its step and the exception's class
 * name only.
 */
public final class FailureReporter {
    public final byte kind;

    public FailureReporter(byte kind) {
        this.kind = kind;
    }

    public void report(SaveStep step, Throwable error) {
        Log.w("NovaSaveStates", "保存状态失败：" + step + (error != null ? " [" + error.getClass().getSimpleName() + "]" : ""));
    }
}
