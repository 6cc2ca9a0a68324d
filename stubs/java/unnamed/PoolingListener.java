// Stand-in for PoolingContainerListener: view pooling release callback.
package unnamed;

public interface PoolingListener {
}
