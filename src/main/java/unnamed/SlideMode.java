package unnamed;

/** How a control locks: NONE never, AUTO toggles on a held lift, SLIDE by sliding out to the ring. */
public enum SlideMode implements ButtonVariant {
    NONE, AUTO, SLIDE
}
