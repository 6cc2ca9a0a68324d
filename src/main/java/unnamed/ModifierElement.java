/*
 * Modifier element carrying a MutatePriority. create builds a PriorityNode holding it, and update
 * copies it into an existing node and invalidates that node. hashCode follows the priority.
 */
package unnamed;

public final class ModifierElement extends SourceKey {

   public final MutatePriority priority;


   public ModifierElement(MutatePriority priority) {
      this.priority = priority;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof ModifierElement) {
            MutatePriority otherPriority = ((ModifierElement)other).priority;
            result = false;
            // Priorities are compared by reference, so two elements holding distinct but equal
            // priorities are unequal.
            if(this.priority != otherPriority) {
               return result;
            }
         } else {
            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final LayoutNodeBase create() {
      PriorityNode node = new PriorityNode();
      node.priority = this.priority;
      return node;
   }

   @Override
   public final int hashCode() {
      return this.priority.hashCode();
   }

   @Override
   public final void update(LayoutNodeBase node) {
      PriorityNode target = (PriorityNode)node;
      target.priority = this.priority;
      ResultKt.invalidate(target);
   }
}
