package unnamed;

/**
 * The game screen's touch input over the video and controls. A placeholder that takes no touches
 * until the touch controls are written; keys and gamepads reach the game through the window.
 */
final class InputLayer {
    private InputLayer() {}

    static void show(EmulatorSession session, ImportInbox2 link, Rect2 video, boolean landscape, boolean casting, boolean enabled,
            Composer c) {
    }
}
