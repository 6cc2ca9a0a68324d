// Stand-in for Compose UI PointerInputScope base interface (Density).
package unnamed;

public interface BaseChannel {
}
