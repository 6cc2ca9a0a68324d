package unnamed;

// Stand-in for a parameter type of the merged iterator constructor (unused).
public class vf0 {
}
