// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher.
package unnamed;

public class ContentLauncher extends ActivityLauncher {
    public ActivityLauncher launcher;

    @Override
    public void launch(Object input) {
        ActivityLauncher l = launcher;
        if (l == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        l.launch(input);
    }

    @Override
    public void unregister() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}
