// Stand-in for theme/animated content state.
package unnamed;

public class af1 {
}
