package unnamed;

import java.util.ArrayList;

/** The rooms found on the network, one row each (tag 5); choosing one joins it as a guest (HostingManager.resumeSession). */
public final class ZoneListContent implements ua0 {
    public final ArrayList rooms;
    public final PlaybackController controller;
    public final byte tag;

    public ZoneListContent(ArrayList rooms, PlaybackController controller, byte tag) {
        this.rooms = rooms;
        this.controller = controller;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        for (Object item : rooms) {
            LanDiscoveredRoom room = (LanDiscoveredRoom) item;
            ((UiComposer) c).startMovableGroup(-1004, room.serviceKey);
            LibraryUi.choice(room.serviceName, new LibraryCall(() -> controller.session.getProfilesState().resumeSession(room)), c);
            ((UiComposer) c).endMovableGroup();
        }
        return Unit.INSTANCE;
    }
}
