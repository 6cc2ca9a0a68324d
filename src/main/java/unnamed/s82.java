package unnamed;

/** A swipe action of the library list (R8 name; PendingAction's constants implement it). */
public interface s82 {
    PendingAction NONE = PendingAction.NONE;
}
