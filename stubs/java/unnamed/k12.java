// Stand-in for Compose UI key of cached observer command in CommandRecorder.
package unnamed;

public class k12 {
}
