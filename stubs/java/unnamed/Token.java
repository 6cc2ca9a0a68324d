package unnamed;

// Stand-in for Compose runtime's Composer.Empty (as a type; also Arrangement.Start's).
public interface Token {
}
