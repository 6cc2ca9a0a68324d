package unnamed;

/** How a direction contact picks its cells: SPLIT follows the button under the finger, the pads and joystick the position. */
public enum DirectionStyle {
    SPLIT, DPAD4, DPAD8, JOYSTICK8
}
