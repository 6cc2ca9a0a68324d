// Stand-in for Compose foundation Modifier.indication(interactionSource, indication): the indication only
// draws (pressed/hover feedback), which the stand-in does not, so the modifier stays as it is.
package unnamed;

public final class KeyedModifiers {
    private KeyedModifiers() {}

    public static Alignment3 of(Object modifier, EventChannelHolder interactionSource, ResultFactory indication) {
        return BoxLayout.mod(modifier);
    }
}
