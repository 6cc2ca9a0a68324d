/*
 * Single-argument callback whose opcode chooses a PlaybackController action: 0 builds a
 * SelectorBinding, 1 selects a quality index, 2 sets whether video is wanted, and any other opcode
 * switches to a discovered LAN room.
 */
package unnamed;

public final class RouterConsumer implements ValueTransform {
    public final byte opcode;
    public final PlaybackController sink;

    public RouterConsumer(PlaybackController playbackController, byte b) {
        this.opcode = b;
        this.sink = playbackController;
    }

    @Override
    public final Object transform(Object obj) {
        byte b = this.opcode;
        Unit unit = Unit.INSTANCE;
        PlaybackController playbackController = this.sink;
        switch (b) {
            case 0:
                Selector selector = (Selector) obj;
                // The selector is only null-checked; the binding is built from the controller
                // alone.
                selector.getClass();
                return new SelectorBinding(playbackController, (byte) 8);
            case 1:
                playbackController.selectQuality(((Integer) obj).intValue());
                return unit;
            case 2:
                // The flag is inverted, so an input of true calls setWantsVideo(false).
                playbackController.setWantsVideo(!((Boolean) obj).booleanValue());
                return unit;
            default:
                LanDiscoveredRoom lanDiscoveredRoom = (LanDiscoveredRoom) obj;
                lanDiscoveredRoom.getClass();
                playbackController.switchSource(lanDiscoveredRoom);
                return unit;
        }
    }
}
