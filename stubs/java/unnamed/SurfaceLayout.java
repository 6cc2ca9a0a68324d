// Stand-in for Material3 NavigationRailKt.NavigationRail(modifier, containerColor, contentColor, header,
// content): a surface of the container colour holding a Column (centred, 4dp apart) of the header, then
// the items the content composes.
package unnamed;

public final class SurfaceLayout {
    private SurfaceLayout() {}

    public static void navigationRail(Object modifier, long containerColor, long contentColor, Object header, Object content,
            UiComposer composer, int changed) {
        Alignment3 m = BoxLayout.semantics(modifier, false, "NavigationRail", Boolean.TRUE);
        SurfaceKt.Surface(m, RectangleShape.INSTANCE, containerColor, contentColor, 0f, 0f, new ActionCallback2() {
            @Override
            public Object invoke(Object c, Object ch) {
                UiComposer uc = (UiComposer) c;
                BoxLayout.node(Paddings.padding(DefaultModifier.INSTANCE, 4f), new up(new Spacing(4f, (Object) null), h3.r),
                        new ActionCallback2() {
                            @Override
                            public Object invoke(Object c2, Object ch2) {
                                BoxLayout.run(header, BoxLayout.BoxScopeImpl.INSTANCE, (UiComposer) c2);
                                BoxLayout.run(content, BoxLayout.BoxScopeImpl.INSTANCE, (UiComposer) c2);
                                return Unit.INSTANCE;
                            }
                        }, null, uc);
                return Unit.INSTANCE;
            }
        }, composer, changed, 0);
    }
}
