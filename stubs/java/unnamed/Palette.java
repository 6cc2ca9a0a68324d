// Stand-in for ColorScheme: material3 colors via local (static Color consts too).
package unnamed;

public class Palette {
}
