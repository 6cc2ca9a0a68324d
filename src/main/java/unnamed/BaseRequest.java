/*
 * Request type whose constructors only forward to AbstractMutableBase, with or without a seed.
 */
package unnamed;

public class BaseRequest extends AbstractMutableBase {
  public BaseRequest() {
    super();
  }

  public BaseRequest(SessionSeed seed) {
    super(seed);
  }
}
