// Stand-in for Compose CanvasDrawScope.
package unnamed;

public class CanvasDrawScope extends ScratchSet {
    public final DrawContext drawContext = context;

    @Override
    public long size() {
        return params.size != 0L ? params.size : super.size();
    }
}
