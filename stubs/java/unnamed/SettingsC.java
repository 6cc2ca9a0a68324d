// Stand-in for Compose Canvas (acquire is save, commit is concat).
package unnamed;

public interface SettingsC extends CanvasApi, PurchaseTracker {
    default void acquire() { save(); }
}
