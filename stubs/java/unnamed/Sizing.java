// Stand-in for Foundation size/padding modifiers (sizeIn, fillMaxWidth).
package unnamed;

public class Sizing {
}
