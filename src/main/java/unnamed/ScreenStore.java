package unnamed;

/** What the game screen keeps as its view group's data: the session and the route its video goes to. */
public final class ScreenStore {
    public final EmulatorSession session;
    public final Store store;

    public ScreenStore(EmulatorSession session, Store store) {
        this.session = session;
        this.store = store;
    }

    /** groupData when it is the store of this session and route, else null (a new one is made). */
    public static ScreenStore find(Object groupData, EmulatorSession session, Store store) {
        return groupData instanceof ScreenStore && ((ScreenStore) groupData).session == session
                && ((ScreenStore) groupData).store == store ? (ScreenStore) groupData : null;
    }
}
