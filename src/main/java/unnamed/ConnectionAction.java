package unnamed;

import java.net.InetSocketAddress;

/**
 * Joining by address (tag 1): a field for "host:port" (the address state) and a button that puts
 * the parsed address into the request state; a text that does not parse leaves the request empty.
 * Nothing joins it: the guest joins only a room that discovery lists (PlaybackController.switchSource),
 * re-resolved by its service key, host id and session (LanJoinHandler), which an address lacks.
 */
public final class ConnectionAction implements ua0 {
    public final PlaybackController controller;
    public final State address;
    public final State request;
    public final byte tag;

    public ConnectionAction(PlaybackController controller, State address, State request, byte tag) {
        this.controller = controller;
        this.address = address;
        this.request = request;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        MutableState text = (MutableState) address;
        LibraryCall setText = new LibraryCall(t -> text.setValue(t instanceof te ? ((te) t).e : String.valueOf(t)));
        Object value = text.getValue();
        BoxLayout.box(BoxLayout.semantics(Sizes.heightIn(Sizes.fillMaxWidth(DefaultModifier.INSTANCE, 1.0f), 56.0f, 0.0f, 2), false,
                "EditableText", value != null ? value : "", "SetText", setText), (UiComposer) c, 0);
        LibraryUi.button(LibraryUi.str(R.string.lan_join_heading, c), new LibraryCall(() ->
                ((MutableState) request).setValue(parse(String.valueOf(text.getValue())))), c);
        return Unit.INSTANCE;
    }

    static InetSocketAddress parse(String s) {
        int colon = s.trim().lastIndexOf(':');
        if (colon <= 0) return null;
        try {
            int port = Integer.parseInt(s.trim().substring(colon + 1));
            return port > 0 && port < 65536 ? InetSocketAddress.createUnresolved(s.trim().substring(0, colon), port) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
