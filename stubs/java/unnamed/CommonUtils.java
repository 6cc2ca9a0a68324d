// Stand-in for Merged: listOf; PoolingContainer listener holder.
package unnamed;

public final class CommonUtils {
}
