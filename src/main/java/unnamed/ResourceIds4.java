/*
 * Holds a fixed table of int constants and int arrays, with no methods and no logic, so other code
 * only reads these values by field name. Every int field is a constant variable, so javac copies
 * its literal value into each class that reads it. Each array is built once when the class is
 * initialized, and every reader then shares that one object. Every array keeps its values in
 * ascending order, drawn from two bands: one just above 16.84 million and one just above 2.13
 * billion. The int constants all lie between 0 and 66, and many of them repeat the same small
 * values.
 */
package unnamed;

/**
 * Declared final and holding only static members, so no instance state exists and every value is
 * read as ResourceIds4.name.
 */
public final class ResourceIds4 {
  /**
   * This is a compile-time constant, so javac inlines the literal 5 into each reader's bytecode.
   * Changing it here has no effect on an already compiled reader until that reader is recompiled
   * as well.
   */
  public static final int resA0 = 5;

  public static final int resA2 = 9;

  public static final int resA3 = 12;

  /**
   * Shares the value 1 with resA7 and many later fields, so values are not unique across the
   * class. Mapping a value back to a field name is therefore ambiguous, and two such fields cannot
   * both be case labels in one switch, since javac rejects duplicate labels.
   */
  public static final int resA4 = 1;

  public static final int resA5 = 4;

  public static final int resA6 = 7;

  public static final int resA7 = 1;

  public static final int resA8 = 37;

  public static final int resB0 = 6;

  /**
   * Zero is the most repeated value in this table: resB1, resC4, resE, resG4, resH2 and others all
   * hold 0. A 0 read from a variable cannot by itself show which of these fields it came from.
   */
  public static final int resB1 = 0;

  public static final int resB2 = 10;

  public static final int resB3 = 13;

  public static final int resB5 = 5;

  public static final int resB6 = 8;

  public static final int resB7 = 2;

  public static final int resB8 = 38;

  public static final int resC0 = 7;

  public static final int resC1 = 1;

  public static final int resC2 = 11;

  public static final int resC3 = 14;

  public static final int resC4 = 0;

  public static final int resC5 = 6;

  public static final int resC6 = 9;

  public static final int resC7 = 3;

  public static final int resC8 = 39;

  public static final int resD0 = 8;

  public static final int resD1 = 2;

  public static final int resD2 = 12;

  public static final int resD3 = 15;

  public static final int resD4 = 1;

  public static final int resD5 = 7;

  public static final int resD7 = 4;

  public static final int resD8 = 40;

  public static final int resE = 0;

  public static final int resE0 = 9;

  public static final int resE1 = 3;

  public static final int resE2 = 15;

  public static final int resE3 = 16;

  public static final int resE4 = 2;

  public static final int resE5 = 8;

  public static final int resE7 = 5;

  public static final int resE8 = 41;

  public static final int resF = 1;

  public static final int resF0 = 10;

  public static final int resF1 = 4;

  public static final int resF2 = 16;

  public static final int resF3 = 19;

  public static final int resF5 = 9;

  public static final int resF7 = 6;

  public static final int resF8 = 42;

  public static final int resG = 2;

  public static final int resG0 = 11;

  public static final int resG1 = 5;

  public static final int resG3 = 20;

  public static final int resG4 = 0;

  public static final int resG5 = 10;

  public static final int resG7 = 7;

  public static final int resG8 = 43;

  public static final int resH = 3;

  public static final int resH0 = 12;

  public static final int resH1 = 6;

  public static final int resH2 = 0;

  public static final int resH4 = 1;

  public static final int resH5 = 11;

  public static final int resH6 = 0;

  public static final int resH7 = 8;

  public static final int resH8 = 44;

  public static final int resI = 4;

  public static final int resI0 = 13;

  public static final int resI1 = 7;

  public static final int resI3 = 0;

  public static final int resI4 = 2;

  public static final int resI5 = 12;

  public static final int resI6 = 1;

  public static final int resI7 = 9;

  public static final int resI8 = 45;

  public static final int resJ = 5;

  public static final int resJ0 = 14;

  public static final int resJ1 = 8;

  public static final int resJ2 = 0;

  public static final int resJ3 = 1;

  public static final int resJ5 = 13;

  public static final int resJ6 = 2;

  public static final int resJ7 = 10;

  public static final int resJ8 = 46;

  public static final int resK = 6;

  public static final int resK0 = 15;

  public static final int resK1 = 9;

  public static final int resK2 = 1;

  public static final int resK3 = 2;

  public static final int resK5 = 14;

  public static final int resK6 = 3;

  public static final int resK7 = 12;

  public static final int resK8 = 47;

  public static final int resL = 7;

  public static final int resL0 = 16;

  public static final int resL1 = 10;

  public static final int resL4 = 0;

  public static final int resL5 = 15;

  public static final int resL6 = 4;

  public static final int resL7 = 14;

  public static final int resL8 = 48;

  public static final int resM = 8;

  public static final int resM0 = 17;

  public static final int resM1 = 11;

  public static final int resM3 = 1;

  public static final int resM4 = 1;

  public static final int resM5 = 16;

  public static final int resM6 = 5;

  public static final int resM8 = 49;

  public static final int resN = 9;

  public static final int resN0 = 18;

  public static final int resN1 = 12;

  public static final int resN3 = 2;

  public static final int resN4 = 2;

  public static final int resN5 = 17;

  public static final int resN6 = 6;

  public static final int resN7 = 0;

  public static final int resN8 = 50;

  public static final int resO = 10;

  public static final int resO0 = 19;

  public static final int resO1 = 13;

  public static final int resO2 = 0;

  public static final int resO3 = 3;

  public static final int resO4 = 3;

  public static final int resO5 = 18;

