// Stand-in for Compose UI DefaultIntrinsicMeasurable: intrinsic measure wrapper.
package unnamed;

public class IntrinsicRequest {
}
