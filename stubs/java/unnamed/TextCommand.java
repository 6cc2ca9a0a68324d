// Stand-in for IME text carried to a text field (commit text or autofill text).
package unnamed;

public final class TextCommand {
    public final String text;

    public TextCommand(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
