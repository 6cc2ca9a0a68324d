// Stand-in for Compose SelectionAdjustment for drags (CharacterWithWordAccelerate).
package unnamed;

public final class SelectionModes {
    public static final int DRAG_MODE = 4;
}
