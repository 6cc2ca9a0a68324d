// Stand-in for kotlin.reflect.KDeclarationContainer.
package unnamed;

public interface DeclarationOwner {
}
