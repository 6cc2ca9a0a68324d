// Stand-in for Compose UI SemanticsPropertyReceiver (autofill toggle registration).
package unnamed;

public interface ToggleHost {
}
