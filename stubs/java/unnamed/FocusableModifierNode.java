// Stand-in for Compose foundation FocusableNode: reports focus changes, pins its pinnable container and
// emits focus interactions while focused.
package unnamed;

public class FocusableModifierNode extends LayoutNodeBase {
    public InteractionSource interactionSource;
    public ValueTransform onFocusChange;
    public PinnableContainer pinned;
    public CoordinateMap coordinates;
    public FocusInteraction focusInteraction;

    public CoroutineScope coroutineScope() {
        return getCoroutineScope();
    }

    // Tells FocusedBoundsObserver ancestors where the focused node is; the stand-in tree keeps none.
    public void notifyFocusedBounds() {
    }

    public void emit(InteractionSource source, Object interaction) {
        source.tryEmit(interaction);
    }
}
