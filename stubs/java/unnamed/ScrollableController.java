// Stand-in for ScrollableState: scroll state interface.
package unnamed;

public interface ScrollableController {
    // isScrollInProgress
    boolean isActive();

    // scroll(scrollPriority, block): suspends until block ends
    Object dispatch(MutationPriority priority, ActionCallback2 block, Continuation2 completion);

    // dispatchRawDelta(delta): the part of delta consumed
    float toPixels(float delta);
}
