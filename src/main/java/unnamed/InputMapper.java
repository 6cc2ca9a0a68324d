package unnamed;

/** What Holder keeps: something mapping device input to players' buttons. */
public interface InputMapper {
}
