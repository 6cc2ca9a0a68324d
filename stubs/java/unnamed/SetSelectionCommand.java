// Stand-in for Compose SetSelectionCommand.
package unnamed;

public final class SetSelectionCommand implements Command {
    public final int start, end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void applyTo(CommandSink b) {
        int s = Math.max(0, Math.min(b.length(), start)), e = Math.max(0, Math.min(b.length(), end));
        b.setSelection(Math.min(s, e), Math.max(s, e));
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ")";
    }
}
