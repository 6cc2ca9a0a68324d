// Stand-in for Compose UI LayoutNode hosting Android view.
package unnamed;

public class HostLayoutNode {
}
