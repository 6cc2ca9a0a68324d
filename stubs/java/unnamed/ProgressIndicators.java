// Stand-in for material3 CircularProgressIndicator composable.
package unnamed;

public class ProgressIndicators {
}
