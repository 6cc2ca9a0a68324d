// Stand-in for Compose UI mixed static helpers (materialize, fitPosition).
package unnamed;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.nio.channels.FileChannel;

public final class LayoutNodeUtils {
    public static Alignment3 C(Composer a0, Alignment3 a1) { return null; }
    public static Alignment3 C(Composer a0, DefaultModifier a1) { return null; }
    public static Alignment3 compose(UiComposer a0, Alignment3 a1) { return null; }
    public static Alignment3 compose(UiComposer a0, DefaultModifier a1) { return null; }
    public static Alignment3 compose(tf0 a0, Alignment3 a1) { return null; }
    public static Alignment3 materialize(Composer a0, Alignment3 a1) { return null; }
    public static Alignment3 materialize(UiComposer a0, Alignment3 a1) { return null; }
    public static Alignment3 materializeModifier(Composer a0, Alignment3 a1) { return null; }
    public static Alignment3 materializeModifier(Composer a0, DefaultModifier a1) { return null; }
    public static Modifier materialize(Composer a0, Modifier a1) { return null; }
    public static Object K(ComposeLayoutNode a0) { return null; }
    public static Object a(int a0, int a1, Object a2) { return null; }
    public static Object compareBy(PathIconFactory a0, PathIconFactory a1) { return null; }
    public static Object createChannel(int a0, int a1, Object a2) { return null; }
    public static Object pop(NodeVector a0) { return null; }
    public static Object requireCoordinator(DrawingNode a0, int a1) { return null; }
    public static Object requireLayoutNode(DrawingNode a0) { return null; }
    public static Object requireLayoutNode(SuspendingPointerInputNode a0) { return null; }
    public static Object requireOwner(ModifierNode2 a0) { return null; }
    public static ResolutionInfo nodeOf(ContentPaddingNode a0) { return null; }
    public static ScrollElement materialize(ComposableGroup a0, ScrollElement a1) { return null; }
    public static UiModifier materialize(ComposeContext a0, UiModifier a1) { return null; }
    public static UiModifier materialize(ComposeContext a0, Weight a1) { return null; }
    public static UiModifier materialize(UiComposer a0, UiModifier a1) { return null; }
    public static void addChildren(NodeVector a0, LayoutNodeBase a1) {}
    public static void closeFinally(BufferedReader a0, Throwable a1) {}
    public static void closeSuppressed(FileChannel a0, Object a1) {}
    public static void closeSuppressed(FileChannel a0, Throwable a1) {}
    public static void closeSuppressed(FileInputStream a0, Object a1) {}
    public static void closeSuppressed(FileInputStream a0, Throwable a1) {}
    public static void packSize(float a0, float a1) {}
    public static void reportException(ElementChain a0, JobFailure a1) {}
}
