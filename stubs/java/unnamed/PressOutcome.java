// Stand-in for how a press ended while Compose's touch selection waited for it (see PressWatcher in KotlinNames.kt).
package unnamed;

public enum PressOutcome {
    Timeout, Cancel, Up, Drag
}
