/*
 * A stateless endpoint shape kept as the single INSTANCE, since the constructor is private.
 * typeKey reports "joystick", and toString gives the class name.
 */
package unnamed;

/** Analog-style joystick endpoint (eight directions). */
public final class JoystickTarget implements EndpointShape {
    public static final JoystickTarget INSTANCE = new JoystickTarget();

    private JoystickTarget() {
    }

    @Override
    public String typeKey() {
        return "joystick";
    }

    @Override
    public String toString() {
        return "JoystickTarget";
    }
}
