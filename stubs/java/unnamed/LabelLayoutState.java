// Stand-in for Material3's text-field label scope state (holds the label's layout data; the renderer keeps none).
package unnamed;

public final class LabelLayoutState {
}
