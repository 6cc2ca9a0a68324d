/*
 * Maps one SessionSeed to another; because it has a single method, a lambda can implement it.
 */
package unnamed;

public interface Transformer {
	 SessionSeed transform(SessionSeed value);
}
