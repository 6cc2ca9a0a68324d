// Stand-in for Modifier.background(color, shape).
package unnamed;

public class BackgroundKt {
}
