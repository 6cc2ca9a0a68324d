package unnamed;

/** The MenuAction control kind under the name its readers use. */
public final class ActiveTarget {
    public static final MenuAction INSTANCE = MenuAction.INSTANCE;

    private ActiveTarget() {
    }
}
