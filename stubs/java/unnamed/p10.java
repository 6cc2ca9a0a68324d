// Stand-in for Modifier.progressSemantics's block (tag 1): ProgressBarRangeInfo {value, start, end}
// from the fraction within the range.
package unnamed;

public final class p10 implements ValueTransform {
    final float fraction;
    final uo range;
    final byte tag;

    public p10(float fraction, uo range, byte tag) {
        this.fraction = fraction;
        this.range = range;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object config) {
        float value = range.a + fraction * (range.b - range.a);
        ((SemanticsConfig) config).set("ProgressBarRangeInfo", new float[] {value, range.a, range.b});
        return Unit.INSTANCE;
    }
}
