package unnamed;

/** A hosted room's status as the member notices read it (see RoomStatusKind). */
public interface RoomMode {
    RoomMode HOSTING = RoomStatusKind.HOSTING;
}
