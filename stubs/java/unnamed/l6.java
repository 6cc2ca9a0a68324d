// Stand-in for Compose UI Android composition locals: Configuration (a), Context (b), View (f).
package unnamed;

public final class l6 {
    public static final Object a = UiLocals.configuration;
    public static final Object b = UiLocals.context;
    public static final Object f = UiLocals.view;
}
