package unnamed;

/** A list-entry screen's state, handed with its pending action's ref to the entry list view (Dispatcher kind 2). */
public class EntryList {
}
