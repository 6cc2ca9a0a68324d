/*
 * Holds a named accessibility action with its callback and an enabled flag. The one-argument
 * constructor supplies a DefaultCallback handler. The constructor taking an int also sets enabled
 * to true.
 */
package unnamed;

public final class AccessibilityKey {

    public final String name;
    public final ActionCallback2 handler;
    public boolean enabled;

    public AccessibilityKey(String name) {
        this(name, new DefaultCallback((byte) 24));
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.name;
    }

    public AccessibilityKey(String name, ActionCallback2 handler) {
        this.name = name;
        this.handler = handler;
    }

    public AccessibilityKey(String name, int flags) {
        this(name);
        this.enabled = true;
    }

    public AccessibilityKey(String name, boolean enabled, ActionCallback2 handler) {
        this(name, handler);
        this.enabled = enabled;
    }
}
