package unnamed;

/** What a confirm bar asks: a title, an optional message and the confirm button's label. */
public final class DialogModel {
    public final String title;
    public final String message;
    public final String confirmLabel;

    public DialogModel(String title, String message, String confirmLabel) {
        this.title = title;
        this.message = message;
        this.confirmLabel = confirmLabel;
    }
}
