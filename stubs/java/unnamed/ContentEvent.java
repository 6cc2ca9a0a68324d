// Stand-in for Compose UI ContentCaptureEvent: view appear/disappear event.
package unnamed;

public class ContentEvent {
}
