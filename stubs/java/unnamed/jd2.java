// Stand-in for Material3 Text composable.
package unnamed;

public class jd2 {
}
