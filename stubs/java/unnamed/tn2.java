// Stand-in for state object for content box with layer transform (uncertain).
package unnamed;

public class tn2 {
}
