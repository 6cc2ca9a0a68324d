// Stand-in for PaddingValues: lazy list content padding.
package unnamed;

public interface nl1 {
}
