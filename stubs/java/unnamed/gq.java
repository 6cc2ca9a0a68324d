// Stand-in for Compose CommitTextCommand.
package unnamed;

public final class gq implements Command {
    public final String text;
    public final int newCursorPosition;

    public gq(Object text, int newCursorPosition) {
        this.text = String.valueOf(text);
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void applyTo(CommandSink sink) {
        new CommitTextCommand(text, newCursorPosition).applyTo(sink);
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + text + "', newCursorPosition=" + newCursorPosition + ")";
    }
}
