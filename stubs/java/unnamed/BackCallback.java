// Stand-in for androidx.activity.OnBackPressedCallback with named callbacks.
package unnamed;

public abstract class BackCallback extends BackCallbackStack {
    public BackCallback(boolean enabled) {
        super(enabled);
    }

    public void onStarted(BackEvent event) {
    }

    public void onProgressed(BackEvent event) {
    }

    public void onCancelled() {
    }

    public abstract void run();

    @Override
    public final void a() {
        onCancelled();
    }

    @Override
    public final void b() {
        run();
    }

    @Override
    public final void c(BackEvent event) {
        onStarted(event);
    }

    @Override
    public final void d(BackEvent event) {
        onProgressed(event);
    }
}
