// Stand-in for LocalColorScheme local plus static accent color.
package unnamed;

public class Palettes {
}
