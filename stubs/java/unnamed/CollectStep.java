// Stand-in for Compose UI suspend lambda for intermediate measure.
package unnamed;

public class CollectStep {
}
