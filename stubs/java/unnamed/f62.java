package unnamed;

// Stand-in for kotlinx.coroutines.Job returned by launch.
public interface f62 extends lo0 {
}
