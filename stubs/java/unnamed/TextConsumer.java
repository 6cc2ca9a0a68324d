// Stand-in for Compose UI receiver of text in launched coroutine (clipboard).
package unnamed;

public interface TextConsumer {
}
