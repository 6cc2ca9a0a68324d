// Stand-in for navigation item colors (indicator color).
package unnamed;

public class IndicatorColors {
}
