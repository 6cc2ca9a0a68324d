// Stand-in for Compose merged suspend lambda: selection manager action.
package unnamed;

public class SelectionCoroutine {
}
