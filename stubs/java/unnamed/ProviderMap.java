package unnamed;

// Stand-in for Compose runtime's provider-updates map (group to locals).
public class ProviderMap extends java.util.HashMap<Integer, Object> {
}
