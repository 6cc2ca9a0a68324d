package unnamed;

/** A request told, with its id, that its scheduled delay has passed. */
public interface TaskRequest extends ValueTransform {
}
