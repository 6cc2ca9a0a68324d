package unnamed;

/** Whose input the touch controls send: the local game, a LAN player, or a LAN spectator (none). */
public enum InputMode {
    LOCAL_GAME, LAN_PLAYER, LAN_SPECTATOR
}
