/*
 * Composes a single icon button labelled with the library's close text, and a tap on it calls the
 * dismiss action.
 */
package unnamed;

/** The LAN guest corner's close button (kind 16): the screen's dismissal. */
public final class Clicker implements ActionCallback2 {
    public final DismissAction dismiss;
    public final PlaybackController controller;
    public final byte kind;

    public Clicker(DismissAction dismiss, PlaybackController controller, byte kind) {
        this.dismiss = dismiss;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The tap is wrapped as a LibraryCall around dismiss.invoke(), so composing alone
        // dismisses nothing until the button is pressed.
        LibraryUi.iconButton(MaterialIcons.display, LibraryUi.str(R.string.library_close, composer), new LibraryCall(() -> dismiss.invoke()), composer);
        return Unit.INSTANCE;
    }
}