  public static final int resO6 = 7;

  public static final int resO8 = 51;

  public static final int resP = 11;

  public static final int resP0 = 20;

  public static final int resP1 = 14;

  public static final int resP2 = 1;

  public static final int resP3 = 4;

  public static final int resP4 = 4;

  public static final int resP5 = 19;

  public static final int resP7 = 0;

  public static final int resP8 = 52;

  public static final int resQ0 = 21;

  public static final int resQ1 = 15;

  public static final int resQ2 = 2;

  public static final int resQ3 = 6;

  public static final int resQ5 = 20;

  public static final int resQ7 = 1;

  public static final int resQ8 = 53;

  public static final int resR0 = 22;

  public static final int resR1 = 16;

  public static final int resR3 = 7;

  public static final int resR5 = 21;

  public static final int resR7 = 2;

  public static final int resR8 = 54;

  public static final int resS0 = 23;

  public static final int resS1 = 17;

  public static final int resS3 = 8;

  public static final int resS5 = 22;

  public static final int resS7 = 3;

  public static final int resS8 = 55;

  public static final int resT = 0;

  public static final int resT0 = 24;

  public static final int resT1 = 18;

  public static final int resT3 = 9;

  public static final int resT5 = 23;

  public static final int resT7 = 4;

  public static final int resT8 = 56;

  public static final int resU = 1;

  public static final int resU0 = 25;

  public static final int resU1 = 19;

  public static final int resU5 = 24;

  public static final int resU7 = 5;

  public static final int resU8 = 59;

  public static final int resV0 = 26;

  public static final int resV1 = 20;

  public static final int resV3 = 0;

  public static final int resV5 = 25;

  public static final int resV7 = 6;

  public static final int resV8 = 60;

  public static final int resW = 0;

  public static final int resW0 = 27;

  public static final int resW1 = 21;

  public static final int resW3 = 1;

  public static final int resW5 = 26;

  public static final int resW7 = 7;

  public static final int resW8 = 61;

  public static final int resX = 1;

  public static final int resX0 = 28;

  public static final int resX1 = 22;

  public static final int resX3 = 2;

  public static final int resX5 = 27;

  public static final int resX7 = 8;

  public static final int resX8 = 62;

  public static final int resY = 2;

  public static final int resY0 = 29;

  public static final int resY3 = 3;

  public static final int resY5 = 30;

  public static final int resY6 = 0;

  public static final int resY7 = 9;

  public static final int resY8 = 63;

  public static final int resZ = 3;

  public static final int resZ0 = 30;

  public static final int resZ1 = 0;

  public static final int resZ3 = 4;

  public static final int resZ5 = 31;

  public static final int resZ6 = 1;

  public static final int resZ7 = 10;

  public static final int resZ8 = 64;

  public static final int resa0 = 4;

  public static final int resa1 = 31;

  public static final int resa2 = 1;

  public static final int resa4 = 5;

  public static final int resa5 = 0;

  public static final int resa6 = 32;

  public static final int resa7 = 2;

  public static final int resa8 = 11;

  public static final int resa9 = 65;

  public static final int resb0 = 5;

  public static final int resb1 = 32;

  public static final int resb4 = 6;

  public static final int resb5 = 1;

  public static final int resb6 = 33;

  public static final int resb7 = 3;

  public static final int resb8 = 12;

  /**
   * At 66 this is the largest int constant in the class, and 0 is the smallest, so every int field
   * fits within 0 to 66.
   */
  public static final int resb9 = 66;

  public static final int resc0 = 6;

  public static final int resc1 = 33;

  public static final int resc4 = 7;

  public static final int resc5 = 2;

  public static final int resc6 = 34;

  public static final int resc7 = 4;

  public static final int resc8 = 13;

  public static final int resd0 = 7;

  public static final int resd1 = 34;

  public static final int resd4 = 8;

  public static final int resd5 = 3;

  public static final int resd7 = 5;

  public static final int resd8 = 14;

  public static final int resd9 = 0;

  public static final int rese0 = 8;

  public static final int rese1 = 35;

  public static final int rese4 = 9;

  public static final int rese5 = 4;

  public static final int rese7 = 6;

  public static final int rese8 = 15;

  public static final int rese9 = 1;

  public static final int resf0 = 9;

  public static final int resf1 = 36;

  public static final int resf7 = 7;

  public static final int resf8 = 16;

  public static final int resf9 = 2;

  public static final int resg0 = 10;

  public static final int resg1 = 37;

  public static final int resg4 = 0;

  public static final int resg5 = 0;

  public static final int resg7 = 8;

  public static final int resg8 = 17;

  public static final int resh0 = 11;

  public static final int resh1 = 39;

  public static final int resh4 = 1;

  public static final int resh5 = 1;

  public static final int resh7 = 9;

  public static final int resh8 = 18;

  public static final int resi0 = 12;

  public static final int resi1 = 40;

  public static final int resi4 = 2;

  public static final int resi5 = 2;

  public static final int resi7 = 10;

  public static final int resi8 = 19;

  public static final int resj0 = 13;

  public static final int resj1 = 41;

  public static final int resj4 = 3;

  public static final int resj5 = 3;

  public static final int resj6 = 0;

  public static final int resj7 = 11;

  public static final int resj8 = 20;

  public static final int resk0 = 14;

  public static final int resk3 = 0;

  public static final int resk4 = 4;

  public static final int resk5 = 4;

  public static final int resk7 = 12;

  public static final int resk8 = 21;

  public static final int resl = 0;

  public static final int resl0 = 15;

  public static final int resl1 = 0;

  public static final int resl3 = 1;

  public static final int resl4 = 5;

  public static final int resl5 = 5;

  public static final int resl7 = 13;

