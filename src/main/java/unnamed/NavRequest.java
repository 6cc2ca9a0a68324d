package unnamed;

/**
 * One request to show a section of the main window. Requests compare by identity, so asking for
 * the same section twice is two requests.
 */
public final class NavRequest extends Destination {
    public NavRequest(NavSection section) {
        super(section);
    }

    @Override
    public String toString() {
        return "NavRequest(" + section + ")";
    }
}
