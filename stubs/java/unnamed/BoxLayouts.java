// Stand-in for BoxKt: box measure policy helpers.
package unnamed;

public class BoxLayouts {
}