  public static final int resl8 = 22;

  public static final int resm = 1;

  public static final int resm0 = 16;

  public static final int resm1 = 1;

  public static final int resm3 = 2;

  public static final int resm4 = 6;

  public static final int resm5 = 6;

  public static final int resm7 = 14;

  public static final int resm8 = 23;

  public static final int resn = 2;

  public static final int resn0 = 17;

  public static final int resn1 = 2;

  public static final int resn4 = 7;

  public static final int resn5 = 7;

  public static final int resn7 = 15;

  public static final int resn8 = 24;

  public static final int reso = 3;

  public static final int reso0 = 18;

  public static final int reso1 = 3;

  public static final int reso2 = 0;

  public static final int reso3 = 0;

  public static final int reso4 = 11;

  public static final int reso5 = 8;

  public static final int reso6 = 0;

  public static final int reso7 = 16;

  public static final int reso8 = 25;

  public static final int resp = 4;

  public static final int resp0 = 19;

  public static final int resp1 = 4;

  public static final int resp2 = 1;

  public static final int resp3 = 1;

  public static final int resp4 = 12;

  public static final int resp5 = 9;

  public static final int resp7 = 17;

  public static final int resp8 = 26;

  public static final int resq = 5;

  public static final int resq0 = 20;

  public static final int resq1 = 5;

  public static final int resq3 = 2;

  public static final int resq5 = 10;

  public static final int resq6 = 0;

  public static final int resq7 = 18;

  public static final int resq8 = 27;

  public static final int resr = 6;

  public static final int resr1 = 6;

  public static final int resr2 = 0;

  public static final int resr3 = 3;

  public static final int resr4 = 0;

  public static final int resr5 = 11;

  public static final int resr7 = 19;

  public static final int resr8 = 28;

  public static final int ress = 7;

  public static final int ress2 = 1;

  public static final int ress3 = 4;

  public static final int ress4 = 1;

  public static final int ress5 = 12;

  public static final int ress7 = 20;

  public static final int ress8 = 29;

  public static final int rest0 = 3;

  public static final int rest2 = 2;

  public static final int rest3 = 5;

  public static final int rest4 = 2;

  public static final int rest5 = 13;

  public static final int rest6 = 0;

  public static final int rest7 = 21;

  public static final int rest8 = 30;

  public static final int resu1 = 0;

  public static final int resu2 = 3;

  public static final int resu3 = 6;

  public static final int resu6 = 1;

  public static final int resu7 = 22;

  public static final int resu8 = 31;

  public static final int resv = 0;

  public static final int resv0 = 0;

  public static final int resv1 = 1;

  public static final int resv2 = 4;

  public static final int resv3 = 7;

  public static final int resv6 = 2;

  public static final int resv7 = 23;

  public static final int resv8 = 32;

  public static final int resw = 1;

  public static final int resw0 = 1;

  public static final int resw2 = 5;

  public static final int resw3 = 8;

  public static final int resw4 = 0;

  public static final int resw5 = 0;

  public static final int resw6 = 3;

  public static final int resw7 = 24;

  public static final int resw8 = 33;

  public static final int resx = 2;

  public static final int resx0 = 2;

  public static final int resx1 = 0;

  public static final int resx2 = 6;

  public static final int resx3 = 9;

  public static final int resx4 = 1;

  public static final int resx5 = 1;

  public static final int resx6 = 4;

  public static final int resx7 = 25;

  public static final int resx8 = 34;

  public static final int resy0 = 3;

  public static final int resy1 = 1;

  public static final int resy2 = 7;

  public static final int resy3 = 10;

  public static final int resy5 = 2;

  public static final int resy6 = 5;

  public static final int resy8 = 35;

  public static final int resz0 = 4;

  public static final int resz1 = 2;

  public static final int resz2 = 8;

  public static final int resz3 = 11;

  public static final int resz4 = 0;

  public static final int resz5 = 3;

  public static final int resz6 = 6;

  public static final int resz7 = 0;

  public static final int resz8 = 36;

  /**
   * Has 29 values, at indices 0 to 28, so an index of 29 or more throws
   * ArrayIndexOutOfBoundsException. The value 2130969056 sits at index 12 here, at index 3 in
   * stylek and at index 0 in stylel2, so a position means something only for the array it was
   * taken from.
   */
  public static final int[] stylea = new int[] {
          2130968658, 2130968665, 2130968666, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968982, 2130969009, 2130969010, 2130969056, 2130969172, 2130969179, 2130969187, 2130969188, 2130969192, 2130969212, 2130969236, 2130969378, 2130969530, 2130969585, 2130969604, 2130969605, 2130969763, 2130969767, 2130969905, 2130969918
  };

  /**
   * Its single value 16842931 also sits at index 0 of stylei2, stylee3 and stylev5.
   */
  public static final int[] styleableb = new int[] {
          16842931
  };

  /**
   * Its single value 16843071 is also index 0 of styles0, while in styled2 the same value sits at
   * index 11.
   */
  public static final int[] stylec = new int[] {
          16843071
  };

  /**
   * Has length 0, so a for-each loop over it runs no iterations and any index, even 0, throws
   * ArrayIndexOutOfBoundsException. Code that receives this array has to check its length before
   * reading an element.
   */
  public static final int[] styled = new int[] {
  };

  /**
   * Its six values open with the same two as stylea, at the same indices 0 and 1, but 2130969172
   * is index 3 here and index 13 in stylea. One set of indices cannot serve both arrays.
   */
  public static final int[] stylee = new int[] {
          2130968658, 2130968665, 2130968815, 2130969172, 2130969767, 2130969918
  };

  public static final int[] stylef = new int[] {
          2130969084, 2130969218
  };

