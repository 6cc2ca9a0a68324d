package unnamed;

/** An event a Holder hands to its InputMapper (TaskDispatcher2 kind 2); ForwardingCallback passes it on as is. */
public class Event {
}
