// Stand-in for Transition: animation transition state.
package unnamed;

public class vn2 {
}
