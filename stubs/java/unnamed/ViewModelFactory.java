// Stand-in for androidx.lifecycle.ViewModelProvider.Factory.
package unnamed;

public interface ViewModelFactory {
    ScopedViewModel create(StoreOwner owner, CreationExtras extras);
}
