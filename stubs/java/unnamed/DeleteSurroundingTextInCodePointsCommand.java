// Stand-in for Compose DeleteSurroundingTextInCodePointsCommand.
package unnamed;

public final class DeleteSurroundingTextInCodePointsCommand implements Command {
    public final int lengthBeforeCursor, lengthAfterCursor;

    /**
     * Negative lengths pass here; Compose's constructor throws IllegalArgumentException for them.
     */
    public DeleteSurroundingTextInCodePointsCommand(int before, int after) {
        this.lengthBeforeCursor = before;
        this.lengthAfterCursor = after;
    }

    @Override
    public void applyTo(CommandSink b) {
        String s = b.toString();
        int end = b.selectionEnd, after = end;
        for (int i = 0; i < lengthAfterCursor && after < s.length(); i++) after = s.offsetByCodePoints(after, 1);
        int start = b.selectionStart, before = start;
        for (int i = 0; i < lengthBeforeCursor && before > 0; i++) before = s.offsetByCodePoints(before, -1);
        b.delete(end, after);
        b.delete(before, start);
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ")";
    }
}
