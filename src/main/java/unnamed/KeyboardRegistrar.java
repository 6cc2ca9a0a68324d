package unnamed;

/** Holds the KeyMapper a LAN guest's stream built, for the lambdas made before it existed. */
public final class KeyboardRegistrar {
    public Object value;
}
