// Stand-in for Compose UI static helpers (windowInsetsPadding); name reused for utilities.
package unnamed;

import java.util.LinkedHashMap;
import java.util.UUID;

public final class Modifiers {
    public static CoordinateMap requireCoordinates(SuspendingModifier a0) { return null; }
    public static ModifierChain materialize(GroupComposer a0, ModifierChain a1) { return null; }
    public static MutableStateFlow createState(Boolean a0) { return null; }
    public static MutableStateFlow createState(Object a0) { return null; }
    public static MutableStateFlow createState(String a0) { return null; }
    public static MutableStateFlow createStateFlow(GameExternalDisplayUiState a0) { return null; }
    public static MutableStateFlow newStateFlow(InputConfigData a0) { return null; }
    public static MutableStateFlow newStateFlow(Object a0) { return null; }
    public static Object CONTAINER_COLOR;
    public static Object DEFAULT;
    public static Object DEFAULT_COLOR_FILTER;
    public static Object DEFAULT_POSITION;
    public static Object EMPTY_LONGS;
    public static Object EMPTY_OBJECTS;
    public static Object MARKER;
    public static Object f(Integer a0) { return null; }
    public static Object mutableStateFlow(boolean a0) { return null; }
    public static Object newStateFlow(long a0) { return null; }
    public static Object padding(EmptyModifier a0, float a1, float a2) { return null; }
    public static Object stateFlow(Boolean a0) { return null; }
    public static Object stateFlow(Object a0) { return null; }
    public static Object stateFlow(UUID a0) { return null; }
    public static Object stateOf(Collections3 a0) { return null; }
    public static Object toStateFlow(LanGuestRuntimeState a0) { return null; }
    public static Object wrap(Object a0) { return null; }
    public static Object wrap(boolean a0) { return null; }
    public static Object wrap(float a0) { return null; }
    public static PaintHandle newPaint() { return null; }
    public static UiModifier shadow(UiModifier a0, float a1, CornerShape a2, long a3, long a4, int a5) { return null; }
    public static int binarySearch(long[] a0, int a1, long a2) { return 0; }
    public static void checkArity(int a0, ActionCallback2 a1) {}
    public static void ensureMutable(LinkedHashMap a0) {}
}
