package unnamed;

/** A route event that came in during a drain, handled once the drain is over (kind 5). */
public final class DrainRunnable implements Runnable {
    public final PresentationController controller;
    public final RouteEvent event;
    public final byte kind;

    public DrainRunnable(PresentationController controller, RouteEvent event, byte kind) {
        this.controller = controller;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.drain(event, false);
    }
}
