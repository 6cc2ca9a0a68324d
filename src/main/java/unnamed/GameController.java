package unnamed;

/** A player's input source as the controller-slot editor handles it (NoTrack and its kinds). */
public interface GameController {
}
