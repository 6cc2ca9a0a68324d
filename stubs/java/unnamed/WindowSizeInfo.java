// Stand-in for window size in px and dp.
package unnamed;

public class WindowSizeInfo {
}
