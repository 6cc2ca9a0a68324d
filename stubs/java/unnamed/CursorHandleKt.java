// Stand-in for Compose foundation CursorHandle: the text field's cursor handle, a node carrying its
// SelectionHandleInfo (cursor, at offset, middle anchor); its drag goes through the gesture stand-ins.
package unnamed;

public final class CursorHandleKt {
    private CursorHandleKt() {}

    public static void CursorHandle(long offset, TrackInfo offsetProvider, ActionCallback2 content, Composer composer, int changed) {
        Alignment3 m = BoxLayout.semantics(DefaultModifier.INSTANCE, false, SelectionKeys.HANDLE,
                new HandleInfo(HandleType.Cursor, offset, HandleAnchor.Middle, true));
        BoxLayout.node(m, new t91(BiasAlign.TOP_START, false), content, null, composer);
    }
}
