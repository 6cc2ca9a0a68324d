package unnamed;

/**
 * The graph as the library screen reads it, under the short names the screen uses: d the games,
 * c and settings the library settings, n the save states kept in memory, w the import busy flag,
 * y the import report, g the thumbnail cache, r the thumbnail error that stops further thumbnail
 * work, c() the LAN hosting manager. ImportInbox2 extends it and binds the views once its own
 * fields are set.
 */
public abstract class LibraryViewModel {
    public w12 settings;
    public w12 c;
    public b41 d;
    public of n;
    public ReadOnlyStateFlow w;
    public ReadOnlyStateFlow y;
    public se2 g;
    public final n62 r = Modifiers.f(null);

    protected final void bindLibrary() {
        ImportInbox2 graph = (ImportInbox2) this;
        settings = c = new w12(graph.preferences.settings);
        d = new b41(graph.deviceStore);
        n = new of(graph.store);
        w = graph.errorFlow;
        y = graph.resultFlow;
        g = new se2(graph.sensorSource);
    }

    /** The LAN hosting manager (made on first use); its roomStateHolder is the room state flow. */
    public final HostingManager c() {
        return ((ImportInbox2) this).getProfilesState();
    }
}
