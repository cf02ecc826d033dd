/*
 * Holds fixed int tables and the positions used to read single values out of them. Each int[]
 * field is a list of ids. Each int constant whose name starts with an array's name is a zero-based
 * position in that array, so STYLEABLE_24[STYLEABLE_24_INDEX_15] yields 2130969307. No method
 * reads or joins them: a caller pairs an array with its constants by name alone, and a constant
 * means nothing against any other array. The values fall into an eight-digit group and a ten-digit
 * group, and in each array here that has both, the eight-digit values come first. The arrays are
 * built when the class initializes, while the index constants are compile-time constants that need
 * no initialization.
 */
package app.resource.ids;

/**
 * Attribute id arrays, each followed in use by the index constants named after it
 * that point to single attributes within that array.
 */
public final class ResourceIds {
    /**
     * In each constant here the value equals the number after INDEX, and it counts from 0.
     * STYLEABLE_24 holds 24 entries, so its legal positions run from 0 to 23, and position 15
     * holds 2130969307. Adding or removing an entry before position 15 shifts that value, and this
     * constant would then read a different entry.
     */
    public static final int STYLEABLE_24_INDEX_15 = 15;
    /**
     * STYLEABLE_30 has 42 entries, positions 0 to 41. Counting from 16842804 at position 0,
     * positions 34, 35 and 36 hold 2130969134, 2130969138 and 2130969521, so this constant reads
     * 2130969521. Constants for this array name positions 0 to 37 and 39 to 41.
     */
    public static final int STYLEABLE_30_INDEX_36 = 36;
    /**
     * STYLEABLE_74 has seven entries, and constants here name each of its positions from 0 to 6,
     * so the array and its index set line up one to one. Position 3 holds 2130969575, the first of
     * four consecutive values that fill positions 3 to 6.
     */
    public static final int STYLEABLE_74_INDEX_3 = 3;
    /**
     * STYLEABLE_79 holds 13 entries, and its constants name positions 0 to 7, 11 and 12. Position
     * 0 holds 16843237, the only eight-digit value in that array; every later entry is a ten-digit
     * value, starting at 2130968733.
     */
    public static final int STYLEABLE_79_INDEX_0 = 0;
    /**
     * STYLEABLE_130 has 27 entries, and each position from 0 to 26 has a constant. Position 8
     * holds 2130969710. In its first run the values step by one, so 2130969702 at position 0 plus
     * 8 matches here, but that arithmetic stops holding past position 21.
     */
    public static final int STYLEABLE_130_INDEX_8 = 8;
    /**
     * STYLEABLE_133 has 74 entries, positions 0 to 73, the most of any array paired with constants
     * here. Its first seven entries are eight-digit values, so position 16 is the tenth ten-digit
     * entry and holds 2130968711.
     */
    public static final int STYLEABLE_133_INDEX_16 = 16;
    /**
     * Position 70 of STYLEABLE_133 holds 2130969666. The array's constants name positions 0 to 61
     * and 64 to 73, so positions 62 and 63, which hold 2130969550 and 2130969558, have no named
     * index.
     */
    public static final int STYLEABLE_133_INDEX_70 = 70;
    /**
     * Constants for one array are spread through this list rather than kept together; only the
     * name prefix ties a constant to its array. Because each one is a compile-time constant,
     * reordering these declarations changes no value. Java also copies each value into the classes
     * that read it, so a changed number reaches those classes only when they are rebuilt.
     */
    public static final int STYLEABLE_24_INDEX_16 = 16;
    public static final int STYLEABLE_30_INDEX_37 = 37;
    public static final int STYLEABLE_74_INDEX_4 = 4;
    public static final int STYLEABLE_79_INDEX_1 = 1;
    /**
     * STYLEABLE_113 holds one entry, 2130968686, so 0 is its only legal position. Any other index
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int STYLEABLE_113_INDEX_0 = 0;
    public static final int STYLEABLE_130_INDEX_9 = 9;
    public static final int STYLEABLE_133_INDEX_17 = 17;
    public static final int STYLEABLE_133_INDEX_71 = 71;
    public static final int STYLEABLE_24_INDEX_17 = 17;
    public static final int STYLEABLE_30_INDEX_39 = 39;
    public static final int STYLEABLE_74_INDEX_5 = 5;
    public static final int STYLEABLE_79_INDEX_2 = 2;
    public static final int STYLEABLE_130_INDEX_10 = 10;
    public static final int STYLEABLE_133_INDEX_18 = 18;
    public static final int STYLEABLE_133_INDEX_72 = 72;
    public static final int STYLEABLE_24_INDEX_18 = 18;
    public static final int STYLEABLE_30_INDEX_40 = 40;
    /**
     * STYLEABLE_49 holds two entries, 2130968679 and 2130968680. STYLEABLE_51 holds only
     * 2130968679, so STYLEABLE_49_INDEX_0 and STYLEABLE_51_INDEX_0 reach the same value through
     * different arrays. Position 1 exists only in STYLEABLE_49.
     */
    public static final int STYLEABLE_49_INDEX_0 = 0;
    public static final int STYLEABLE_74_INDEX_6 = 6;
    public static final int STYLEABLE_79_INDEX_3 = 3;
    public static final int STYLEABLE_130_INDEX_11 = 11;
    public static final int STYLEABLE_133_INDEX_19 = 19;
    public static final int STYLEABLE_133_INDEX_73 = 73;
    public static final int STYLEABLE_24_INDEX_19 = 19;
    public static final int STYLEABLE_30_INDEX_41 = 41;
    public static final int STYLEABLE_49_INDEX_1 = 1;
    public static final int STYLEABLE_79_INDEX_4 = 4;
    public static final int STYLEABLE_130_INDEX_12 = 12;
    public static final int STYLEABLE_133_INDEX_20 = 20;
    public static final int STYLEABLE_24_INDEX_20 = 20;
    /**
     * STYLEABLE_75 has 22 entries, and its constants name positions 0 to 16 and 19 to 21. Position
     * 0 holds 16842964. That value is also the first entry of STYLEABLE_11 and the second of
     * STYLEABLE_102, so it is read by STYLEABLE_11_INDEX_0 and STYLEABLE_102_INDEX_1 as well.
     */
    public static final int STYLEABLE_75_INDEX_0 = 0;
    public static final int STYLEABLE_79_INDEX_5 = 5;
    /**
     * STYLEABLE_116 has ten entries, all named by constants 0 to 9. Position 0 holds 2130968909,
     * and the values climb by one through position 4. Because 2130968914 is absent, position 5
     * holds 2130968915 rather than 2130968909 plus 5. Positions therefore have to be read from the
     * array, not computed from the values.
     */
    public static final int STYLEABLE_116_INDEX_0 = 0;
    public static final int STYLEABLE_130_INDEX_13 = 13;
    public static final int STYLEABLE_133_INDEX_21 = 21;
    /**
     * STYLEABLE_134 holds three entries, 16842804 followed by 2130969004 and 2130969005, and its
     * constants name all three positions.
     */
    public static final int STYLEABLE_134_INDEX_0 = 0;
    /**
     * STYLEABLE_20 has 27 entries, and each position from 0 to 26 has a constant. Position 0 holds
     * 2130968636 and position 26 holds 2130969887.
     */
    public static final int STYLEABLE_20_INDEX_0 = 0;
    public static final int STYLEABLE_24_INDEX_21 = 21;
    public static final int STYLEABLE_50_INDEX_0 = 0;
    public static final int STYLEABLE_75_INDEX_1 = 1;
    public static final int STYLEABLE_79_INDEX_6 = 6;
    /**
     * Constants for STYLEABLE_102 start at position 1, not 0, and leave out positions 29 and 30.
     * Position 1 holds 16842964. The array has 36 entries, so STYLEABLE_102_INDEX_35 is its last
     * legal position.
     */
    public static final int STYLEABLE_102_INDEX_1 = 1;
    public static final int STYLEABLE_116_INDEX_1 = 1;
    public static final int STYLEABLE_130_INDEX_14 = 14;
    public static final int STYLEABLE_133_INDEX_22 = 22;
    public static final int STYLEABLE_134_INDEX_1 = 1;
    public static final int STYLEABLE_20_INDEX_1 = 1;
    public static final int STYLEABLE_24_INDEX_23 = 23;
    public static final int STYLEABLE_50_INDEX_1 = 1;
    public static final int STYLEABLE_75_INDEX_2 = 2;
    public static final int STYLEABLE_79_INDEX_7 = 7;
    public static final int STYLEABLE_102_INDEX_2 = 2;
    public static final int STYLEABLE_116_INDEX_2 = 2;
    public static final int STYLEABLE_130_INDEX_15 = 15;
    public static final int STYLEABLE_133_INDEX_23 = 23;
    public static final int STYLEABLE_134_INDEX_2 = 2;
    public static final int STYLEABLE_20_INDEX_2 = 2;
    /**
     * STYLEABLE_33 holds two entries, 2130968796 and 2130968799, and both positions are named.
     */
    public static final int STYLEABLE_33_INDEX_0 = 0;
    public static final int STYLEABLE_50_INDEX_2 = 2;
    public static final int STYLEABLE_75_INDEX_3 = 3;
    public static final int STYLEABLE_79_INDEX_11 = 11;
    public static final int STYLEABLE_102_INDEX_3 = 3;
    public static final int STYLEABLE_116_INDEX_3 = 3;
    public static final int STYLEABLE_130_INDEX_16 = 16;
    public static final int STYLEABLE_133_INDEX_24 = 24;
    public static final int STYLEABLE_20_INDEX_3 = 3;
    public static final int STYLEABLE_33_INDEX_1 = 1;
    public static final int STYLEABLE_50_INDEX_3 = 3;
    public static final int STYLEABLE_75_INDEX_4 = 4;
    public static final int STYLEABLE_79_INDEX_12 = 12;
    public static final int STYLEABLE_102_INDEX_4 = 4;
    public static final int STYLEABLE_116_INDEX_4 = 4;
    public static final int STYLEABLE_130_INDEX_17 = 17;
    public static final int STYLEABLE_133_INDEX_25 = 25;
    public static final int STYLEABLE_20_INDEX_4 = 4;
    public static final int STYLEABLE_50_INDEX_4 = 4;
    public static final int STYLEABLE_75_INDEX_5 = 5;
    public static final int STYLEABLE_102_INDEX_5 = 5;
    public static final int STYLEABLE_116_INDEX_5 = 5;
    public static final int STYLEABLE_130_INDEX_18 = 18;
    public static final int STYLEABLE_133_INDEX_26 = 26;
    public static final int STYLEABLE_20_INDEX_5 = 5;
    /**
     * STYLEABLE_27 has 13 entries, but position 3 is the only one named here. Positions 0 and 1
     * hold 16843071 and 16843072, and position 2 holds 2130968730, so this constant reads
     * 2130968731.
     */
    public static final int STYLEABLE_27_INDEX_3 = 3;
    /**
     * STYLEABLE_34 holds 2130968797, 2130969337 and 2130969548. Its middle value is also the only
     * entry of STYLEABLE_108, so the same value sits at position 1 here and at position 0 there. A
     * constant fits only the array whose number it carries.
     */
    public static final int STYLEABLE_34_INDEX_0 = 0;
    public static final int STYLEABLE_50_INDEX_5 = 5;
    public static final int STYLEABLE_75_INDEX_6 = 6;
    /**
     * STYLEABLE_80 has eleven entries, with constants for positions 0 to 4 and 6 to 10. Its
     * position 5 value, 2130968728, and its position 10 value, 2130969884, are the two entries of
     * STYLEABLE_83. So STYLEABLE_80_INDEX_10 and STYLEABLE_83_INDEX_1 read the same number.
     */
    public static final int STYLEABLE_80_INDEX_0 = 0;
    public static final int STYLEABLE_102_INDEX_6 = 6;
    public static final int STYLEABLE_116_INDEX_6 = 6;
    public static final int STYLEABLE_130_INDEX_19 = 19;
    public static final int STYLEABLE_133_INDEX_27 = 27;
    public static final int STYLEABLE_20_INDEX_6 = 6;
    public static final int STYLEABLE_34_INDEX_1 = 1;
    public static final int STYLEABLE_50_INDEX_6 = 6;
    public static final int STYLEABLE_75_INDEX_7 = 7;
    public static final int STYLEABLE_80_INDEX_1 = 1;
    public static final int STYLEABLE_102_INDEX_7 = 7;
    public static final int STYLEABLE_116_INDEX_7 = 7;
    public static final int STYLEABLE_130_INDEX_20 = 20;
    public static final int STYLEABLE_133_INDEX_28 = 28;
    public static final int STYLEABLE_20_INDEX_7 = 7;
    /**
     * STYLEABLE_28 has eleven entries, but only position 0 is named. It holds 2130968738, and the
     * values after it rise by one up to 2130968748.
     */
    public static final int STYLEABLE_28_INDEX_0 = 0;
    public static final int STYLEABLE_34_INDEX_2 = 2;
    public static final int STYLEABLE_50_INDEX_7 = 7;
    public static final int STYLEABLE_75_INDEX_8 = 8;
    public static final int STYLEABLE_80_INDEX_2 = 2;
    public static final int STYLEABLE_102_INDEX_8 = 8;
    public static final int STYLEABLE_116_INDEX_8 = 8;
    public static final int STYLEABLE_130_INDEX_21 = 21;
    public static final int STYLEABLE_133_INDEX_29 = 29;
    public static final int STYLEABLE_20_INDEX_8 = 8;
    public static final int STYLEABLE_50_INDEX_8 = 8;
    public static final int STYLEABLE_75_INDEX_9 = 9;
    public static final int STYLEABLE_80_INDEX_3 = 3;
    public static final int STYLEABLE_102_INDEX_9 = 9;
    public static final int STYLEABLE_116_INDEX_9 = 9;
    public static final int STYLEABLE_130_INDEX_22 = 22;
    public static final int STYLEABLE_133_INDEX_30 = 30;
    public static final int STYLEABLE_20_INDEX_9 = 9;
    /**
     * STYLEABLE_35 has 24 entries, and each position from 0 to 23 has a constant. Position 0 holds
     * 2130968811 and the last, position 23, holds 2130969845.
     */
    public static final int STYLEABLE_35_INDEX_0 = 0;
    public static final int STYLEABLE_50_INDEX_9 = 9;
    public static final int STYLEABLE_75_INDEX_10 = 10;
    public static final int STYLEABLE_80_INDEX_4 = 4;
    public static final int STYLEABLE_102_INDEX_10 = 10;
    public static final int STYLEABLE_130_INDEX_23 = 23;
    public static final int STYLEABLE_133_INDEX_31 = 31;
    public static final int STYLEABLE_20_INDEX_10 = 10;
    /**
     * Position 0 of STYLEABLE_30 holds 16842804. The same value also opens STYLEABLE_17,
     * STYLEABLE_18, STYLEABLE_87, STYLEABLE_114, STYLEABLE_115, STYLEABLE_134 and STYLEABLE_136,
     * so an index of 0 reads it in any of those arrays.
     */
    public static final int STYLEABLE_30_INDEX_0 = 0;
    public static final int STYLEABLE_35_INDEX_1 = 1;
    public static final int STYLEABLE_50_INDEX_10 = 10;
    public static final int STYLEABLE_75_INDEX_11 = 11;
    public static final int STYLEABLE_80_INDEX_6 = 6;
    public static final int STYLEABLE_102_INDEX_11 = 11;
    public static final int STYLEABLE_130_INDEX_24 = 24;
    public static final int STYLEABLE_133_INDEX_32 = 32;
    public static final int STYLEABLE_20_INDEX_11 = 11;
    public static final int STYLEABLE_30_INDEX_1 = 1;
    public static final int STYLEABLE_35_INDEX_2 = 2;
    public static final int STYLEABLE_50_INDEX_11 = 11;
    public static final int STYLEABLE_75_INDEX_12 = 12;
    public static final int STYLEABLE_80_INDEX_7 = 7;
    public static final int STYLEABLE_102_INDEX_12 = 12;
    /**
     * STYLEABLE_118 has eight entries, and its constants cover positions 2 to 6. Position 2 holds
     * 16843840, the last of its three eight-digit values, and position 6 holds 2130969550.
     */
    public static final int STYLEABLE_118_INDEX_2 = 2;
    public static final int STYLEABLE_130_INDEX_25 = 25;
    public static final int STYLEABLE_133_INDEX_33 = 33;
    public static final int STYLEABLE_20_INDEX_12 = 12;
    public static final int STYLEABLE_30_INDEX_2 = 2;
    public static final int STYLEABLE_35_INDEX_3 = 3;
    public static final int STYLEABLE_50_INDEX_12 = 12;
    public static final int STYLEABLE_75_INDEX_13 = 13;
    public static final int STYLEABLE_80_INDEX_8 = 8;
    public static final int STYLEABLE_102_INDEX_13 = 13;
    public static final int STYLEABLE_118_INDEX_3 = 3;
    public static final int STYLEABLE_130_INDEX_26 = 26;
    public static final int STYLEABLE_133_INDEX_34 = 34;
    public static final int STYLEABLE_20_INDEX_13 = 13;
    public static final int STYLEABLE_30_INDEX_3 = 3;
    public static final int STYLEABLE_35_INDEX_4 = 4;
    public static final int STYLEABLE_50_INDEX_15 = 15;
    public static final int STYLEABLE_75_INDEX_14 = 14;
    public static final int STYLEABLE_80_INDEX_9 = 9;
    public static final int STYLEABLE_102_INDEX_14 = 14;
    public static final int STYLEABLE_118_INDEX_4 = 4;
    public static final int STYLEABLE_133_INDEX_35 = 35;
    public static final int STYLEABLE_20_INDEX_14 = 14;
    public static final int STYLEABLE_30_INDEX_4 = 4;
    public static final int STYLEABLE_35_INDEX_5 = 5;
    public static final int STYLEABLE_50_INDEX_16 = 16;
    public static final int STYLEABLE_75_INDEX_15 = 15;
    public static final int STYLEABLE_80_INDEX_10 = 10;
    public static final int STYLEABLE_102_INDEX_15 = 15;
    public static final int STYLEABLE_118_INDEX_5 = 5;
    /**
     * STYLEABLE_131 has 16 entries, and its constants name positions 0 to 10, 12 and 14. Position
     * 0 holds 16842901. Eight-digit values fill positions 0 to 11, so STYLEABLE_131_INDEX_12 is
     * the first named position among its ten-digit values.
     */
    public static final int STYLEABLE_131_INDEX_0 = 0;
    public static final int STYLEABLE_133_INDEX_36 = 36;
    public static final int STYLEABLE_20_INDEX_15 = 15;
    public static final int STYLEABLE_30_INDEX_5 = 5;
    public static final int STYLEABLE_35_INDEX_6 = 6;
    public static final int STYLEABLE_75_INDEX_16 = 16;
    public static final int STYLEABLE_102_INDEX_16 = 16;
    public static final int STYLEABLE_118_INDEX_6 = 6;
    public static final int STYLEABLE_131_INDEX_1 = 1;
    public static final int STYLEABLE_133_INDEX_37 = 37;
    public static final int STYLEABLE_20_INDEX_16 = 16;
    public static final int STYLEABLE_30_INDEX_6 = 6;
    public static final int STYLEABLE_35_INDEX_7 = 7;
    /**
     * STYLEABLE_51 holds one entry, 2130968679, so position 0 is its only valid index.
     */
    public static final int STYLEABLE_51_INDEX_0 = 0;
    public static final int STYLEABLE_75_INDEX_19 = 19;
    public static final int STYLEABLE_102_INDEX_17 = 17;
    public static final int STYLEABLE_131_INDEX_2 = 2;
    public static final int STYLEABLE_133_INDEX_38 = 38;
    public static final int STYLEABLE_20_INDEX_17 = 17;
    public static final int STYLEABLE_30_INDEX_7 = 7;
    public static final int STYLEABLE_35_INDEX_8 = 8;
    public static final int STYLEABLE_75_INDEX_20 = 20;
    public static final int STYLEABLE_102_INDEX_18 = 18;
    public static final int STYLEABLE_131_INDEX_3 = 3;
    public static final int STYLEABLE_133_INDEX_39 = 39;
    public static final int STYLEABLE_20_INDEX_18 = 18;
    public static final int STYLEABLE_30_INDEX_8 = 8;
    public static final int STYLEABLE_35_INDEX_9 = 9;
    public static final int STYLEABLE_75_INDEX_21 = 21;
    /**
     * STYLEABLE_83 holds 2130968728 and 2130969884, and both are named. 2130969884 is also the
     * only entry of STYLEABLE_128.
     */
    public static final int STYLEABLE_83_INDEX_0 = 0;
    public static final int STYLEABLE_102_INDEX_19 = 19;
    public static final int STYLEABLE_131_INDEX_4 = 4;
    public static final int STYLEABLE_133_INDEX_40 = 40;
    public static final int STYLEABLE_20_INDEX_19 = 19;
    public static final int STYLEABLE_30_INDEX_9 = 9;
    public static final int STYLEABLE_35_INDEX_10 = 10;
    public static final int STYLEABLE_83_INDEX_1 = 1;
    public static final int STYLEABLE_102_INDEX_20 = 20;
    /**
     * STYLEABLE_121 has ten entries, all named from 0 to 9. Position 0 holds 16843039, its only
     * eight-digit value, and positions 8 and 9 hold 2130969550 and 2130969558.
     */
    public static final int STYLEABLE_121_INDEX_0 = 0;
    public static final int STYLEABLE_131_INDEX_5 = 5;
    public static final int STYLEABLE_133_INDEX_41 = 41;
    public static final int STYLEABLE_20_INDEX_20 = 20;
    public static final int STYLEABLE_30_INDEX_10 = 10;
    public static final int STYLEABLE_35_INDEX_11 = 11;
    /**
     * STYLEABLE_76 holds four entries, named 0 to 3: 16842766, 2130968755, 2130969547 and
     * 2130969581.
     */
    public static final int STYLEABLE_76_INDEX_0 = 0;
    public static final int STYLEABLE_102_INDEX_21 = 21;
    public static final int STYLEABLE_121_INDEX_1 = 1;
    public static final int STYLEABLE_131_INDEX_6 = 6;
    public static final int STYLEABLE_133_INDEX_42 = 42;
    public static final int STYLEABLE_20_INDEX_21 = 21;
    public static final int STYLEABLE_30_INDEX_11 = 11;
    public static final int STYLEABLE_35_INDEX_12 = 12;
    /**
     * STYLEABLE_55 holds 16843017, 16843264 and 2130969105, and each position is named.
     */
    public static final int STYLEABLE_55_INDEX_0 = 0;
    public static final int STYLEABLE_76_INDEX_1 = 1;
    /**
     * STYLEABLE_84 holds exactly 2130969550 and 2130969558. The same adjacent pair appears at
     * other positions elsewhere, for example positions 21 and 22 of STYLEABLE_24 and positions 8
     * and 9 of STYLEABLE_121. A position learned for one array cannot be reused for another.
     */
    public static final int STYLEABLE_84_INDEX_0 = 0;
    public static final int STYLEABLE_102_INDEX_22 = 22;
    public static final int STYLEABLE_121_INDEX_2 = 2;
    public static final int STYLEABLE_131_INDEX_7 = 7;
    public static final int STYLEABLE_133_INDEX_43 = 43;
    public static final int STYLEABLE_20_INDEX_22 = 22;
    public static final int STYLEABLE_30_INDEX_12 = 12;
    public static final int STYLEABLE_35_INDEX_13 = 13;
    public static final int STYLEABLE_55_INDEX_1 = 1;
    public static final int STYLEABLE_76_INDEX_2 = 2;
    public static final int STYLEABLE_84_INDEX_1 = 1;
    public static final int STYLEABLE_102_INDEX_23 = 23;
    public static final int STYLEABLE_121_INDEX_3 = 3;
    public static final int STYLEABLE_131_INDEX_8 = 8;
    public static final int STYLEABLE_133_INDEX_44 = 44;
    public static final int STYLEABLE_20_INDEX_23 = 23;
    public static final int STYLEABLE_30_INDEX_13 = 13;
    public static final int STYLEABLE_35_INDEX_14 = 14;
    public static final int STYLEABLE_55_INDEX_2 = 2;
    public static final int STYLEABLE_76_INDEX_3 = 3;
    public static final int STYLEABLE_102_INDEX_24 = 24;
    public static final int STYLEABLE_121_INDEX_4 = 4;
    public static final int STYLEABLE_131_INDEX_9 = 9;
    public static final int STYLEABLE_133_INDEX_45 = 45;
    public static final int STYLEABLE_20_INDEX_24 = 24;
    public static final int STYLEABLE_30_INDEX_14 = 14;
    public static final int STYLEABLE_35_INDEX_15 = 15;
    public static final int STYLEABLE_102_INDEX_25 = 25;
    public static final int STYLEABLE_121_INDEX_5 = 5;
    public static final int STYLEABLE_131_INDEX_10 = 10;
    public static final int STYLEABLE_133_INDEX_46 = 46;
    public static final int STYLEABLE_20_INDEX_25 = 25;
    public static final int STYLEABLE_30_INDEX_15 = 15;
    public static final int STYLEABLE_35_INDEX_16 = 16;
    /**
     * STYLEABLE_77 has eleven entries, and its constants name positions 1 to 5 and 7 to 10.
     * Position 1 holds 2130968656, which follows 16843277 at position 0.
     */
    public static final int STYLEABLE_77_INDEX_1 = 1;
    /**
     * STYLEABLE_86 and STYLEABLE_87 each hold three entries and differ only at position 0, which
     * is 16843958 in one and 16842804 in the other. Positions 1 and 2 hold 16844159 and 2130969282
     * in both, so STYLEABLE_86_INDEX_1 and STYLEABLE_87_INDEX_1 read the same value.
     */
    public static final int STYLEABLE_86_INDEX_0 = 0;
    public static final int STYLEABLE_102_INDEX_26 = 26;
    public static final int STYLEABLE_121_INDEX_6 = 6;
    public static final int STYLEABLE_131_INDEX_12 = 12;
    public static final int STYLEABLE_133_INDEX_47 = 47;
    public static final int STYLEABLE_20_INDEX_26 = 26;
    public static final int STYLEABLE_30_INDEX_16 = 16;
    public static final int STYLEABLE_35_INDEX_17 = 17;
    public static final int STYLEABLE_77_INDEX_2 = 2;
    public static final int STYLEABLE_86_INDEX_1 = 1;
    public static final int STYLEABLE_102_INDEX_27 = 27;
    public static final int STYLEABLE_121_INDEX_7 = 7;
    public static final int STYLEABLE_131_INDEX_14 = 14;
    public static final int STYLEABLE_133_INDEX_48 = 48;
    public static final int STYLEABLE_30_INDEX_17 = 17;
    public static final int STYLEABLE_35_INDEX_18 = 18;
    public static final int STYLEABLE_77_INDEX_3 = 3;
    public static final int STYLEABLE_86_INDEX_2 = 2;
    public static final int STYLEABLE_102_INDEX_28 = 28;
    public static final int STYLEABLE_121_INDEX_8 = 8;
    public static final int STYLEABLE_133_INDEX_49 = 49;
    public static final int STYLEABLE_30_INDEX_18 = 18;
    public static final int STYLEABLE_35_INDEX_19 = 19;
    public static final int STYLEABLE_77_INDEX_4 = 4;
    public static final int STYLEABLE_102_INDEX_31 = 31;
    public static final int STYLEABLE_121_INDEX_9 = 9;
    /**
     * STYLEABLE_132 holds one entry, 2130969785, so position 0 is its only valid index.
     */
    public static final int STYLEABLE_132_INDEX_0 = 0;
    public static final int STYLEABLE_133_INDEX_50 = 50;
    public static final int STYLEABLE_30_INDEX_19 = 19;
    public static final int STYLEABLE_35_INDEX_20 = 20;
    public static final int STYLEABLE_77_INDEX_5 = 5;
    public static final int STYLEABLE_87_INDEX_0 = 0;
    public static final int STYLEABLE_102_INDEX_32 = 32;
    public static final int STYLEABLE_133_INDEX_51 = 51;
    public static final int STYLEABLE_30_INDEX_20 = 20;
    public static final int STYLEABLE_35_INDEX_21 = 21;
    public static final int STYLEABLE_77_INDEX_7 = 7;
    public static final int STYLEABLE_87_INDEX_1 = 1;
    public static final int STYLEABLE_102_INDEX_33 = 33;
    /**
     * Position 0 of STYLEABLE_133 holds 16842766. The same value opens STYLEABLE_50, STYLEABLE_76,
     * STYLEABLE_90 and STYLEABLE_119, and it is the second entry of STYLEABLE_91.
     */
    public static final int STYLEABLE_133_INDEX_0 = 0;
    public static final int STYLEABLE_133_INDEX_52 = 52;
    /**
     * STYLEABLE_11 has nine entries, named 0 to 8. Position 3 holds 2130968989, its first
     * ten-digit value, which comes after 16842964, 16843919 and 16844096.
     */
    public static final int STYLEABLE_11_INDEX_0 = 0;
    /**
     * Position 0 of STYLEABLE_24 holds 16843039. Positions 0 to 2 hold the array's eight-digit
     * values, and its constants cover positions 0 to 21 and 23.
     */
    public static final int STYLEABLE_24_INDEX_0 = 0;
    public static final int STYLEABLE_30_INDEX_21 = 21;
    public static final int STYLEABLE_35_INDEX_22 = 22;
    public static final int STYLEABLE_77_INDEX_8 = 8;
    public static final int STYLEABLE_87_INDEX_2 = 2;
    public static final int STYLEABLE_102_INDEX_34 = 34;
    public static final int STYLEABLE_133_INDEX_1 = 1;
    public static final int STYLEABLE_133_INDEX_53 = 53;
    public static final int STYLEABLE_11_INDEX_1 = 1;
    public static final int STYLEABLE_24_INDEX_1 = 1;
    public static final int STYLEABLE_30_INDEX_22 = 22;
    public static final int STYLEABLE_35_INDEX_23 = 23;
    public static final int STYLEABLE_77_INDEX_9 = 9;
    public static final int STYLEABLE_102_INDEX_35 = 35;
    public static final int STYLEABLE_133_INDEX_2 = 2;
    public static final int STYLEABLE_133_INDEX_54 = 54;
    public static final int STYLEABLE_11_INDEX_2 = 2;
    public static final int STYLEABLE_24_INDEX_2 = 2;
    public static final int STYLEABLE_30_INDEX_23 = 23;
    public static final int STYLEABLE_77_INDEX_10 = 10;
    public static final int STYLEABLE_133_INDEX_3 = 3;
    public static final int STYLEABLE_133_INDEX_55 = 55;
    public static final int STYLEABLE_11_INDEX_3 = 3;
    public static final int STYLEABLE_24_INDEX_3 = 3;
    public static final int STYLEABLE_30_INDEX_24 = 24;
    /**
     * STYLEABLE_36 holds two consecutive values, 2130969210 and 2130969211, and both are named.
     */
    public static final int STYLEABLE_36_INDEX_0 = 0;
    /**
     * STYLEABLE_89 holds five entries named 0 to 4, rising from 2130969302 to 2130969830.
     */
    public static final int STYLEABLE_89_INDEX_0 = 0;
    public static final int STYLEABLE_133_INDEX_4 = 4;
    public static final int STYLEABLE_133_INDEX_56 = 56;
    public static final int STYLEABLE_11_INDEX_4 = 4;
    public static final int STYLEABLE_24_INDEX_4 = 4;
    public static final int STYLEABLE_30_INDEX_25 = 25;
    public static final int STYLEABLE_36_INDEX_1 = 1;
    /**
     * STYLEABLE_78 has ten entries, named 0 to 9. Its first four, 16843191 to 16843194, also fill
     * positions 1 to 4 of STYLEABLE_75. So STYLEABLE_78_INDEX_0 and STYLEABLE_75_INDEX_1 read the
     * same value from positions that differ by one.
     */
    public static final int STYLEABLE_78_INDEX_0 = 0;
    public static final int STYLEABLE_89_INDEX_1 = 1;
    public static final int STYLEABLE_133_INDEX_5 = 5;
    public static final int STYLEABLE_133_INDEX_57 = 57;
    public static final int STYLEABLE_11_INDEX_5 = 5;
    public static final int STYLEABLE_24_INDEX_5 = 5;
    public static final int STYLEABLE_30_INDEX_26 = 26;
    public static final int STYLEABLE_78_INDEX_1 = 1;
    public static final int STYLEABLE_89_INDEX_2 = 2;
    public static final int STYLEABLE_133_INDEX_6 = 6;
    public static final int STYLEABLE_133_INDEX_58 = 58;
    public static final int STYLEABLE_11_INDEX_6 = 6;
    public static final int STYLEABLE_24_INDEX_6 = 6;
    public static final int STYLEABLE_30_INDEX_27 = 27;
    public static final int STYLEABLE_78_INDEX_2 = 2;
    public static final int STYLEABLE_89_INDEX_3 = 3;
    public static final int STYLEABLE_133_INDEX_7 = 7;
    public static final int STYLEABLE_133_INDEX_59 = 59;
    public static final int STYLEABLE_11_INDEX_7 = 7;
    public static final int STYLEABLE_24_INDEX_7 = 7;
    public static final int STYLEABLE_30_INDEX_28 = 28;
    public static final int STYLEABLE_78_INDEX_3 = 3;
    public static final int STYLEABLE_89_INDEX_4 = 4;
    /**
     * Position 0 of STYLEABLE_130 holds 2130969702, and the values step by one through position 21
     * (2130969723). Then 2130969724 is skipped, so STYLEABLE_130_INDEX_22 reads 2130969725.
     * 2130969727 is skipped too, which puts 2130969728 at position 24.
     */
    public static final int STYLEABLE_130_INDEX_0 = 0;
    public static final int STYLEABLE_133_INDEX_8 = 8;
    public static final int STYLEABLE_133_INDEX_60 = 60;
    public static final int STYLEABLE_11_INDEX_8 = 8;
    public static final int STYLEABLE_24_INDEX_8 = 8;
    public static final int STYLEABLE_30_INDEX_29 = 29;
    public static final int STYLEABLE_78_INDEX_4 = 4;
    /**
     * STYLEABLE_108 holds the single value 2130969337, so 0 is its only legal position.
     */
    public static final int STYLEABLE_108_INDEX_0 = 0;
    public static final int STYLEABLE_130_INDEX_1 = 1;
    public static final int STYLEABLE_133_INDEX_9 = 9;
    public static final int STYLEABLE_133_INDEX_61 = 61;
    public static final int STYLEABLE_24_INDEX_9 = 9;
    public static final int STYLEABLE_30_INDEX_30 = 30;
    public static final int STYLEABLE_78_INDEX_5 = 5;
    public static final int STYLEABLE_130_INDEX_2 = 2;
    public static final int STYLEABLE_133_INDEX_10 = 10;
    public static final int STYLEABLE_133_INDEX_64 = 64;
    public static final int STYLEABLE_24_INDEX_10 = 10;
    public static final int STYLEABLE_30_INDEX_31 = 31;
    public static final int STYLEABLE_78_INDEX_6 = 6;
    public static final int STYLEABLE_130_INDEX_3 = 3;
    public static final int STYLEABLE_133_INDEX_11 = 11;
    public static final int STYLEABLE_133_INDEX_65 = 65;
    /**
     * STYLEABLE_13 holds 2130969272, 2130969273 and 2130969274, named 0 to 2.
     */
    public static final int STYLEABLE_13_INDEX_0 = 0;
    public static final int STYLEABLE_24_INDEX_11 = 11;
    public static final int STYLEABLE_30_INDEX_32 = 32;
    public static final int STYLEABLE_78_INDEX_7 = 7;
    public static final int STYLEABLE_130_INDEX_4 = 4;
    public static final int STYLEABLE_133_INDEX_12 = 12;
    public static final int STYLEABLE_133_INDEX_66 = 66;
    public static final int STYLEABLE_13_INDEX_1 = 1;
    public static final int STYLEABLE_24_INDEX_12 = 12;
    public static final int STYLEABLE_30_INDEX_33 = 33;
    /**
     * Position 0 of STYLEABLE_74 holds 16843296. Positions 0 and 1 hold eight-digit values, and
     * positions 2 to 6 hold ten-digit ones.
     */
    public static final int STYLEABLE_74_INDEX_0 = 0;
    public static final int STYLEABLE_78_INDEX_8 = 8;
    /**
     * STYLEABLE_111 has twelve entries, but only position 0, which holds 16842948, is named here.
     */
    public static final int STYLEABLE_111_INDEX_0 = 0;
    public static final int STYLEABLE_130_INDEX_5 = 5;
    public static final int STYLEABLE_133_INDEX_13 = 13;
    public static final int STYLEABLE_133_INDEX_67 = 67;
    public static final int STYLEABLE_13_INDEX_2 = 2;
    public static final int STYLEABLE_24_INDEX_13 = 13;
    public static final int STYLEABLE_30_INDEX_34 = 34;
    public static final int STYLEABLE_74_INDEX_1 = 1;
    public static final int STYLEABLE_78_INDEX_9 = 9;
    public static final int STYLEABLE_130_INDEX_6 = 6;
    public static final int STYLEABLE_133_INDEX_14 = 14;
    public static final int STYLEABLE_133_INDEX_68 = 68;
    public static final int STYLEABLE_24_INDEX_14 = 14;
    public static final int STYLEABLE_30_INDEX_35 = 35;
    public static final int STYLEABLE_74_INDEX_2 = 2;
    /**
     * STYLEABLE_112 holds one value, 2130969158.
     */
    public static final int STYLEABLE_112_INDEX_0 = 0;
    public static final int STYLEABLE_130_INDEX_7 = 7;
    public static final int STYLEABLE_133_INDEX_15 = 15;
    /**
     * Position 69 of STYLEABLE_133 holds 2130969665. It is part of the run 2130969660 to
     * 2130969666 at positions 64 to 70.
     */
    public static final int STYLEABLE_133_INDEX_69 = 69;
    /**
     * Each array is built once, in declaration order, when the class initializes, and no array
     * refers to another. final fixes only the field's reference: the elements remain assignable,
     * and a write would change what every index constant for that array reads. STYLEABLE_1 holds
     * 29 values rising from 2130968647 to 2130969843, and no constant here names a position in it.
     */
    public static final int[] STYLEABLE_1 = {2130968647, 2130968654, 2130968655, 2130968891, 2130968892, 2130968893,
            2130968894, 2130968895, 2130968896, 2130968937, 2130968956, 2130968957, 2130968989, 2130969114, 2130969122,
            2130969128, 2130969129, 2130969133, 2130969150, 2130969173, 2130969301, 2130969437, 2130969490, 2130969497,
            2130969498, 2130969688, 2130969692, 2130969829, 2130969843};
    /**
     * STYLEABLE_2 holds one value, 16842931, which is also the first entry of STYLEABLE_44,
     * STYLEABLE_69 and STYLEABLE_102.
     */
    public static final int[] STYLEABLE_2 = {16842931};
    /**
     * STYLEABLE_3 holds 16843071, the same value that opens STYLEABLE_27.
     */
    public static final int[] STYLEABLE_3 = {16843071};
    /**
     * STYLEABLE_4 has length 0. A loop over it runs zero times, and reading any index, 0 included,
     * throws ArrayIndexOutOfBoundsException. STYLEABLE_14 is also empty but is a separate array
     * object.
     */
    public static final int[] STYLEABLE_4 = {};
    /**
     * STYLEABLE_5 holds six values, and its first two, 2130968647 and 2130968654, are also the
     * first two of STYLEABLE_1.
     */
    public static final int[] STYLEABLE_5 = {2130968647, 2130968654, 2130968807, 2130969114, 2130969692, 2130969843};
    public static final int[] STYLEABLE_6 = {2130969018, 2130969157};
    public static final int[] STYLEABLE_7 = {16842994, 2130968722, 2130968725, 2130969289, 2130969290, 2130969433,
            2130969571, 2130969579};
    /**
     * STYLEABLE_8 and STYLEABLE_124 hold the same six values in the same order but are separate
     * arrays. Comparing them with == gives false, while java.util.Arrays.equals returns true, and
     * a write to one leaves the other unchanged.
     */
    public static final int[] STYLEABLE_8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_9 = {16842960, 16843161};
    /**
     * STYLEABLE_10 opens with 16843161, which is the last entry of STYLEABLE_9 and the only entry
     * of STYLEABLE_125.
     */
    public static final int[] STYLEABLE_10 = {16843161, 16843849, 16843850, 16843851};
    public static final int[] STYLEABLE_11 = {16842964, 16843919, 16844096, 2130968989, 2130969019, 2130969278,
            2130969279, 2130969280, 2130969678};
    public static final int[] STYLEABLE_12 = {2130969669, 2130969670, 2130969674, 2130969675};
    public static final int[] STYLEABLE_13 = {2130969272, 2130969273, 2130969274};
    public static final int[] STYLEABLE_14 = {};
    public static final int[] STYLEABLE_15 = {16843033, 2130969597, 2130969826, 2130969827};
    public static final int[] STYLEABLE_16 = {16843074, 2130969820, 2130969821, 2130969822};
    public static final int[] STYLEABLE_17 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] STYLEABLE_18 = {16842804, 2130968640, 2130968641, 2130968642, 2130968643, 2130968644,
            2130968969, 2130968970, 2130968971, 2130968972, 2130968974, 2130968975, 2130968976, 2130968977, 2130968993,
            2130969056, 2130969092, 2130969101, 2130969201, 2130969282, 2130969735, 2130969790};
    /**
     * STYLEABLE_19 holds 127 values, with two eight-digit values first. Its last value,
     * 2130969911, is 16513736 below Integer.MAX_VALUE (2147483647), so it fits in an int without
     * overflow.
     */
    public static final int[] STYLEABLE_19 = {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581,
            2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590,
            2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
            2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
            2130968610, 2130968615, 2130968617, 2130968618, 2130968619, 2130968620, 2130968638, 2130968695, 2130968714,
            2130968715, 2130968716, 2130968717, 2130968718, 2130968726, 2130968727, 2130968754, 2130968765, 2130968820,
            2130968821, 2130968822, 2130968824, 2130968825, 2130968826, 2130968827, 2130968852, 2130968854, 2130968875,
            2130968906, 2130968953, 2130968954, 2130968955, 2130968959, 2130968964, 2130968982, 2130968983, 2130968986,
            2130968987, 2130968988, 2130969128, 2130969144, 2130969285, 2130969286, 2130969287, 2130969288, 2130969291,
            2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969467,
            2130969468, 2130969469, 2130969489, 2130969491, 2130969505, 2130969507, 2130969508, 2130969509, 2130969543,
            2130969544, 2130969545, 2130969546, 2130969589, 2130969590, 2130969700, 2130969758, 2130969760, 2130969761,
            2130969762, 2130969764, 2130969765, 2130969766, 2130969767, 2130969778, 2130969779, 2130969846, 2130969847,
            2130969849, 2130969850, 2130969888, 2130969902, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907,
            2130969908, 2130969909, 2130969910, 2130969911};
    /**
     * STYLEABLE_20 has constants for all 27 positions, so STYLEABLE_20_INDEX_26 is its last valid
     * index. Values from 2130968658 to 2130968674 fill positions 2 to 17, with one gap where
     * 2130968663 would be.
     */
    public static final int[] STYLEABLE_20 = {2130968636, 2130968648, 2130968658, 2130968659, 2130968660, 2130968661,
            2130968662, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671,
            2130968672, 2130968673, 2130968674, 2130969130, 2130969131, 2130969200, 2130969359, 2130969363, 2130969443,
            2130969445, 2130969886, 2130969887};
    public static final int[] STYLEABLE_21 = {16843065, 2130969119, 2130969151, 2130969156, 2130969377, 2130969563,
            2130969565, 2130969858, 2130969861, 2130969868};
    public static final int[] STYLEABLE_22 = {2130968616, 2130968656, 2130968989, 2130969037, 2130969038, 2130969039,
            2130969040, 2130969042, 2130969043, 2130969044, 2130969123, 2130969368, 2130969436, 2130969456, 2130969458,
            2130969459, 2130969519};
    public static final int[] STYLEABLE_23 = {16843072, 2130968881, 2130969167, 2130969550, 2130969558};
    /**
     * STYLEABLE_24 has 24 entries, so an index of 24 or more, or a negative one, throws
     * ArrayIndexOutOfBoundsException. Its constants stop at STYLEABLE_24_INDEX_23, which reads the
     * last entry, 2130969562.
     */
    public static final int[] STYLEABLE_24 = {16843039, 16843040, 16843840, 2130968656, 2130968681, 2130968682,
            2130968683, 2130968684, 2130968685, 2130968687, 2130968688, 2130968689, 2130968690, 2130969108, 2130969306,
            2130969307, 2130969308, 2130969456, 2130969458, 2130969459, 2130969463, 2130969550, 2130969558, 2130969562};
    public static final int[] STYLEABLE_25 = {2130968621};
    public static final int[] STYLEABLE_26 = {2130969504, 2130969561};
    public static final int[] STYLEABLE_27 = {16843071, 16843072, 2130968730, 2130968731, 2130968732, 2130968734,
            2130968735, 2130968736, 2130968897, 2130968898, 2130968900, 2130968901, 2130968903};
    public static final int[] STYLEABLE_28 = {2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743,
            2130968744, 2130968745, 2130968746, 2130968747, 2130968748};
    public static final int[] STYLEABLE_29 = {16843016, 2130968751, 2130968752, 2130968753};
    /**
     * STYLEABLE_30 holds 42 entries. Its first seven are eight-digit values, so
     * STYLEABLE_30_INDEX_7 reads 2130968757, its first ten-digit value.
     */
    public static final int[] STYLEABLE_30 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130968757, 2130968758, 2130968762, 2130968763, 2130968766, 2130968767, 2130968768, 2130968770, 2130968771,
            2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968781, 2130968782, 2130968783, 2130968785,
            2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130969006, 2130969120,
            2130969134, 2130969138, 2130969521, 2130969550, 2130969558, 2130969568, 2130969780, 2130969795};
    public static final int[] STYLEABLE_31 = {2130968756, 2130968777, 2130968778, 2130968779, 2130969547, 2130969580,
            2130969581};
    public static final int[] STYLEABLE_32 = {2130969152, 2130969154, 2130969155};
    public static final int[] STYLEABLE_33 = {2130968796, 2130968799};
    public static final int[] STYLEABLE_34 = {2130968797, 2130969337, 2130969548};
    /**
     * STYLEABLE_35 holds 24 entries and no eight-digit value. Position 3 holds 2130968904, after
     * the run 2130968811 to 2130968813.
     */
    public static final int[] STYLEABLE_35 = {2130968811, 2130968812, 2130968813, 2130968904, 2130969021, 2130969022,
            2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969036, 2130969103, 2130969362,
            2130969527, 2130969529, 2130969679, 2130969829, 2130969831, 2130969832, 2130969839, 2130969842, 2130969845};
    public static final int[] STYLEABLE_36 = {2130969210, 2130969211};
    public static final int[] STYLEABLE_37 = {16843173, 16843551, 16844359, 2130968622, 2130969196};
    public static final int[] STYLEABLE_38 = {16843015, 2130968719, 2130968728, 2130968729};
    /**
     * STYLEABLE_39, STYLEABLE_40 and STYLEABLE_42 share long runs, such as the one from 2130969212
     * onward. Each starts with a different set of eight-digit values, so a shared value sits at a
     * different position in each. No index constant here names a position in these three arrays.
     */
    public static final int[] STYLEABLE_39 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968625, 2130968628, 2130968676, 2130968677, 2130968678, 2130968750, 2130968886, 2130968887, 2130968968,
            2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080,
            2130969081, 2130969082, 2130969083, 2130969084, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090,
            2130969110, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219,
            2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228,
            2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237,
            2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
            2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
            2130969256, 2130969257, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265,
            2130969266, 2130969267, 2130969270, 2130969277, 2130969427, 2130969428, 2130969475, 2130969482, 2130969487,
            2130969499, 2130969500, 2130969501, 2130969871, 2130969873, 2130969875, 2130969893};
    public static final int[] STYLEABLE_40 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
            16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
            16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968676, 2130968677,
            2130968678, 2130968750, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968883, 2130968886,
            2130968887, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079,
            2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969086, 2130969087, 2130969088, 2130969089,
            2130969090, 2130969110, 2130969204, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217,
            2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226,
            2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235,
            2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244,
            2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253,
            2130969254, 2130969255, 2130969256, 2130969257, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263,
            2130969264, 2130969265, 2130969266, 2130969267, 2130969270, 2130969271, 2130969277};
    public static final int[] STYLEABLE_41 = {2130968889, 2130969486};
    public static final int[] STYLEABLE_42 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552,
            16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
            16843770, 16843840, 2130968625, 2130968628, 2130968676, 2130968677, 2130968678, 2130968750, 2130968882,
            2130968886, 2130968887, 2130968952, 2130968968, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076,
            2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969086,
            2130969087, 2130969088, 2130969089, 2130969090, 2130969110, 2130969212, 2130969213, 2130969214, 2130969215,
            2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224,
            2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969231, 2130969232, 2130969233, 2130969234,
            2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243,
            2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252,
            2130969254, 2130969255, 2130969256, 2130969257, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263,
            2130969264, 2130969265, 2130969266, 2130969267, 2130969270, 2130969277, 2130969427, 2130969428, 2130969475,
            2130969482, 2130969487, 2130969501, 2130969873, 2130969875};
    public static final int[] STYLEABLE_43 = {2130969195, 2130969677};
    public static final int[] STYLEABLE_44 = {16842931, 2130969207, 2130969208, 2130969209, 2130969258, 2130969268,
            2130969269};
    public static final int[] STYLEABLE_45 = {2130968635, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935,
            2130968936, 2130968938, 2130968939, 2130968940, 2130969370};
    public static final int[] STYLEABLE_46 = {2130968633, 2130968634, 2130968675, 2130968819, 2130968973, 2130969107,
            2130969588, 2130969801};
    /**
     * STYLEABLE_47 holds only 2130968989. The same value sits at STYLEABLE_11_INDEX_3,
     * STYLEABLE_50_INDEX_4, STYLEABLE_75_INDEX_9, STYLEABLE_102_INDEX_8 and STYLEABLE_121_INDEX_6,
     * five different positions for one value.
     */
    public static final int[] STYLEABLE_47 = {2130968989};
    public static final int[] STYLEABLE_48 = {2130968810, 2130968989, 2130969029, 2130969030, 2130969120, 2130969568,
            2130969572};
    public static final int[] STYLEABLE_49 = {2130968679, 2130968680};
    /**
     * STYLEABLE_50 has 17 entries, and its constants cover positions 0 to 12, 15 and 16. Position
     * 16 holds 2130969882, and positions 13 and 14 hold 2130969550 and 2130969558.
     */
    public static final int[] STYLEABLE_50 = {16842766, 2130968656, 2130968657, 2130968694, 2130968989, 2130969006,
            2130969045, 2130969050, 2130969120, 2130969132, 2130969361, 2130969496, 2130969521, 2130969550, 2130969558,
            2130969568, 2130969882};
    public static final int[] STYLEABLE_51 = {2130968679};
    public static final int[] STYLEABLE_52 = {2130969184, 2130969283};
    public static final int[] STYLEABLE_53 = {2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098,
            2130969099};
    public static final int[] STYLEABLE_54 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969091, 2130969100,
            2130969101, 2130969102, 2130969880};
    public static final int[] STYLEABLE_55 = {16843017, 16843264, 2130969105};
    public static final int[] STYLEABLE_56 = {16842755, 16842960, 16842961};
    public static final int[] STYLEABLE_57 = {16842755, 16842961};
    public static final int[] STYLEABLE_58 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] STYLEABLE_59 = {16843173, 16844052};
    public static final int[] STYLEABLE_60 = {2130968624, 2130968691, 2130968713, 2130968905, 2130968926, 2130969145,
            2130969146, 2130969147, 2130969148, 2130969454, 2130969523, 2130969524, 2130969525, 2130969895};
    public static final int[] STYLEABLE_61 = {2130969306, 2130969307, 2130969308, 2130969456, 2130969458, 2130969459,
            2130969461, 2130969463};
    public static final int[] STYLEABLE_62 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130968930, 2130969106, 2130969427, 2130969429,
            2130969871, 2130969873, 2130969875};
    public static final int[] STYLEABLE_63 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968930, 2130969106, 2130969427, 2130969429, 2130969873, 2130969875,
            2130969897, 2130969898, 2130969899, 2130969900, 2130969901};
    public static final int[] STYLEABLE_64 = {2130968930, 2130968968, 2130969106, 2130969193, 2130969429, 2130969475,
            2130969477, 2130969478, 2130969479, 2130969480, 2130969582, 2130969873};
    public static final int[] STYLEABLE_65 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968930, 2130969106, 2130969427, 2130969429, 2130969873, 2130969875,
            2130969896, 2130969897, 2130969898, 2130969899, 2130969900};
    public static final int[] STYLEABLE_66 = {2130969106, 2130969429, 2130969430, 2130969431, 2130969446, 2130969448,
            2130969449, 2130969877, 2130969878, 2130969879, 2130969890, 2130969891, 2130969892};
    public static final int[] STYLEABLE_67 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843701, 16843702, 2130968676, 2130968677, 2130968678, 2130968750, 2130968886, 2130968887, 2130969110,
            2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220,
            2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229,
            2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238,
            2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969247, 2130969248,
            2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257,
            2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
            2130969270, 2130969277, 2130969360, 2130969365, 2130969376, 2130969380};
    public static final int[] STYLEABLE_68 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968957, 2130968962,
            2130969366, 2130969566};
    public static final int[] STYLEABLE_69 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] STYLEABLE_70 = {2130969149, 2130969153, 2130969867};
    public static final int[] STYLEABLE_71 = {16843436, 16843437};
    public static final int[] STYLEABLE_72 = {2130968649, 2130968650, 2130968651, 2130968652, 2130968656};
    public static final int[] STYLEABLE_73 = {2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314};
    /**
     * STYLEABLE_74 has seven constants, one per entry. Positions 0 and 1 hold 16843296 and
     * 16843916, followed by 2130968981 and then 2130969575 to 2130969578.
     */
    public static final int[] STYLEABLE_74 = {16843296, 16843916, 2130968981, 2130969575, 2130969576, 2130969577,
            2130969578};
    /**
     * STYLEABLE_75 holds 22 entries. Positions 17 and 18 (2130969550 and 2130969558) have no
     * constant, and STYLEABLE_75_INDEX_21 reads the last entry, 2130969844.
     */
    public static final int[] STYLEABLE_75 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968656,
            2130968657, 2130968914, 2130968989, 2130969133, 2130969135, 2130969136, 2130969137, 2130969139, 2130969140,
            2130969521, 2130969550, 2130969558, 2130969680, 2130969681, 2130969844};
    public static final int[] STYLEABLE_76 = {16842766, 2130968755, 2130969547, 2130969581};
    public static final int[] STYLEABLE_77 = {16843277, 2130968656, 2130968941, 2130968942, 2130968943, 2130968944,
            2130969442, 2130969506, 2130969912, 2130969913, 2130969914};
    public static final int[] STYLEABLE_78 = {16843191, 16843192, 16843193, 16843194, 2130969165, 2130969177,
            2130969178, 2130969185, 2130969186, 2130969191};
    /**
     * STYLEABLE_79 holds 13 entries, and STYLEABLE_79_INDEX_12 reads its last value, 2130969681.
     * Positions 8 to 10, which hold 2130969550, 2130969558 and 2130969671, are not named.
     */
    public static final int[] STYLEABLE_79 = {16843237, 2130968733, 2130968757, 2130968759, 2130968760, 2130968761,
            2130968762, 2130969521, 2130969550, 2130969558, 2130969671, 2130969680, 2130969681};
    /**
     * STYLEABLE_80 has eleven entries. Position 5, which holds 2130968728, is the one without a
     * constant, and STYLEABLE_80_INDEX_10 reads 2130969884.
     */
    public static final int[] STYLEABLE_80 = {16843015, 2130968719, 2130968721, 2130968723, 2130968724, 2130968728,
            2130968749, 2130968764, 2130969007, 2130969014, 2130969884};
    public static final int[] STYLEABLE_81 = {2130969672, 2130969673};
    public static final int[] STYLEABLE_82 = {2130968958, 2130968960, 2130968961, 2130968963, 2130969202};
    public static final int[] STYLEABLE_83 = {2130968728, 2130969884};
    public static final int[] STYLEABLE_84 = {2130969550, 2130969558};
    public static final int[] STYLEABLE_85 = {2130969805, 2130969806, 2130969807, 2130969808, 2130969862, 2130969863,
            2130969864};
    public static final int[] STYLEABLE_86 = {16843958, 16844159, 2130969282};
    public static final int[] STYLEABLE_87 = {16842804, 16844159, 2130969282};
    public static final int[] STYLEABLE_88 = {2130968656, 2130968798, 2130969194};
    public static final int[] STYLEABLE_89 = {2130969302, 2130969304, 2130969436, 2130969689, 2130969830};
    public static final int[] STYLEABLE_90 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] STYLEABLE_91 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
            16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968623,
            2130968890, 2130969139, 2130969140, 2130969444, 2130969564, 2130969852};
    public static final int[] STYLEABLE_92 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
            2130969495, 2130969682};
    public static final int[] STYLEABLE_93 = {2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386};
    public static final int[] STYLEABLE_94 = {2130968625, 2130968628, 2130968968, 2130969426, 2130969428, 2130969475,
            2130969499, 2130969500, 2130969501, 2130969873};
    public static final int[] STYLEABLE_95 = {2130969447, 2130969450};
    public static final int[] STYLEABLE_96 = {2130968631, 2130968927, 2130969204, 2130969387, 2130969427, 2130969569};
    public static final int[] STYLEABLE_97 = {2130968945, 2130969205};
    public static final int[] STYLEABLE_98 = {2130969732, 2130969733, 2130969734};
    public static final int[] STYLEABLE_99 = {16843093, 16843097, 16843173, 2130969305, 2130969550};
    public static final int[] STYLEABLE_100 = {2130968614, 2130968656, 2130968989, 2130969163, 2130969164, 2130969169,
            2130969170, 2130969174, 2130969175, 2130969176, 2130969188, 2130969189, 2130969190, 2130969191, 2130969199,
            2130969367};
    public static final int[] STYLEABLE_101 = {2130969113, 2130969172, 2130969369, 2130969456, 2130969461, 2130969463,
            2130969550, 2130969558};
    /**
     * STYLEABLE_102 holds 36 entries, the first four of them eight-digit values. So
     * STYLEABLE_102_INDEX_4 reads 2130968697 and STYLEABLE_102_INDEX_35 reads 2130969853.
     */
    public static final int[] STYLEABLE_102 = {16842931, 16842964, 16842973, 16843039, 2130968697, 2130968960,
            2130968961, 2130968979, 2130968989, 2130969113, 2130969164, 2130969166, 2130969168, 2130969169, 2130969170,
            2130969171, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183,
            2130969187, 2130969189, 2130969191, 2130969192, 2130969367, 2130969550, 2130969558, 2130969683, 2130969684,
            2130969685, 2130969686, 2130969853};
    public static final int[] STYLEABLE_103 = {2130968794, 2130969731};
    public static final int[] STYLEABLE_104 = {2130968637, 2130968965, 2130968966, 2130968967, 2130969281, 2130969356,
            2130969364, 2130969432, 2130969440, 2130969452, 2130969522, 2130969592, 2130969593, 2130969594, 2130969595,
            2130969596, 2130969854, 2130969855, 2130969856};
    public static final int[] STYLEABLE_105 = {16843126, 16843465, 2130969453};
    public static final int[] STYLEABLE_106 = {2130969668};
    public static final int[] STYLEABLE_107 = {16842972, 16843551, 2130969246, 2130969427, 2130969893};
    public static final int[] STYLEABLE_108 = {2130969337};
    public static final int[] STYLEABLE_109 = {2130969378, 2130969885};
    public static final int[] STYLEABLE_110 = {2130969455, 2130969462};
    public static final int[] STYLEABLE_111 = {16842948, 16842987, 16842993, 2130969051, 2130969052, 2130969053,
            2130969054, 2130969055, 2130969206, 2130969520, 2130969587, 2130969658};
    public static final int[] STYLEABLE_112 = {2130969158};
    public static final int[] STYLEABLE_113 = {2130968686};
    public static final int[] STYLEABLE_114 = {16842804, 16843087, 16843088, 2130968656, 2130968946, 2130968948,
            2130968989, 2130969104, 2130969121, 2130969436, 2130969680, 2130969681, 2130969828};
    public static final int[] STYLEABLE_115 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
            2130968626, 2130968627, 2130968639, 2130968646, 2130968656, 2130968800, 2130968880, 2130968947, 2130969109,
            2130969113, 2130969121, 2130969141, 2130969203, 2130969502, 2130969503, 2130969540, 2130969541, 2130969542,
            2130969687, 2130969696, 2130969883, 2130969894};
    /**
     * All ten values in STYLEABLE_116 are ten-digit values, and each position has a constant, from
     * STYLEABLE_116_INDEX_0 (2130968909) to STYLEABLE_116_INDEX_9 (2130968919).
     */
    public static final int[] STYLEABLE_116 = {2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130968915,
            2130968916, 2130968917, 2130968918, 2130968919};
    public static final int[] STYLEABLE_117 = {2130968897, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902,
            2130968903, 2130969550, 2130969558, 2130969680, 2130969681};
    /**
     * STYLEABLE_118 holds eight entries, and only positions 2 to 6 are named. Its first two
     * values, 16843039 and 16843040, and its last, 2130969558, have no constant.
     */
    public static final int[] STYLEABLE_118 = {16843039, 16843040, 16843840, 2130968656, 2130968681, 2130968908,
            2130969550, 2130969558};
    public static final int[] STYLEABLE_119 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969111, 2130969112,
            2130969197, 2130969198, 2130969379, 2130969802, 2130969803, 2130969804, 2130969809, 2130969810, 2130969811,
            2130969815, 2130969816, 2130969817, 2130969818, 2130969819, 2130969823, 2130969824, 2130969825, 2130969858,
            2130969859, 2130969860, 2130969865, 2130969866, 2130969867};
    public static final int[] STYLEABLE_120 = {2130969584, 2130969585, 2130969586};
    public static final int[] STYLEABLE_121 = {16843039, 2130968612, 2130968629, 2130968653, 2130968656, 2130968657,
            2130968989, 2130969357, 2130969550, 2130969558};
    public static final int[] STYLEABLE_122 = {16842930, 16843126, 16843131, 16843362, 2130969490};
    public static final int[] STYLEABLE_123 = {16842960, 2130968888};
    /**
     * STYLEABLE_124 repeats the contents of STYLEABLE_8 in its own array object, so the two can be
     * changed independently.
     */
    public static final int[] STYLEABLE_124 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_125 = {16843161};
    public static final int[] STYLEABLE_126 = {2130968949};
    public static final int[] STYLEABLE_127 = {16843044, 16843045, 16843074, 2130969570, 2130969591, 2130969698,
            2130969699, 2130969701, 2130969812, 2130969813, 2130969814, 2130969857, 2130969869, 2130969870};
    public static final int[] STYLEABLE_128 = {2130969884};
    public static final int[] STYLEABLE_129 = {16842754, 16842994, 16843087};
    /**
     * STYLEABLE_130 holds 27 ten-digit values between 2130969702 and 2130969730, with two gaps.
     * Because of those gaps, STYLEABLE_130_INDEX_26 reads 2130969730 rather than 2130969702 plus
     * 26, which would be 2130969728.
     */
    public static final int[] STYLEABLE_130 = {2130969702, 2130969703, 2130969704, 2130969705, 2130969706, 2130969707,
            2130969708, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969716,
            2130969717, 2130969718, 2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969725, 2130969726,
            2130969728, 2130969729, 2130969730};
    /**
     * STYLEABLE_131 holds twelve eight-digit values followed by four ten-digit ones: 2130969092,
     * 2130969101, 2130969735 and 2130969790. All four of those also appear in STYLEABLE_18.
     */
    public static final int[] STYLEABLE_131 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130969092, 2130969101, 2130969735, 2130969790};
    public static final int[] STYLEABLE_132 = {2130969785};
    /**
     * STYLEABLE_133 holds 74 entries: seven eight-digit values, then 67 ten-digit ones. Its
     * constants reach every position except 62 and 63, and STYLEABLE_133_INDEX_73 reads the last
     * entry, 2130969695.
     */
    public static final int[] STYLEABLE_133 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
            2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710,
            2130968711, 2130968712, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130968928,
            2130968929, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003,
            2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969015, 2130969016, 2130969020,
            2130969115, 2130969116, 2130969117, 2130969118, 2130969124, 2130969125, 2130969126, 2130969127, 2130969470,
            2130969471, 2130969472, 2130969473, 2130969474, 2130969483, 2130969484, 2130969485, 2130969492, 2130969493,
            2130969494, 2130969550, 2130969558, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664, 2130969665,
            2130969666, 2130969693, 2130969694, 2130969695};
    /**
     * STYLEABLE_134 holds three entries, each of them named, so STYLEABLE_134_INDEX_0 to
     * STYLEABLE_134_INDEX_2 cover its whole length.
     */
    public static final int[] STYLEABLE_134 = {16842804, 2130969004, 2130969005};
    /**
     * STYLEABLE_135 shares 2130968891 to 2130968896 with STYLEABLE_1, but those values sit at
     * positions 5 to 10 here and at positions 3 to 8 there.
     */
    public static final int[] STYLEABLE_135 = {16842927, 16843072, 2130968720, 2130968808, 2130968809, 2130968891,
            2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130969301, 2130969303, 2130969358, 2130969367,
            2130969434, 2130969435, 2130969490, 2130969688, 2130969690, 2130969691, 2130969829, 2130969833, 2130969834,
            2130969835, 2130969836, 2130969837, 2130969838, 2130969840, 2130969841};
    public static final int[] STYLEABLE_136 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
            2130968656, 2130969567};
    public static final int[] STYLEABLE_137 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130969871};
    public static final int[] STYLEABLE_138 = {16842960, 2130968645, 2130968884, 2130968885, 2130968984, 2130969205,
            2130969424, 2130969475, 2130969659, 2130969872, 2130969874};
    public static final int[] STYLEABLE_139 = {2130968888, 2130969515, 2130969516, 2130969517, 2130969518};
    public static final int[] STYLEABLE_140 = {16842752, 16842970, 2130969457, 2130969460, 2130969800};
    public static final int[] STYLEABLE_141 = {16842964, 2130968656, 2130968657};
    public static final int[] STYLEABLE_142 = {16842948};
    /**
     * STYLEABLE_143 holds three eight-digit values, 16842960, 16842994 and 16842995. Like every
     * array from STYLEABLE_135 on, it has no index constant here.
     */
    public static final int[] STYLEABLE_143 = {16842960, 16842994, 16842995};
}
