// Stand-in for material3 style/token value (uncertain).
package unnamed;

public class StyleToken {
}
