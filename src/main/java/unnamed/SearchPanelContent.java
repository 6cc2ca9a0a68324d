package unnamed;

import java.util.ArrayList;

/**
 * The rooms on the network in the LAN guest's menu (ComposeContentLambda2's box): one row each, the room
 * the guest is in (selectedIndex) marked; choosing another joins it as a guest (HostingManager.resumeSession)
 * and closes the menu (as its Continue does). The other states it takes are the menu's; the plain list reads
 * none of them.
 */
public final class SearchPanelContent implements Function3 {
    public final PlaybackController controller;
    public final ReadableState query;
    public final MutableState menu;
    public final boolean expanded;
    public final MutableState onExpandChange;
    public final ArrayList rooms;
    public final Integer selectedIndex;
    public final ReadySource ready;
    public final ReadableState searchText;
    public final ReadableState hint;
    public final MutableState focus;

    public SearchPanelContent(PlaybackController controller, ReadableState query, MutableState menu, boolean expanded,
            MutableState onExpandChange, ArrayList rooms, Integer selectedIndex, ReadySource ready, ReadableState searchText,
            ReadableState hint, MutableState focus) {
        this.controller = controller;
        this.query = query;
        this.menu = menu;
        this.expanded = expanded;
        this.onExpandChange = onExpandChange;
        this.rooms = rooms;
        this.selectedIndex = selectedIndex;
        this.ready = ready;
        this.searchText = searchText;
        this.hint = hint;
        this.focus = focus;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        LibraryUi.column((k, ch) -> {
            for (int i = 0; i < rooms.size(); i++) {
                LanDiscoveredRoom room = (LanDiscoveredRoom) rooms.get(i);
                ((UiComposer) k).startMovableGroup(-1005, room.serviceKey);
                if (selectedIndex != null && selectedIndex == i) {
                    LibraryUi.text(LibraryUi.str(R.string.lan_current_room, k, room.serviceName), k);
                } else {
                    LibraryUi.choice(room.serviceName, new LibraryCall(() -> {
                        new ToolbarSupplier(controller, menu, (byte) 4).invoke();
                        controller.session.getProfilesState().resumeSession(room);
                    }), k);
                }
                ((UiComposer) k).endMovableGroup();
            }
            return Unit.INSTANCE;
        }, c);
        return Unit.INSTANCE;
    }
}
