// Stand-in for AnimationSpec.
package unnamed;

public interface SpecBase extends ProgressState {
}
