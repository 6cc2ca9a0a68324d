// Stand-in for Compose UI SemanticsProperties key holder.
package unnamed;

public final class SemanticsKeys {
    public static Object scale = "TraversalIndex";
}
