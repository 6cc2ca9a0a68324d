// Stand-in for the info object a navigation event callback carries.
package unnamed;

public interface ii1 {
}