  /**
   * One low-band value, 16842994, comes first and seven high-band values follow. Ascending order
   * forces this layout, since every low-band value is smaller than every high-band one.
   */
  public static final int[] styleg = new int[] {
          16842994, 2130968725, 2130968726, 2130969366, 2130969367, 2130969526, 2130969702, 2130969717
  };

  /**
   * Its six values match styleR6 in content and order, yet the two fields hold separate array
   * objects. So styleh == styleR6 is false, while Arrays.equals(styleh, styleR6) is true.
   */
  public static final int[] styleh = new int[] {
          16843036, 16843156, 16843157, 16843158, 16843532, 16843533
  };

  public static final int[] stylei = new int[] {
          16842960, 16843161
  };

  /**
   * 16843161 is index 0 here, index 1 in stylei, and the only element of styleS6.
   */
  public static final int[] stylej = new int[] {
          16843161, 16843849, 16843850, 16843851
  };

  /**
   * Eight values: three in the low band at indices 0 to 2, then five in the high band starting at
   * index 3 with 2130969056.
   */
  public static final int[] stylek = new int[] {
          16842964, 16843919, 16844096, 2130969056, 2130969085, 2130969356, 2130969357, 2130969753
  };

  /**
   * The four values are 2130969747, 2130969748, 2130969750 and 2130969751, skipping 2130969749. An
   * index cannot be worked out as value minus 2130969747: 2130969750 sits at index 2, not 3.
   */
  public static final int[] stylet = new int[] {
          2130969747, 2130969748, 2130969750, 2130969751
  };

  /**
   * The three values run without a gap, so here index equals value minus 2130969351, for example
   * 2130969353 gives index 2. This holds only for this array.
   */
  public static final int[] styleu = new int[] {
          2130969351, 2130969352, 2130969353
  };

  public static final int[] styley = new int[] {
          16843033, 2130969737, 2130969903, 2130969904
  };

  public static final int[] stylez = new int[] {
          16843074, 2130969898, 2130969899, 2130969900
  };

  /**
   * All seven values lie in the low band, from 16842804 up to 16843667.
   */
  public static final int[] styleA = new int[] {
          16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
  };

  /**
   * Has 22 values. Its last four, 2130969149, 2130969158, 2130969817 and 2130969873, sit at
   * indices 18 to 21 here and at indices 12 to 15 in styley7, in the same order.
   */
  public static final int[] styleB = new int[] {
          16842804, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130969035, 2130969036, 2130969037, 2130969038, 2130969040, 2130969041, 2130969042, 2130969043, 2130969060, 2130969116, 2130969149, 2130969158, 2130969267, 2130969359, 2130969817, 2130969873
  };

  /**
   * Ascending order holds across the whole list: 16842839 and 16842926 come first, then 2130968582
   * onward. A value placed here would need to go in its sorted position, not at the end, for that
   * order to stay intact.
   */
  public static final int[] styleC = new int[] {
          16842839, 16842926, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968618, 2130968625, 2130968626, 2130968627, 2130968628, 2130968650, 2130968699, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968728, 2130968729, 2130968763, 2130968773, 2130968828, 2130968829, 2130968830, 2130968833, 2130968834, 2130968835, 2130968836, 2130968853, 2130968855, 2130968866, 2130968906, 2130968999, 2130969004, 2130969005, 2130969015, 2130969020, 2130969047, 2130969048, 2130969052, 2130969053, 2130969055, 2130969187, 2130969206, 2130969362, 2130969363, 2130969364, 2130969365, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969558, 2130969559, 2130969560, 2130969584, 2130969586, 2130969615, 2130969617, 2130969618, 2130969619, 2130969650, 2130969653, 2130969655, 2130969656, 2130969728, 2130969729, 2130969781, 2130969840, 2130969842, 2130969843, 2130969844, 2130969846, 2130969847, 2130969848, 2130969849, 2130969861, 2130969862, 2130969920, 2130969921, 2130969923, 2130969924, 2130969977, 2130970014, 2130970015, 2130970016, 2130970017, 2130970018, 2130970019, 2130970020, 2130970021, 2130970022, 2130970023
  };

  /**
   * All twelve values are high-band, and the pair 2130969975 and 2130969976 closes the list at
   * indices 10 and 11.
   */
  public static final int[] styleD = new int[] {
          2130968659, 2130968669, 2130968670, 2130968672, 2130968673, 2130968674, 2130969189, 2130969190, 2130969447, 2130969537, 2130969975, 2130969976
  };

  public static final int[] styleQ = new int[] {
          16843065, 2130969177, 2130969213, 2130969460, 2130969691, 2130969693, 2130969933, 2130969936, 2130969938
  };

  /**
   * 2130969056 sits at index 1, after a single smaller value, and the trio 2130969551, 2130969553,
   * 2130969554 occupies indices 9 to 11.
   */
  public static final int[] styleR = new int[] {
          2130968667, 2130969056, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969180, 2130969529, 2130969551, 2130969553, 2130969554
  };

  public static final int[] styleS = new int[] {
          16843072, 2130969230
  };

  /**
   * Has 22 values. The seven at indices 13 to 19 are exactly styleW2 in order, so index i in
   * styleW2 matches index i + 13 here. For example, 2130969551 is index 3 in styleW2 and index 16
   * here.
   */
  public static final int[] styleV = new int[] {
          16843039, 16843040, 16843840, 2130968667, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968689, 2130968690, 2130968691, 2130969166, 2130969403, 2130969404, 2130969405, 2130969551, 2130969553, 2130969554, 2130969557, 2130969663, 2130969666
  };

  public static final int[] styler0 = new int[] {
          2130968634
  };

