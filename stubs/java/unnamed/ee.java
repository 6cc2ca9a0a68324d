// Stand-in for animation result returned by suspend animate (uncertain).
package unnamed;

public class ee {
}
