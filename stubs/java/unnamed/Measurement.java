// Stand-in for Compose UI measurement held by subcompose slot state (uncertain).
package unnamed;

public class Measurement {
}