  /**
   * Includes 2130968897, 898, 900, 901 and 903 but not 899 or 902, which styleD6 has. So
   * 2130968900 is index 10 here but index 3 in styleD6.
   */
  public static final int[] styles0 = new int[] {
          16843071, 16843072, 2130968739, 2130968740, 2130968741, 2130968743, 2130968744, 2130968745, 2130968897, 2130968898, 2130968900, 2130968901, 2130968903
  };

  /**
   * Starts with seven low-band values, so the first high-band value, 2130968766, sits at index 7.
   */
  public static final int[] styleu0 = new int[] {
          16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968766, 2130968767, 2130968771, 2130968772, 2130968774, 2130968775, 2130968776, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968789, 2130968790, 2130968791, 2130968793, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814, 2130969074, 2130969178, 2130969193, 2130969198, 2130969632, 2130969663, 2130969666, 2130969698, 2130969863, 2130969879
  };

  /**
   * 2130969657 and 2130969720 sit at indices 4 and 6 here, and at indices 1 and 2 in styleH3.
   */
  public static final int[] stylek1 = new int[] {
          2130968765, 2130968785, 2130968786, 2130968787, 2130969657, 2130969718, 2130969720
  };

  public static final int[] styles1 = new int[] {
          2130969007, 2130969028, 2130969029, 2130969033, 2130969064, 2130969114, 2130969162, 2130969214, 2130969216, 2130969217, 2130969602, 2130969603, 2130969606, 2130969607, 2130969608, 2130969740, 2130969860, 2130969878
  };

  public static final int[] stylet1 = new int[] {
          2130968804, 2130968807
  };

  /**
   * 2130969435 is index 1 here and the only element of stylei6.
   */
  public static final int[] stylew1 = new int[] {
          2130968805, 2130969435, 2130969658
  };

  public static final int[] styleA1 = new int[] {
          2130968819, 2130968820, 2130968821, 2130968904, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969101, 2130969160, 2130969451, 2130969640, 2130969642, 2130969754, 2130969905, 2130969907, 2130969908, 2130969915, 2130969919
  };

  /**
   * The two values 2130969281 and 2130969282 are consecutive.
   */
  public static final int[] styleY1 = new int[] {
          2130969281, 2130969282
  };

  public static final int[] styleb2 = new int[] {
          16843173, 16843551, 16844359, 2130968635, 2130969261
  };

  public static final int[] stylec2 = new int[] {
          16843015, 2130968723, 2130968730, 2130968731
  };

  /**
   * 16843551 is index 13 here but index 15 in styleg2, because styleg2 inserts 16843189 and
   * 16843190 right after 16843072. Every later shared value is shifted by two there as well.
   */
  public static final int[] styled2 = new int[] {
          16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968639, 2130968640, 2130968678, 2130968679, 2130968680, 2130968758, 2130968886, 2130968887, 2130969034, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969168, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969330, 2130969331, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969344, 2130969355, 2130969493, 2130969494, 2130969566, 2130969574, 2130969582, 2130969609, 2130969610, 2130969611, 2130969941, 2130969943, 2130969945, 2130969984
  };

  /**
   * Shares the long run starting at 2130969283 with styled2 and styleg2. Its low-band head
   * differs, though (it has 16842965 to 16842969 and 16844091, 16844092), so the run begins at a
   * different index in each array.
   */
  public static final int[] stylee2 = new int[] {
          16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968678, 2130968679, 2130968680, 2130968758, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968883, 2130968886, 2130968887, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969168, 2130969274, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969330, 2130969331, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969344, 2130969349, 2130969355
  };

  public static final int[] stylef2 = new int[] {
          2130968889, 2130969578
  };

  /**
   * The run starting at 2130969283 here skips 2130969301 and 2130969324, both of which styled2
   * keeps. After each gap, positions shift by one more relative to styled2.
   */
  public static final int[] styleg2 = new int[] {
          16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968639, 2130968640, 2130968678, 2130968679, 2130968680, 2130968758, 2130968882, 2130968886, 2130968887, 2130968998, 2130969034, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969168, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969325, 2130969326, 2130969327, 2130969328, 2130969330, 2130969331, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969344, 2130969355, 2130969493, 2130969494, 2130969566, 2130969574, 2130969582, 2130969611, 2130969943, 2130969945
  };

  public static final int[] styleh2 = new int[] {
          2130969260, 2130969752
  };

  /**
   * Begins with 16842931, the only value of styleableb, followed by six high-band values.
   */
  public static final int[] stylei2 = new int[] {
          16842931, 2130969278, 2130969279, 2130969280, 2130969329, 2130969342, 2130969343
  };

  public static final int[] stylej2 = new int[] {
          2130968648, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968983, 2130968984, 2130968985, 2130969457
  };

  public static final int[] stylek2 = new int[] {
          2130968646, 2130968647, 2130968675, 2130968827, 2130969039, 2130969165, 2130969727, 2130969886
  };

  /**
   * Its single value 2130969056 sits at index 0 here and at index 1 in stylem2.
   */
  public static final int[] stylel2 = new int[] {
          2130969056
  };

  public static final int[] stylem2 = new int[] {
          2130968818, 2130969056, 2130969095, 2130969178, 2130969698, 2130969713
  };

  public static final int[] stylen2 = new int[] {
          2130968681, 2130968682
  };

  /**
   * Has 17 values. Index 0 is the low-band 16842766, and 2130968667 and 2130968668 follow at
   * indices 1 and 2, the same positions they hold in stylem9.
   */
  public static final int[] styleq2 = new int[] {
          16842766, 2130968667, 2130968668, 2130968698, 2130969056, 2130969074, 2130969107, 2130969108, 2130969178, 2130969191, 2130969449, 2130969601, 2130969632, 2130969663, 2130969666, 2130969698, 2130969967
  };

