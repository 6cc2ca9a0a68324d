// Stand-in for Material3 PaletteTokens: tonal palette colours (packed Color longs).
package unnamed;

public final class FlagValues {
    public static final long flag01 = HashSeeds.argb(0xFF000000);
    public static final long flag02 = HashSeeds.argb(0xFF21005D);
    public static final long flag03 = HashSeeds.argb(0xFF381E72);
    public static final long flag04 = HashSeeds.argb(0xFF4F378B);
    public static final long flag05 = HashSeeds.argb(0xFF6750A4);
    public static final long flag06 = HashSeeds.argb(0xFF7F67BE);
    public static final long flag07 = HashSeeds.argb(0xFF9A82DB);
    public static final long flag08 = HashSeeds.argb(0xFFB69DF8);
    public static final long flag09 = HashSeeds.argb(0xFFD0BCFF);
    public static final long flag10 = HashSeeds.argb(0xFFEADDFF);
    public static final long flag11 = HashSeeds.argb(0xFFF6EDFF);
    public static final long flag13 = HashSeeds.argb(0xFFFFFBFE);
    public static final long flag14 = HashSeeds.argb(0xFFFFFFFF);
    public static final long flag15 = HashSeeds.argb(0xFF1D192B);
    public static final long flag17 = HashSeeds.argb(0xFF332D41);
    public static final long flag19 = HashSeeds.argb(0xFF4A4458);
    public static final long flag20 = HashSeeds.argb(0xFF625B71);
    public static final long flag21 = HashSeeds.argb(0xFF7A7289);
    public static final long flag23 = HashSeeds.argb(0xFF958DA5);
    public static final long flag24 = HashSeeds.argb(0xFFB0A7C0);
    public static final long flag25 = HashSeeds.argb(0xFFCCC2DC);
    public static final long flag26 = HashSeeds.argb(0xFFE8DEF8);
    public static final long flag27 = HashSeeds.argb(0xFF31111D);
    public static final long flag30 = HashSeeds.argb(0xFF492532);
    public static final long flag31 = HashSeeds.argb(0xFF633B48);
    public static final long flag32 = HashSeeds.argb(0xFF7D5260);
    public static final long flag34 = HashSeeds.argb(0xFF986977);
    public static final long flag37 = HashSeeds.argb(0xFFB58392);
    public static final long flag38 = HashSeeds.argb(0xFFD29DAC);
    public static final long flag39 = HashSeeds.argb(0xFFEFB8C8);
    public static final long flag40 = HashSeeds.argb(0xFFFFD8E4);
    public static final long flag41 = HashSeeds.argb(0xFF1C1B1F);
    public static final long flag42 = HashSeeds.argb(0xFF313033);
    public static final long flag43 = HashSeeds.argb(0xFF484649);
    public static final long flag44 = HashSeeds.argb(0xFF605D62);
    public static final long flag45 = HashSeeds.argb(0xFF787579);
    public static final long flag47 = HashSeeds.argb(0xFF939094);

    private FlagValues() {}
}
