// Stand-in for Compose lazy InputMethodManager of a text input adapter's view.
package unnamed;

import android.content.Context;

public final class LazyInitializer implements ValueSupplier {
    public final TextInputAdapter adapter;
    public final byte kind;

    public LazyInitializer(TextInputAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return adapter.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