  /**
   * Its single value 2130968681 is index 0 of stylen2.
   */
  public static final int[] styleG2 = new int[] {
          2130968681
  };

  public static final int[] styleI2 = new int[] {
          2130969247, 2130969360
  };

  /**
   * Seven consecutive values from 2130969150 to 2130969156, so index equals value minus 2130969150
   * throughout.
   */
  public static final int[] styleL2 = new int[] {
          2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156
  };

  public static final int[] styleM2 = new int[] {
          16844082, 16844083, 16844095, 16844143, 16844144, 2130969148, 2130969157, 2130969158, 2130969159, 2130969955
  };

  /**
   * Two low-band values come before the single high-band value 2130969161, which therefore sits at
   * index 2.
   */
  public static final int[] styleN2 = new int[] {
          16843017, 16843264, 2130969161
  };

  public static final int[] styleR2 = new int[] {
          16842755, 16842960, 16842961
  };

  /**
   * This is styleR2 without its middle value, so 16842961 is index 1 here but index 2 in styleR2.
   */
  public static final int[] styleS2 = new int[] {
          16842755, 16842961
  };

  public static final int[] styleT2 = new int[] {
          16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
  };

  /**
   * 16843173 sits at index 0 here and also appears in styleb2 and styleZ4, at a different position
   * in each.
   */
  public static final int[] styleU2 = new int[] {
          16843173, 16844052
  };

  public static final int[] styleV2 = new int[] {
          2130968637, 2130968692, 2130968716, 2130968905, 2130968973, 2130969207, 2130969208, 2130969209, 2130969210, 2130969549, 2130969634, 2130969635, 2130969637, 2130969986
  };

  public static final int[] styleW2 = new int[] {
          2130969403, 2130969404, 2130969405, 2130969551, 2130969553, 2130969554, 2130969557
  };

  public static final int[] styleX2 = new int[] {
          16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968975, 2130969164, 2130969493, 2130969495, 2130969941, 2130969943, 2130969945
  };

  /**
   * Shares its first 16 values with stylea3, then the tails differ. 2130969988 is index 16 here
   * and index 17 in stylea3; 2130969992 appears only here and 2130969987 only in stylea3.
   */
  public static final int[] styleY2 = new int[] {
          16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968975, 2130969164, 2130969493, 2130969495, 2130969943, 2130969945, 2130969988, 2130969989, 2130969990, 2130969991, 2130969992
  };

  /**
   * 2130968975 is index 0 here, while styleX2, styleY2 and stylea3 hold it at index 12, 10 and 10.
   */
  public static final int[] styleZ2 = new int[] {
          2130968975, 2130969034, 2130969164, 2130969258, 2130969495, 2130969566, 2130969568, 2130969569, 2130969570, 2130969571, 2130969721, 2130969943
  };

  public static final int[] stylea3 = new int[] {
          16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968975, 2130969164, 2130969493, 2130969495, 2130969943, 2130969945, 2130969987, 2130969988, 2130969989, 2130969990, 2130969991
  };

  public static final int[] styleb3 = new int[] {
          2130969164, 2130969495, 2130969496, 2130969497, 2130969539, 2130969541, 2130969542, 2130969947, 2130969948, 2130969949, 2130969981, 2130969982, 2130969983
  };

  public static final int[] stylec3 = new int[] {
          16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968678, 2130968679, 2130968680, 2130968758, 2130968886, 2130968887, 2130969168, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969330, 2130969331, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969344, 2130969355, 2130969448, 2130969453, 2130969459, 2130969463
  };

  /**
   * Five low-band values at indices 0 to 4 come before four high-band ones.
   */
  public static final int[] styled3 = new int[] {
          16842927, 16842948, 16843046, 16843047, 16843048, 2130969010, 2130969018, 2130969454, 2130969697
  };

  public static final int[] stylee3 = new int[] {
          16842931, 16842996, 16842997, 16843137
  };

  public static final int[] stylef3 = new int[] {
          2130969211, 2130969215
  };

  public static final int[] styleg3 = new int[] {
          16843436, 16843437
  };

  /**
   * Four consecutive values from 2130968660, so index equals value minus 2130968660.
   */
  public static final int[] styleh3 = new int[] {
          2130968660, 2130968661, 2130968662, 2130968663
  };

  /**
   * Six consecutive values from 2130969407 to 2130969412.
   */
  public static final int[] stylei3 = new int[] {
          2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412
  };

  public static final int[] stylej3 = new int[] {
          16843296, 2130969715, 2130969716
  };

  /**
   * Has 21 values. The four at indices 1 to 4 (16843191 to 16843194) open styleU3 at indices 0 to
   * 3.
   */
  public static final int[] stylen3 = new int[] {
          16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968667, 2130968668, 2130968914, 2130969056, 2130969192, 2130969194, 2130969195, 2130969196, 2130969199, 2130969200, 2130969632, 2130969663, 2130969666, 2130969755, 2130969756
  };

  public static final int[] styleH3 = new int[] {
          2130968764, 2130969657, 2130969720
  };

  /**
   * Ends with 2130970026, the largest value in any array here. That is 16513621 below
   * Integer.MAX_VALUE (2147483647), so adding more than 16513621 to it as an int wraps to a
   * negative number.
   */
  public static final int[] styleL3 = new int[] {
          16843277, 2130968986, 2130968987, 2130968988, 2130968989, 2130969536, 2130969616, 2130970024, 2130970025, 2130970026
  };

  public static final int[] styleU3 = new int[] {
          16843191, 16843192, 16843193, 16843194, 2130969228, 2130969240, 2130969241, 2130969248, 2130969249, 2130969253
  };

