/*
 * Exposes the fifteen PadButton constants under the Button interface, so code typed to Button can
 * name them directly.
 */
package unnamed;

/** A console button; the constants are PadButton's, which implements this. */
public interface Button {
    /**
     * Each field is the PadButton constant itself, so == against PadButton values works.
     */
    PadButton UP = PadButton.UP;
    PadButton DOWN = PadButton.DOWN;
    PadButton LEFT = PadButton.LEFT;
    PadButton RIGHT = PadButton.RIGHT;
    PadButton A = PadButton.A;
    PadButton B = PadButton.B;
    PadButton C = PadButton.C;
    PadButton X = PadButton.X;
    PadButton Y = PadButton.Y;
    PadButton Z = PadButton.Z;
    PadButton L = PadButton.L;
    PadButton R = PadButton.R;
    PadButton SELECT = PadButton.SELECT;
    PadButton START = PadButton.START;
    PadButton MODE = PadButton.MODE;
}
