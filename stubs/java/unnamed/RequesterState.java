// Stand-in for the bring-into-view animation's state: the scroll distance still to go (px).
package unnamed;

public class RequesterState {
    public float target;
}
