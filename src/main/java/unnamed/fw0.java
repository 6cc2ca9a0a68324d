package unnamed;

/** The text of the library's message dialog (R8 name). */
public final class fw0 implements ta0 {
    public final String message;

    public fw0(String message) {
        this.message = message;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        LibraryUi.text(message, c);
        return Unit.INSTANCE;
    }
}
