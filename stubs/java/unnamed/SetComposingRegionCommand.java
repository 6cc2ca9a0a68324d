// Stand-in for Compose SetComposingRegionCommand.
package unnamed;

/**
 * No equals here, unlike Compose's command, which compares start and end.
 */
public final class SetComposingRegionCommand implements Command {
    public final int start, end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void applyTo(CommandSink b) {
        if (b.hasComposition()) b.commitComposition();
        int s = Math.max(0, Math.min(b.length(), start)), e = Math.max(0, Math.min(b.length(), end));
        if (s != e) b.setComposition(Math.min(s, e), Math.max(s, e));
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ")";
    }
}
