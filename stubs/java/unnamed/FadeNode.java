// Stand-in for Compose UI alpha/fade modifier node.
package unnamed;

public class FadeNode {
    public float alpha;
}
