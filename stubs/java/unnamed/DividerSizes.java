// Stand-in for material3 DividerDefaults.Thickness.
package unnamed;

public class DividerSizes {
}
