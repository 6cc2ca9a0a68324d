// Stand-in for MutableInteractionSource: stream of UI interactions.
package unnamed;

public interface InteractionSource {
    // tryEmit(interaction): true when it was delivered without suspending.
    boolean tryEmit(Object interaction);
}
