package unnamed;

/** What one player reads input from: the default devices, none, a keyboard or a gamepad. */
public interface InputDevice {
}
