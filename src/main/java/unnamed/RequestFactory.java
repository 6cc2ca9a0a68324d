/*
 * Request source that also builds a delayed duration spec from a given dispatcher.
 */
package unnamed;

public interface RequestFactory extends RequestSource {
    DelayedDurationSpec create(Dispatcher provider);

}
