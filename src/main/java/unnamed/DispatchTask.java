/*
 * A back callback that, when run, forwards a back press either to a BackHost's handler or to a
 * BackNavigator, chosen by which constructor built it. The started, progressed and cancelled hooks
 * do nothing.
 */
package unnamed;

public final class DispatchTask extends BackCallback {

    public final byte kind;
    public final Object target;

    /**
     * Navigator form: kind 1, with true passed to the superclass.
     */
    public DispatchTask(BackNavigator navigator) {
        super(true);
        this.kind = (byte) 1;
        this.target = navigator;
    }

    private final void attachHandler(BackEvent event) {
    }

    private final void detachHandler(BackEvent event) {
    }

    private final void release() {
    }

    @Override
    public void onCancelled() {
    }

    /**
     * Host form: kind 0, with false passed to the superclass.
     */
    public DispatchTask(BackHost host) {
        super(false);
        this.kind = (byte) 0;
        this.target = host;
    }

    @Override
    public void onStarted(BackEvent event) {
    }

    @Override
    public void onProgressed(BackEvent event) {
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 calls the host's handler directly, and any other kind hands this task to the
            // navigator's dispatchBack.
            case 0:
                ((BackHost) this.target).handler.handleBack();
                return;
            default:
                ((BackNavigator) this.target).dispatchBack(this);
                return;
        }
    }
}
