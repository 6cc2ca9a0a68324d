// Stand-in for merged recompose-restart lambda: bottom sheet drag handle.
package unnamed;

public class ToastRestart {
}
