// Stand-in for Compose Canvas.concat (a transform applied before drawing).
package unnamed;

public interface PurchaseTracker {
    void commit(SaveRequest transform);
}
