/*
 * A stateless command that empties the sink's buffer; all instances compare equal and share one
 * hash code.
 */
package unnamed;

public final class DeleteAllCommand implements Command {
    @Override
    public final void apply(CommandSink sink) {
        // Replaces the range from 0 to the current length with an empty string, so an already
        // empty buffer stays unchanged.
        sink.replace(0, sink.buffer.length(), "");
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DeleteAllCommand);
    }

    @Override
    public final int hashCode() {
        return ClassRefs.classOf(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return ("DeleteAllCommand()");
    }
}
