/*
 * Holds a parent owner plus two volatile slots, a selection record and a store, both null until
 * assigned.
 */
package unnamed;

public final class SelectionHolder {
   public volatile SelectionRecord selectionTracker;
   public volatile Store store;
   public final ParentOwner owner;

   public SelectionHolder(ParentOwner owner) {
      this.owner = owner;
   }
}
