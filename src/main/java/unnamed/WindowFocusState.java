/*
 * Four focus states; their declaration order gives each constant's ordinal.
 */
package unnamed;

public enum WindowFocusState {
    OTHER_WINDOW,
    EXPIRED,
    WAIT_FOR_FOCUS,
    READY
}
