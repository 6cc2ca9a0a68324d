// Stand-in for state holding a content scope (uncertain).
package unnamed;

public class ScreenState {
}
