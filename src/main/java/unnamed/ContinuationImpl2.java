/*
 * q stores the resumed value in result, sets the top bit of label, and calls hr1.B again with this
 * object.
 */
package unnamed;

public final class ContinuationImpl2 extends tu {
    public q82 holder;
    public oc1 inner;
    public kt1 outer;
    public Object result;
    public int label;

    public ContinuationImpl2(su continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return hr1.B(null, null, null, null, this);
    }
}
