// Stand-in for Compose runtime Composer.Companion (R8 name): a is the Empty marker of remembered slots.
package unnamed;

public final class vs {
    public static final cz1 a = new cz1((byte) 21);

    private vs() {}
}
