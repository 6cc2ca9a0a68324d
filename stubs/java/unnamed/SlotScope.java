// Stand-in for composable content scope receiver (e.g. BoxScope).
package unnamed;

public interface SlotScope {
}
