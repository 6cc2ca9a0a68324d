/*
 * Contract for a factory that creates a modifier node for a given scope, with hashCode redeclared
 * for implementers.
 */
package unnamed;

public interface ResultFactory {

   ModifierNodeBase create(ModifierScope scope);

   @Override
   int hashCode();
}
