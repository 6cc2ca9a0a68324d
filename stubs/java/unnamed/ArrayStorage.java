package unnamed;

// Stand-in for Compose runtime's Operations: int and object argument storage of a change list.
public final class ArrayStorage {
    public int[] intData = new int[16];
    public Object[] objData = new Object[16];
}
