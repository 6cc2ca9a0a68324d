package unnamed;

/** Where the app was asked to go: a section of the main window. */
public abstract class Destination {
    public final NavSection section;

    protected Destination(NavSection section) {
        section.getClass();
        this.section = section;
    }
}
