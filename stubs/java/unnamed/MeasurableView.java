// Stand-in for Compose UI AndroidViewHolder: interop view host.
package unnamed;

public class MeasurableView {
    public Object getLayoutParams() { return null; }
    public Object getMeasuredHeight() { return null; }
    public Object getMeasuredWidth() { return null; }
    public boolean getChildCount() { return false; }
    public void getChildAt(int a0) {}
    public void measure(int a0, int a1) {}
}
