package unnamed;

/** Launched by a control host's effect: hands the host, then each child host, to its listeners. */
public final class ObserveBlock implements ActionCallback2 {
    public final ControlHost host;

    public ObserveBlock(ControlHost host, Child completion) {
        this.host = host;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        for (HostListener listener : new java.util.ArrayList<>(host.listeners)) {
            listener.onHostChanged(host);
            for (ControlHost child : new java.util.ArrayList<>(host.children)) {
                listener.onHostChanged(child);
            }
        }
        return Unit.INSTANCE;
    }
}
