// Stand-in for Material3 AlertDialog composable.
package unnamed;

public class Dialogs {
}
