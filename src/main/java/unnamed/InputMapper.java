package unnamed;

/** What Holder keeps: something mapping device input to players' buttons. */
public interface InputMapper {
    /** Maps one input event; context is the node's current value of the key the caller reads. */
    void dispatch(Event event, Object context);
}
