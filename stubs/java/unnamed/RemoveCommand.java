// Stand-in for Compose UI Command recorder remove command.
package unnamed;

public class RemoveCommand implements Command {
    public Object key;

    public RemoveCommand() {}

    public RemoveCommand(Object key) {
        this.key = key;
    }
}
