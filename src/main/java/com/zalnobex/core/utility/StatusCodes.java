/*
 * Integer result codes shared as named constants. Every value is distinct, so each code maps back
 * to one name; only SUCCESS (0) and VERIFICATON_SUCCESS (1) are non-negative.
 */
package com.zalnobex.core.utility;

public class StatusCodes {
    public static final int PRIVATE_CONTENT         = -2;
    public static final int MOBILE_NOT_VERIFIED     = -3;
    public static final int USER_EXISTS             = -5;
    public static final int MISSING_PARAMETERS      = -6;
    public static final int INVALID_NUMBER          = -7;
    public static final int OTP_FAILED              = -8;
    public static final int OTP_SENT_DB_FAILED      = -9;
    public static final int VERIFICATION_FAILED     = -10;
    public static final int ALREADY_VERIFIED        = -11;
    public static final int ALREADY_FOLLOWING       = -12;
    public static final int NOT_FOLLOWING           = -13;
    public static final int ALREADY_LIKED           = -14;
    /**
     * This is 1, not SUCCESS's 0, so a check against SUCCESS alone does not match it.
     */
    public static final int VERIFICATON_SUCCESS     = 1;
    public static final int SUCCESS                 = 0;
    public static final int NOT_FOUND               = -1;
    public static final int IMPOSSIBRU               = -999;
}
