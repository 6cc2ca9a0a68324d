// Stand-in for Compose DeleteSurroundingTextCommand.
package unnamed;

public final class DeleteSurroundingTextCommand implements Command {
    public final int lengthBeforeCursor, lengthAfterCursor;

    /**
     * Negative lengths pass here; Compose's constructor throws IllegalArgumentException for them.
     */
    public DeleteSurroundingTextCommand(int before, int after) {
        this.lengthBeforeCursor = before;
        this.lengthAfterCursor = after;
    }

    @Override
    public void applyTo(CommandSink b) {
        int end = b.selectionEnd;
        long newEnd = (long) end + lengthAfterCursor;
        b.delete(end, (int) Math.min(newEnd, b.length()));
        int start = b.selectionStart;
        b.delete(Math.max(0, start - lengthBeforeCursor), start);
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ")";
    }
}
