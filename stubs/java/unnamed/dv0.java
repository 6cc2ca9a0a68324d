// Stand-in for merged lambda: create swipe-to-dismiss state.
package unnamed;

public class dv0 {
}
