/*
 * Registers autofill hint strings by passing each one, in a static initializer, to
 * ComposeUtils.toFontFamily, and exposes three of the resulting SetHolder values as public
 * constants. The results for every other hint are discarded, so for those hints only the calls
 * themselves take effect.
 */
package unnamed;

public final class AutofillHints {
   /**
    * Singleton instance; the class keeps all of its data in static fields, so instances carry no
    * state.
    */
   public static final AutofillHints INSTANCE = new AutofillHints();
   /**
    * Holds the value returned for the "password" hint; it is assigned only in the static block
    * below.
    */
   public static final SetHolder PASSWORD;
   public static final SetHolder EMAIL_ADDRESS;
   public static final SetHolder PHONE_NUMBER;

   static {
      // The calls run in source order on first class initialization; PASSWORD, EMAIL_ADDRESS and
      // PHONE_NUMBER are static final, so each must be assigned exactly once in this block.
      ComposeUtils.toFontFamily("username");
      PASSWORD = ComposeUtils.toFontFamily("password");
      EMAIL_ADDRESS = ComposeUtils.toFontFamily("emailAddress");
      ComposeUtils.toFontFamily("newUsername");
      ComposeUtils.toFontFamily("newPassword");
      ComposeUtils.toFontFamily("postalAddress");
      ComposeUtils.toFontFamily("postalCode");
      ComposeUtils.toFontFamily("creditCardNumber");
      ComposeUtils.toFontFamily("creditCardSecurityCode");
      ComposeUtils.toFontFamily("creditCardExpirationDate");
      ComposeUtils.toFontFamily("creditCardExpirationMonth");
      ComposeUtils.toFontFamily("creditCardExpirationYear");
      ComposeUtils.toFontFamily("creditCardExpirationDay");
      ComposeUtils.toFontFamily("addressCountry");
      ComposeUtils.toFontFamily("addressRegion");
      ComposeUtils.toFontFamily("addressLocality");
      ComposeUtils.toFontFamily("streetAddress");
      ComposeUtils.toFontFamily("extendedAddress");
      ComposeUtils.toFontFamily("extendedPostalCode");
      ComposeUtils.toFontFamily("personName");
      ComposeUtils.toFontFamily("personGivenName");
      ComposeUtils.toFontFamily("personFamilyName");
      ComposeUtils.toFontFamily("personMiddleName");
      ComposeUtils.toFontFamily("personMiddleInitial");
      ComposeUtils.toFontFamily("personNamePrefix");
      ComposeUtils.toFontFamily("personNameSuffix");
      PHONE_NUMBER = ComposeUtils.toFontFamily("phoneNumber");
      ComposeUtils.toFontFamily("phoneNumberDevice");
      ComposeUtils.toFontFamily("phoneCountryCode");
      ComposeUtils.toFontFamily("phoneNational");
      ComposeUtils.toFontFamily("gender");
      ComposeUtils.toFontFamily("birthDateFull");
      ComposeUtils.toFontFamily("birthDateDay");
      ComposeUtils.toFontFamily("birthDateMonth");
      ComposeUtils.toFontFamily("birthDateYear");
      ComposeUtils.toFontFamily("smsOTPCode");
   }
}
