// Stand-in for Material3 component colors.
package unnamed;

public class PanelColors {
}
