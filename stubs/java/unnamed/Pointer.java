// Stand-in for the receiver of a drag-stop's fling result (the velocity left over after the fling).
package unnamed;

public class Pointer {
    public final ValueTransform onResult;
    public Object last;

    public Pointer(ValueTransform onResult) {
        this.onResult = onResult;
    }

    public static void dispatch(Pointer pointer, Object result) {
        pointer.last = result;
        if (pointer.onResult != null) pointer.onResult.invoke(result);
    }
}
