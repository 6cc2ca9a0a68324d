package unnamed;

/** A console button as the touch controls name it; the constants are MagicValue's, which implements this. */
public interface ZoneKey extends ModeKey {
    MagicValue UP = MagicValue.UP;
    MagicValue DOWN = MagicValue.DOWN;
    MagicValue LEFT = MagicValue.LEFT;
    MagicValue RIGHT = MagicValue.RIGHT;
    MagicValue A = MagicValue.A;
    MagicValue B = MagicValue.B;
    MagicValue C = MagicValue.C;
    MagicValue X = MagicValue.X;
    MagicValue Y = MagicValue.Y;
    MagicValue L = MagicValue.L;
    MagicValue R = MagicValue.R;
    MagicValue SELECT = MagicValue.SELECT;
    MagicValue START = MagicValue.START;
    /** s.a(): how many buttons there are. */
    MagicValue.Count s = new MagicValue.Count();

    /** Whether the machine model (0..5) has this button. */
    boolean contains(int model);

    // Abstract (MagicValue's), so that initialising MagicValue does not initialise this interface before
    // MagicValue's constants exist, which would leave the constants above null.
    boolean supports(short model);

    boolean isDirectional();
}
