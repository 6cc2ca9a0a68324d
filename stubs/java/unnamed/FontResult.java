// Stand-in for FontsContract fetch result.
package unnamed;

public class FontResult {
}
