// Stand-in for merged placement lambda: scroll container layout.
package unnamed;

public class nk0 {
}
