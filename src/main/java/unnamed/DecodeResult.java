package unnamed;

/** Outcome of decoding a stored layout record: DecodedRecord, DecodeError or UnsupportedVersion. */
public interface DecodeResult {
}
