package unnamed;

/** Whether a LAN guest's controls are there to use (the stage reads it; MutatePriority kind 17 is one). */
public interface PresenceSource {
}
