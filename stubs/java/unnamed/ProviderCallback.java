// Stand-in for the saved-state lambdas of a saveable registry holder: kind 6 saves the registry's
// state into a Bundle, kind 7 is the attach hook (nothing to recreate here).
package unnamed;

import android.os.Bundle;

public final class ProviderCallback implements FrameTask, ValueSupplier {
    public final SavedStateRegistryHolder holder;
    public final byte kind;

    public ProviderCallback(SavedStateRegistryHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 6) {
            Bundle out = new Bundle();
            holder.getSavedStateRegistry().performSave(out);
            return out;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getValue() {
        return invoke();
    }

    @Override
    public Object get() {
        return invoke();
    }
}
