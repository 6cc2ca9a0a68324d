// Stand-in for material3 LocalColorScheme CompositionLocal.
package unnamed;

public class ColorLocals {
}
