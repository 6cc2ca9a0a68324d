package unnamed;

// Stand-in for Compose runtime's OperationArgContainer: an operation's object arguments.
public class OperationArgs {
    public final Object[] objects;

    public OperationArgs(Object... objects) {
        this.objects = objects;
    }

    public Object getObject(int index) {
        return objects[index];
    }
}
