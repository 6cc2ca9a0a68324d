// Stand-in for Compose UI Merged draw lambdas (border drawing).
package unnamed;

public class DrawAction implements ValueTransform {
    public SaveRequest request;
    public boolean ready;
    public boolean saving;
    public Object first, second;
    public byte kind;

    public DrawAction() {
    }

    // Border draws: the content, then the border path filled with the brush (kind 11: the cached
    // border path; kind 12: a thin border fills the whole outline).
    public DrawAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public void draw(DrawScope a0) {}

    @Override
    public Object invoke(Object scope) {
        ((ContentDrawScope) scope).drawContent();
        Object path = kind == 12 ? ((GenericOutline) first).path : first;
        DrawScope.drawPath(scope, path, second, 1f, null, 0);
        return Unit.INSTANCE;
    }
}
