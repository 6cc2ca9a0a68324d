// Stand-in for Compose UI modifier element filter lambda.
package unnamed;

public class ElementFilter {
    public Object invoke(Element a0) { return null; }
}
