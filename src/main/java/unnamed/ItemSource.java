package unnamed;

import java.util.List;

/** Gives its current items; ActionDispatcher kind 17 turns them into an immutable list. */
public interface ItemSource {
    List items();
}
