package unnamed;

import android.util.Log;

/**
 * The game screen's small helpers: warn logs a rejected layout input; an instance of kind 3 is the
 * centring of a spaced arrangement (size, layout direction) -> offset, as spacedBy(space, Center).
 */
public final class CommonLambda implements ActionCallback2 {
    public final byte kind;

    public CommonLambda(byte kind) {
        this.kind = kind;
    }

    public static void warn(String message) {
        Log.w("NovaGame", message);
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return Math.round(((Number) size).intValue() / 2.0f);
    }
}
