// Stand-in for ContinuationInterceptor: context element in plus().
package unnamed;

public interface SlotValue {
}
