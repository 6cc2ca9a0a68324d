// Stand-in for Compose UI NodeChain: LayoutNode modifier node chain.
package unnamed;

public class NodeHolder {
    public Object callback;
    public Object currentValue;
    public Object head;
    public Object job;
    public Object offset;
    public Object owner;
    public Object pending;
    public Object tail;
    public Object inner;
    public Object modifier;
    public boolean has(int a0) { return false; }
}
