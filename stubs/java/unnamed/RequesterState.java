// Stand-in for bring-into-view request animation state.
package unnamed;

public class RequesterState {
}
