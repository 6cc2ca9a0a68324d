// Stand-in for androidx.activity.result.ActivityResultLauncher.
package unnamed;

public abstract class ActivityLauncher {
    /**
     * Unlike the library, there is no launch(input, options) overload.
     */
    public abstract void launch(Object input);

    public abstract void unregister();
}
