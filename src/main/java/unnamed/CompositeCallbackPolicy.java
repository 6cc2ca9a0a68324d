/*
 * Runs several commands as one: execute hands the same sink to each child in array order, and an
 * empty array does nothing.
 */
package unnamed;

public final class CompositeCallbackPolicy implements Command {

    public final Command[] children;

    public CompositeCallbackPolicy(Command[] children) {
        this.children = children;
    }

    @Override
    public final void execute(CommandSink sink) {
        for (Command child : children) {
            child.execute(sink);
        }
    }
}
