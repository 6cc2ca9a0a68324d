package unnamed;

/** A running piece of work its holder can stop: cancel marks it and runs the stop action once. */
public class Renderer {
    public Runnable onCancel;
    public boolean cancelled;

    public Renderer() {
    }

    public Renderer(Runnable onCancel) {
        this.onCancel = onCancel;
    }

    public void cancel() {
        if (cancelled) {
            return;
        }
        cancelled = true;
        if (onCancel != null) {
            onCancel.run();
        }
    }

    /** The LAN panel under the library toolbar (LanPanel). */
    public static void render(HostingManager host, Alignment modifier, boolean starting, Composer c, int changed, int defaults) {
        LanPanel.render(host, modifier, starting, c, changed, defaults);
    }
}
