package unnamed;

/** Small pieces of the LAN guest stage: a flag read from state, and the 40dp corner box its icons sit in. */
public final class SpeakerControls {
    private SpeakerControls() {}

    /** The Boolean a state holds. */
    public static boolean isTrue(Object state) {
        return (Boolean) ((State) state).getValue();
    }

    /** A 40dp box, centred content (content gets the box scope). */
    public static void IconBox(Object content, UiComposer c, int changed) {
        BoxLayout.node(Sizes.size(DefaultModifier.INSTANCE, 40.0f), BoxLayouts.boxMeasurePolicy(SlotKeys.ALIGNMENT_CENTER, false), content,
                BoxLayout.BoxScopeImpl.INSTANCE, c);
    }

    // Read by BackgroundActionContinuation kind 3 only to initialise this holder.
    public static LocalKey defaultSpec;

    /** A LAN guest's video at the stage's video place (GuestVideo). */
    public static void ItemButton(PlaybackController controller, Object insets, Object modifier, UiComposer c, int changed) {
        GuestVideo.show(controller, modifier, c);
    }
}
