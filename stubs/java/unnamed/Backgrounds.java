// Stand-in for BackgroundKt: Modifier.background helper.
package unnamed;

public class Backgrounds {
}
