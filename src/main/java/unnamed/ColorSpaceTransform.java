/*
 * Converts packed colors from one color space definition to another through one precomputed 3x3
 * matrix. The constructor builds that matrix once and adapts both spaces to a fixed reference
 * white when their white points differ. convert decodes each channel with the source transfer
 * function, applies the matrix, re-encodes with the destination transfer function and packs the
 * result in the destination space. Alpha passes through unchanged.
 */
package unnamed;

public final class ColorSpaceTransform extends AbstractColorTransform {
    public final ColorSpaceDef sourceSpace;
    public final ColorSpaceDef destSpace;
    /**
     * Column-major 3x3 matrix: convert reads elements 0, 3 and 6 to build the first output
     * channel.
     */
    public final float[] transform;

    public ColorSpaceTransform(ColorSpaceDef colorSpaceDef, ColorSpaceDef colorSpaceDef2) {
        super(colorSpaceDef2, colorSpaceDef, colorSpaceDef2, null);
        this.sourceSpace = colorSpaceDef;
        this.destSpace = colorSpaceDef2;
        float[] fArr = Illuminants.D50.matrix;
        WhitePoint whitePoint = colorSpaceDef.whitePoint;
        float[] fArr2 = colorSpaceDef.xyz;
        WhitePoint whitePoint2 = colorSpaceDef2.whitePoint;
        float[] fArr3 = colorSpaceDef2.inverseXyz;
        // When the white points match, the matrix is the destination's inverse XYZ matrix times
        // the source's XYZ matrix, with no adaptation step.
        if (ThrowableUtils.sameWhitePoint(whitePoint, whitePoint2)) {
            this.transform = ThrowableUtils.multiply(fArr3, fArr2);
            return;
        }
        float[] array = whitePoint.toArray();
        float[] array2 = whitePoint2.toArray();
        WhitePoint whitePoint3 = Equality.REFERENCE_WHITE;
        // A source already at the reference white keeps its XYZ matrix. Any other source matrix is
        // prefixed with an adaptation from the source white to the hardcoded triple.
        float[] sourceToReference = !ThrowableUtils.sameWhitePoint(whitePoint, whitePoint3) ? ThrowableUtils.multiply(ThrowableUtils.adapt(fArr, array, new float[]{0.964212f, 1.0f, 0.825188f}), fArr2) : fArr2;
        // The destination side mirrors this: it adapts its XYZ matrix to the same white and
        // inverts it, or uses its stored inverse when it already sits at the reference white.
        this.transform = ThrowableUtils.multiply(!ThrowableUtils.sameWhitePoint(whitePoint2, whitePoint3) ? ThrowableUtils.invert(ThrowableUtils.multiply(ThrowableUtils.adapt(fArr, array2, new float[]{0.964212f, 1.0f, 0.825188f}), colorSpaceDef2.xyz)) : fArr3, sourceToReference);
    }

    @Override // unnamed.AbstractColorTransform
    public final long convert(long j2) {
        float fComponentX = HashSeeds.componentX(j2);
        float fComponentY = HashSeeds.componentY(j2);
        float fComponentZ = HashSeeds.componentZ(j2);
        float fComponentAlpha = HashSeeds.componentAlpha(j2);
        TransferFunction transferFunction = this.sourceSpace.decode;
        float fApply = (float) transferFunction.apply(fComponentX);
        float fApply2 = (float) transferFunction.apply(fComponentY);
        float fApply3 = (float) transferFunction.apply(fComponentZ);
        float[] fArr = this.transform;
        // Row times vector on the decoded channels. For example, the first output is m[0]*a +
        // m[3]*b + m[6]*c.
        float f = (fArr[6] * fApply3) + ((fArr[3] * fApply2) + (fArr[0] * fApply));
        float f2 = (fArr[7] * fApply3) + ((fArr[4] * fApply2) + (fArr[1] * fApply));
        float f3 = (fArr[8] * fApply3) + ((fArr[5] * fApply2) + (fArr[2] * fApply));
        ColorSpaceDef colorSpaceDef = this.destSpace;
        TransferFunction transferFunction2 = colorSpaceDef.encode;
        return AddressUtils.toColor((float) transferFunction2.apply(f), (float) transferFunction2.apply(f2), (float) transferFunction2.apply(f3), fComponentAlpha, colorSpaceDef);
    }
}