  /**
   * The pair 2130969755 and 2130969756 closes the list at indices 11 and 12, the same pair that
   * closes stylen3 and styleD6.
   */
  public static final int[] stylef4 = new int[] {
          16843237, 2130968742, 2130968766, 2130968768, 2130968769, 2130968770, 2130968771, 2130969632, 2130969663, 2130969666, 2130969749, 2130969755, 2130969756
  };

  public static final int[] styleq4 = new int[] {
          2130968730, 2130968757, 2130969968
  };

  public static final int[] styleu4 = new int[] {
          2130969011, 2130969016, 2130969017, 2130969019, 2130969268
  };

  /**
   * This is styleq4 without 2130968757, so 2130969968 is index 1 here and index 2 in styleq4. It
   * is also the only element of styleV6.
   */
  public static final int[] stylev4 = new int[] {
          2130968730, 2130969968
  };

  /**
   * The adjacent pair 2130969663 and 2130969666 also appears in many other arrays, such as styleV
   * at indices 20 and 21 and styleq2 at 13 and 14. Its position has to be read per array.
   */
  public static final int[] styley4 = new int[] {
          2130969663, 2130969666
  };

  public static final int[] styleB4 = new int[] {
          16843958, 16844159, 2130969359
  };

  /**
   * Differs from styleB4 only in its first value (16842804 here, 16843958 there), so indices 1 and
   * 2 hold the same values in both.
   */
  public static final int[] styleF4 = new int[] {
          16842804, 16844159, 2130969359
  };

  public static final int[] styleJ4 = new int[] {
          2130968806, 2130969259
  };

  public static final int[] styleK4 = new int[] {
          2130969379, 2130969381, 2130969529, 2130969764, 2130969906
  };

  public static final int[] styleQ4 = new int[] {
          16842766, 16842960, 16843156, 16843230, 16843231, 16843232
  };

  /**
   * Has 23 values: 13 low-band at indices 0 to 12, then ten high-band from 2130968595 at index 13.
   */
  public static final int[] styleR4 = new int[] {
          16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968595, 2130968615, 2130968617, 2130968636, 2130968890, 2130969199, 2130969200, 2130969538, 2130969692, 2130969926
  };

  public static final int[] styleS4 = new int[] {
          16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969600, 2130969757
  };

  /**
   * Six consecutive values from 2130969464 to 2130969469.
   */
  public static final int[] styleT4 = new int[] {
          2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469
  };

  public static final int[] styleU4 = new int[] {
          2130968639, 2130968640, 2130969034, 2130969492, 2130969494, 2130969566, 2130969609, 2130969610, 2130969611, 2130969943
  };

  public static final int[] styleV4 = new int[] {
          2130969540, 2130969543
  };

  public static final int[] styleW4 = new int[] {
          2130968644, 2130968974, 2130969274, 2130969470, 2130969493, 2130969699
  };

  public static final int[] styleX4 = new int[] {
          2130968990, 2130969275
  };

  /**
   * Three consecutive values from 2130969814 to 2130969816.
   */
  public static final int[] styleY4 = new int[] {
          2130969814, 2130969815, 2130969816
  };

  public static final int[] styleZ4 = new int[] {
          16843093, 16843097, 16843173, 2130969402, 2130969663
  };

  public static final int[] stylef5 = new int[] {
          2130968667, 2130969056, 2130969226, 2130969227, 2130969232, 2130969233, 2130969237, 2130969238, 2130969239, 2130969251, 2130969252, 2130969253, 2130969264, 2130969455
  };

  public static final int[] styleu5 = new int[] {
          2130969171, 2130969235, 2130969456, 2130969551, 2130969557
  };

  /**
   * Opens with four low-band values, so its first high-band value, 2130968701, sits at index 4.
   */
  public static final int[] stylev5 = new int[] {
          16842931, 16842964, 16842973, 16843039, 2130968701, 2130969016, 2130969017, 2130969045, 2130969056, 2130969171, 2130969227, 2130969229, 2130969231, 2130969232, 2130969233, 2130969234, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969250, 2130969253, 2130969254, 2130969455, 2130969663, 2130969666, 2130969758, 2130969759, 2130969760, 2130969761, 2130969927
  };

  public static final int[] styled6 = new int[] {
          2130968803, 2130969813
  };

  public static final int[] stylee6 = new int[] {
          2130968649, 2130969030, 2130969031, 2130969032, 2130969358, 2130969444, 2130969452, 2130969498, 2130969534, 2130969545, 2130969633, 2130969731, 2130969732, 2130969733, 2130969734, 2130969735, 2130969928, 2130969929, 2130969930
  };

  public static final int[] stylef6 = new int[] {
          16843126, 16843465, 2130969548
  };

  public static final int[] styleg6 = new int[] {
          2130969746
  };

  /**
   * Mixes two low-band values with three high-band ones. 2130969984 is last here and also last in
   * styled2.
   */
  public static final int[] styleh6 = new int[] {
          16842972, 16843551, 2130969317, 2130969493, 2130969984
  };

  public static final int[] stylei6 = new int[] {
          2130969435
  };

  public static final int[] stylek6 = new int[] {
          2130969461, 2130969974
  };

  public static final int[] stylel6 = new int[] {
          2130969550, 2130969556
  };

  public static final int[] stylem6 = new int[] {
          16842948, 16842987, 16842993, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969276, 2130969631, 2130969726, 2130969738
  };

  public static final int[] stylen6 = new int[] {
          2130969220
  };

  public static final int[] stylep6 = new int[] {
          2130968688
  };

