// Stand-in for merged composable lambda: bottom sheet drag handle content.
package unnamed;

public class ToastContent {
}
