// Stand-in for Typography: text styles via CompositionLocal.
package unnamed;

public class TypeScale {
}
