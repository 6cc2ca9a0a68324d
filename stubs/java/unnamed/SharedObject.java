package unnamed;

// Stand-in for Compose runtime's Composer.Empty (as a type).
public interface SharedObject {
}
