/*
 * Republishes flag values as static longs. Most entries read their value from FlagValues. Some
 * entries instead alias a constant declared earlier in this class, so several names share one
 * value.
 */
package unnamed;

public abstract class FlagConstants {
   public static final long flag01 = FlagValues.flag01;
   public static final long flag02 = FlagValues.flag02;
   public static final long flag03 = FlagValues.flag03;
   public static final long flag04 = FlagValues.flag04;
   public static final long flag05 = FlagValues.flag05;
   public static final long flag06 = FlagValues.flag06;
   public static final long flag07 = FlagValues.flag07;
   public static final long flag08 = FlagValues.flag08;
   public static final long flag09 = FlagValues.flag09;
   public static final long flag10 = FlagValues.flag10;
   public static final long flag11 = FlagValues.flag11;
   /**
    * Alias of flag11. It must stay below flag11, because static fields initialise in textual order
    * and a forward read of a non-constant field would see 0.
    */
   public static final long flag12 = FlagConstants.flag11;
   public static final long flag13 = FlagValues.flag13;
   public static final long flag14 = FlagValues.flag14;
   public static final long flag15 = FlagValues.flag15;
   /**
    * Alias of flag15, under the same ordering rule as the other aliases.
    */
   public static final long flag16 = FlagConstants.flag15;
   public static final long flag17 = FlagValues.flag17;
   /**
    * Aliases flag07, which is declared well above, so ordering holds.
    */
   public static final long flag18 = FlagConstants.flag07;
   public static final long flag19 = FlagValues.flag19;
   public static final long flag20 = FlagValues.flag20;
   public static final long flag21 = FlagValues.flag21;
   public static final long flag22 = FlagConstants.flag21;
   public static final long flag23 = FlagValues.flag23;
   public static final long flag24 = FlagValues.flag24;
   public static final long flag25 = FlagValues.flag25;
   public static final long flag26 = FlagValues.flag26;
   public static final long flag27 = FlagValues.flag27;
   public static final long flag28 = FlagConstants.flag27;
   /**
    * flag29 shares the value of flag05, and flag22, flag28 and flag33 likewise mirror the field
    * declared just before each of them.
    */
   public static final long flag29 = FlagConstants.flag05;
   public static final long flag30 = FlagValues.flag30;
   public static final long flag31 = FlagValues.flag31;
   public static final long flag32 = FlagValues.flag32;
   public static final long flag33 = FlagConstants.flag32;
   public static final long flag34 = FlagValues.flag34;
   /**
    * Starts a chain: flag35 copies flag01 and flag36 copies flag35, so all three hold one value.
    */
   public static final long flag35 = FlagConstants.flag01;
   public static final long flag36 = FlagConstants.flag35;
   public static final long flag37 = FlagValues.flag37;
   public static final long flag38 = FlagValues.flag38;
   public static final long flag39 = FlagValues.flag39;
   public static final long flag40 = FlagValues.flag40;
   public static final long flag41 = FlagValues.flag41;
   public static final long flag42 = FlagValues.flag42;
   public static final long flag43 = FlagValues.flag43;
   public static final long flag44 = FlagValues.flag44;
   public static final long flag45 = FlagValues.flag45;
   /**
    * Alias of flag45, declared directly above it.
    */
   public static final long flag46 = FlagConstants.flag45;
   public static final long flag47 = FlagValues.flag47;
}
