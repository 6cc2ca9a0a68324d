// Stand-in for the role (Role name, e.g. "Button") a clickable announces.
package unnamed;

public class GestureConfig {
    public final String role;

    public GestureConfig(String role) {
        this.role = role;
    }

    @Override
    public String toString() { return role; }
}
