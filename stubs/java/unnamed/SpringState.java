// Stand-in for SpringSimulation.
package unnamed;

public class SpringState {
}
