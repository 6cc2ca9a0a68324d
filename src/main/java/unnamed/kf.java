package unnamed;

/**
 * Library toolbar and report actions on the graph (R8 name): tag 1 dismisses the import report;
 * tag 2 is the host button: it stops the hosted room, or, when none is hosted, brings up the host
 * session so that the LAN panel under the toolbar can start one.
 */
public final class kf implements ea0 {
    public final ImportInbox2 manager;
    public final byte tag;

    public kf(ImportInbox2 manager, byte tag) {
        this.manager = manager;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        if (tag == 1) {
            manager.resultState.setValue(null);
        } else {
            HostingManager hosting = manager.getProfilesState();
            if (hosting.getHostingId() != null) {
                hosting.stopHosting("library");
            } else {
                hosting.hostServiceHolder.getValue();
            }
        }
        return Unit.INSTANCE;
    }
}
