// Stand-in for Compose UI PointerInputChangeEventProducer: builds pointer changes.
package unnamed;

public class aa {
    public yb0 w(ri1 a0, x5 a1) { return null; }
}
