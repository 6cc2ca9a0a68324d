// Stand-in for Compose UI PositionCalculator: local/screen position conversion.
package unnamed;

public interface x5 {
}
