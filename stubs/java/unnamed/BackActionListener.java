// Stand-in for the navigation callback that carries an OnBackPressedCallback into the dispatcher.
package unnamed;

public final class BackActionListener extends ForwardingListener {
    public boolean enabledForProgress = true;

    public BackActionListener(BackCallbackStack callback, BackBinding binding) {
        super(callback, binding);
    }

    public void setEnabledForProgress(boolean enabled) {
        enabledForProgress = enabled;
    }
}
