/*
 * Provider that wraps each input together with the style field as it stands when create is called.
 */
package unnamed;

public final class ParagraphStyleProvider extends BaseProvider {
   public StyleSource style;

   @Override
   public final ProvidedStyle create(ProviderInput constraints) {
      StyleSource style = this.style;
      return new ProvidedStyle(constraints, style);
   }
}
