// Stand-in for Compose UI merged lambda (AndroidUiDispatcher factory).
package unnamed;

public class qc {
}
