// Stand-in for Compose PlatformTextInputService.
package unnamed;

public interface TextInputHost {
}
