package unnamed;

/** Something that happened to an external-display route, handed to RouteController.update. */
public interface RouteEvent {
}
