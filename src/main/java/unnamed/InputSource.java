package unnamed;

/** Which of a player's maps a reset touches: keyboard keys or gamepad buttons. */
public enum InputSource {
    KEYBOARD,
    GAMEPAD
}
