package unnamed;

/** The session is shown on its external display. */
public interface SelectedResult extends RouteViewState {
}
