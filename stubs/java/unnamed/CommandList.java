// Stand-in for Compose UI batch of pending IME edit commands.
package unnamed;

public class CommandList {
    public Object[] content;
    public int size;
    public void clear() {}
}
