/*
 * Holds four integer ids, each fixed as a literal when the class loads.
 */
package unnamed;

public final class StringIds {
    public static final int firstId;
    public static final int fourthId;
    public static final int secondId;
    public static final int thirdId;

    static {
        firstId = 2131952889;
        secondId = 2131952890;
        thirdId = 2131952901;
        fourthId = 2131952902;
    }
}
