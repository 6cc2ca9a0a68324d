package unnamed;

/** A source naming one device: a keyboard or gamepad slot. */
public interface GameControllerDevice extends GameController {
}
