/*
 * A single EndpointShape value that opens the game menu, identified by the type key "menu".
 */
package unnamed;

/** Opens the game menu. */
public final class MenuAction implements EndpointShape {
    public static final MenuAction INSTANCE = new MenuAction();

    /**
     * The private constructor keeps INSTANCE the only value.
     */
    private MenuAction() {
    }

    @Override
    public String typeKey() {
        return "menu";
    }

    @Override
    public String toString() {
        return "MenuAction";
    }
}
