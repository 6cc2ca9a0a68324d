package unnamed;

/** A guest phase in which the room's output reaches the guest (ReadySource), as the guest's Back reads it (CombinedEffectTask kind 1). */
public interface OutputState {
}
