// Stand-in for Compose UI PinnableContainer.
package unnamed;

public interface PinnableContainer {
    default void pin() {}
    default void release() {}
}
