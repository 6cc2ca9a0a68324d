// Stand-in for Compose DeleteAllCommand.
package unnamed;

public final class v60 implements Command {
    @Override
    public void applyTo(CommandSink sink) {
        sink.replace(0, sink.length(), "");
    }

    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
