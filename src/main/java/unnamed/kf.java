package unnamed;

/**
 * Library toolbar and report actions on the graph (R8 name): tag 1 dismisses the import report;
 * tag 2 is the host button: it stops the hosted room; when none is hosted it opens the LAN panel under
 * the toolbar (the manager's foreground: the host session comes up, offered the running game, and the
 * scan for rooms starts), or closes it again.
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
            } else if ((Boolean) hosting.hostingFlag.getValue()) {
                hosting.clearForeground();
            } else {
                hosting.hostServiceHolder.getValue();
                hosting.onEnterForeground();
            }
        }
        return Unit.INSTANCE;
    }
}
