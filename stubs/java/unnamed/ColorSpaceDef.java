// Stand-in for Compose ColorSpace.Rgb: white point, RGB-to-XYZ matrices and transfer functions.
package unnamed;

/**
 * Keeps both matrices as given, while ColorSpace.Rgb checks its inputs and computes the inverse
 * itself.
 */
public class ColorSpaceDef extends PackFormat {
    public final WhitePoint whitePoint;
    public final float[] xyz;
    public final float[] inverseXyz;
    public final TransferFunction decode;
    public final TransferFunction encode;

    public ColorSpaceDef(String name, int id, WhitePoint whitePoint, float[] xyz, float[] inverseXyz,
            TransferFunction decode, TransferFunction encode) {
        super(name, id);
        this.whitePoint = whitePoint;
        this.xyz = xyz;
        this.inverseXyz = inverseXyz;
        this.decode = decode;
        this.encode = encode;
    }
}
