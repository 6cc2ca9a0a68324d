package unnamed;

// Stand-in for Compose runtime's SaveableStateRegistry (another name).
public interface ListMapSource extends KeyRegistry {
}
