// Stand-in for Compose UI merged lambda class (IME state callback, chip content).
package unnamed;

public class m8 {
}
