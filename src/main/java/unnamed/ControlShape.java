package unnamed;

/** Hit-test shape of a projected control (PILL is three sizes wide, SHORT_PILL one and a half). */
public enum ControlShape {
    CIRCLE, PILL, CROSS, SHORT_PILL
}
