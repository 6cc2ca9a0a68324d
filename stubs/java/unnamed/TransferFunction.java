// Stand-in for Compose ColorSpace transfer function (DoubleFunction).
package unnamed;

public interface TransferFunction {
    double apply(double x);
}
