package unnamed;

/**
 * Small selector functions chosen by kind. LAN room order (RoomManager.snapshot) on TaskBuilder:
 * 27 the seat (seat index, watchers after all seats), 28 when the guest connected, 29 its
 * connection number. 25 takes a LAN guest's shortcut keys and ignores them. 13 keeps the input
 * devices a player can use: present, physical, and a full keyboard or a gamepad/joystick.
 */
public final class SeatKey implements ValueTransform {
    public final byte kind;

    public SeatKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 27: {
                ContentFactory seat = ((TaskBuilder) arg).trigger;
                return seat instanceof HostSeat ? ((HostSeat) seat).index : Integer.MAX_VALUE;
            }
            case 28:
                return ((TaskBuilder) arg).startTime;
            case 29:
                return ((TaskBuilder) arg).session.id;
            case 13: {
                android.view.InputDevice d = (android.view.InputDevice) arg;
                return d != null && !d.isVirtual() && (d.getKeyboardType() == android.view.InputDevice.KEYBOARD_TYPE_ALPHABETIC
                        || (d.getSources() & 0x401) == 0x401 || (d.getSources() & 0x1000010) == 0x1000010);
            }
            case 25:
                // A LAN guest's shortcut keys: the guest has no local game to act on.
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SeatKey kind " + kind);
        }
    }
}
