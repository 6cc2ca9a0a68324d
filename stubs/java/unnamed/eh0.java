// Stand-in for Compose UI HapticFeedback: performs haptic feedback.
package unnamed;

public interface eh0 {
}
