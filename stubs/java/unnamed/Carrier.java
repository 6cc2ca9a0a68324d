// Stand-in for Emoji2 MetadataRepo.
package unnamed;

public class Carrier {
}
