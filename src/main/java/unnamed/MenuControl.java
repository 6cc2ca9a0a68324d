package unnamed;

/** The MenuAction control kind under the name the controls screen reads. */
public final class MenuControl {
    public static final MenuAction INSTANCE = MenuAction.INSTANCE;

    private MenuControl() {
    }
}
