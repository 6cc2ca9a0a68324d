// Stand-in for BringIntoView request.
package unnamed;

public class BringRequest {
}