  /**
   * Four low-band values, from 16842970 to 16843364, lead into thirteen high-band ones starting
   * with 2130968808.
   */
  public static final int[] styler6 = new int[] {
          16842970, 16843039, 16843296, 16843364, 2130968808, 2130968881, 2130968991, 2130969167, 2130969201, 2130969273, 2130969612, 2130969613, 2130969648, 2130969649, 2130969762, 2130969771, 2130969985
  };

  public static final int[] styles6 = new int[] {
          2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919
  };

  /**
   * Its first seven values run without a gap, from 2130968897 to 2130968903, so index equals value
   * minus 2130968897 only for indices 0 to 6.
   */
  public static final int[] styleD6 = new int[] {
          2130968897, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130969663, 2130969666, 2130969755, 2130969756
  };

  public static final int[] styleE6 = new int[] {
          16842766, 16842788, 16843078, 16843486, 16843487, 2130969169, 2130969170, 2130969262, 2130969263, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969895, 2130969896, 2130969897, 2130969901, 2130969933, 2130969934, 2130969935, 2130969937
  };

  public static final int[] styleF6 = new int[] {
          2130969723, 2130969724, 2130969725
  };

  public static final int[] styleG6 = new int[] {
          16843039, 2130968616, 2130968641, 2130968664, 2130968667, 2130968668, 2130969056, 2130969445
  };

  public static final int[] styleP6 = new int[] {
          16842930, 16843126, 16843131, 16843362, 2130969585
  };

  public static final int[] styleQ6 = new int[] {
          16842960, 2130968888
  };

  /**
   * Same content as styleh, but it is a separate object, so a write to an element of one is not
   * seen through the other.
   */
  public static final int[] styleR6 = new int[] {
          16843036, 16843156, 16843157, 16843158, 16843532, 16843533
  };

  /**
   * Its single value 16843161 is index 1 of stylei and index 0 of stylej.
   */
  public static final int[] styleS6 = new int[] {
          16843161
  };

  public static final int[] styleT6 = new int[] {
          2130968992
  };

  public static final int[] styleU6 = new int[] {
          16843044, 16843045, 16843074, 2130969701, 2130969730, 2130969777, 2130969778, 2130969782, 2130969892, 2130969893, 2130969894, 2130969932, 2130969939, 2130969940
  };

  /**
   * Its single value 2130969968 also closes styleq4 and stylev4.
   */
  public static final int[] styleV6 = new int[] {
          2130969968
  };

  public static final int[] styleW6 = new int[] {
          16842754, 16842994, 16843087
  };

  /**
   * Has 26 values. 2130969785 to 2130969806 run without a gap at indices 0 to 21, then 2130969808,
   * 2130969810, 2130969811 and 2130969812 fill indices 22 to 25, skipping 2130969807 and
   * 2130969809. Value minus 2130969785 gives the index only through index 21.
   */
  public static final int[] styleX6 = new int[] {
          2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793, 2130969794, 2130969795, 2130969796, 2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803, 2130969804, 2130969805, 2130969806, 2130969808, 2130969810, 2130969811, 2130969812
  };

  /**
   * Twelve low-band values fill indices 0 to 11, and the four high-band values at 12 to 15 match
   * the last four of styleB.
   */
  public static final int[] styley7 = new int[] {
          16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969149, 2130969158, 2130969817, 2130969873
  };

  public static final int[] styleM7 = new int[] {
          2130969868
  };

  /**
   * Seven low-band values lead, so its first high-band value, 2130968705, sits at index 7.
   */
  public static final int[] styleO7 = new int[] {
          16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969086, 2130969173, 2130969174, 2130969175, 2130969176, 2130969183, 2130969184, 2130969185, 2130969186, 2130969561, 2130969562, 2130969563, 2130969564, 2130969565, 2130969575, 2130969576, 2130969577, 2130969597, 2130969598, 2130969599, 2130969663, 2130969666, 2130969741, 2130969742, 2130969743, 2130969744, 2130969745, 2130969768, 2130969769, 2130969770
  };

  public static final int[] stylec9 = new int[] {
          16842804, 2130969072, 2130969073
  };

  /**
   * Opens with 16842927 and 16843072, then high-band values from 2130968724 onward.
   */
  public static final int[] styleg9 = new int[] {
          16842927, 16843072, 2130968724, 2130968816, 2130968817, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130969378, 2130969380, 2130969446, 2130969455, 2130969527, 2130969528, 2130969585, 2130969763, 2130969765, 2130969766, 2130969905, 2130969909, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969916, 2130969917
  };

  public static final int[] styleh9 = new int[] {
          16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968667
  };

  /**
   * Eleven low-band values at indices 0 to 10 are followed by a single high-band value,
   * 2130969941, at index 11.
   */
  public static final int[] stylei9 = new int[] {
          16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969941
  };

  public static final int[] stylej9 = new int[] {
          16842960, 2130968656, 2130968884, 2130968885, 2130969050, 2130969275, 2130969490, 2130969566, 2130969739, 2130969942, 2130969944
  };

  public static final int[] stylek9 = new int[] {
          2130968888, 2130969625, 2130969626, 2130969627, 2130969628
  };

  /**
   * Starts with 16842752, the smallest value in any array here.
   */
  public static final int[] stylel9 = new int[] {
          16842752, 16842970, 2130969552, 2130969555, 2130969884
  };

  /**
   * 2130968667 and 2130968668 sit at indices 1 and 2, matching their positions in styleq2.
   */
  public static final int[] stylem9 = new int[] {
          16842964, 2130968667, 2130968668
  };

  public static final int[] stylen9 = new int[] {
          16842948
  };

  /**
   * Like every array field, only the reference is final; the elements are not. All readers share
   * the one array created during class initialization, so a write to an element changes what every
   * other reader sees.
   */
  public static final int[] styleo9 = new int[] {
          16842960, 16842994, 16842995
  };
}
