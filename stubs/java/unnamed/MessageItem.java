// Stand-in for message/snackbar data rendered by composable.
package unnamed;

public class MessageItem {
}
