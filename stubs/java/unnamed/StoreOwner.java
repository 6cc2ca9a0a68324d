// Stand-in for KClass: model class for ViewModel factory.
package unnamed;

public interface StoreOwner {
}
