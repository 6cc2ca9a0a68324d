// Stand-in for closable context-menu session handle.
package unnamed;

public interface ClosableHandle {
    void close();
}
