// Stand-in for lambda computing child bounds for bring-into-view.
package unnamed;

public class RectProvider {
}
