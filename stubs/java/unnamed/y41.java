// Stand-in for a lazy grid interval's content type lambda (null: no content type).
package unnamed;

public class y41 implements pa0 {
    final ValueTransform contentType;

    public y41(ValueTransform contentType) {
        this.contentType = contentType;
    }

    @Override
    public Object invoke(Object index) {
        return contentType != null ? contentType.invoke(index) : null;
    }
}
