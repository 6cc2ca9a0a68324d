// Stand-in for BorderStroke: border width and brush.
package unnamed;

public class rj {
}
