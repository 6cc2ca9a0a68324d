/*
 * Three possible outcomes of an import: imported, unidentified, or copy failed.
 */
package unnamed;

public enum ImportResult {
   Imported,
   Unidentified,
   CopyFailed;
}
