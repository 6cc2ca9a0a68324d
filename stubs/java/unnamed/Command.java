// Stand-in for Compose EditCommand: one edit of a text field's buffer (implementors name their method any of the three).
package unnamed;

public interface Command {
    default void apply(CommandSink sink) { applyTo(sink); }

    default void applyTo(CommandSink sink) { execute(sink); }

    default void execute(CommandSink sink) { apply(sink); }
}
