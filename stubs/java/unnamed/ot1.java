// Stand-in for Regex.
package unnamed;

public class ot1 {
}
