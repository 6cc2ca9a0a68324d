package unnamed;

/** The default source under the name KeyMapper reads; equal to DefaultSort.INSTANCE. */
public final class UnfilteredSource extends DefaultSort {
    public static final UnfilteredSource INSTANCE = new UnfilteredSource();

    private UnfilteredSource() {
    }
}
