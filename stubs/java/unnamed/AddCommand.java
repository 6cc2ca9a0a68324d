// Stand-in for Compose UI queued add(key, value) recorder command.
package unnamed;

public class AddCommand implements Command {
    public Object key;
    public Object value;
}
