/*
 * Provides leveled logging whose level and on/off switch are static, so they are shared by every
 * Logger instance. Each level method checks mIsEnabled and compares mCurrentLevel with its own
 * level constant. The static initializer sets the default tag, opens all levels and looks up two
 * static methods by name through reflection. error() and user() format the message behind a thread
 * and class prefix from buildLogPrefix and pass it to those methods, using the instance tag or
 * else the shared default. buildLogPrefix and getLogLine both read stack frame 4 to find the
 * calling code.
 */
package com.selrotor.core.log;

import com.selrotor.core.Exceptions.CaughtExceptionManager;
import com.selrotor.core.util.Utility;

import java.lang.reflect.Method;
import java.util.Locale;

public class Logger implements ILogger
{
    /**
     * A call passes when mCurrentLevel is at or below its constant: at WARN (5), w, e and the
     * ASSERT-gated methods pass, while d (3) and i (4) do not.
     */
    public static final int ASSERT = 7;
    public static final int DEBUG = 3;
    public static final int ERROR = 6;
    public static final int INFO = 4;
    public static final int VERBOSE = 2;
    public static final int WARN = 5;
    // XOR-encoded string table read by decode()
    private static char[] encodedChars;
    /**
     * decode multiplies this by the character index and XORs the result into each table entry; it
     * is set together with encodedChars in initStringTable.
     */
    private static long decodeKey;
    /**
     * Static, so setLevel changes filtering for all instances; the initial VERBOSE lets every
     * level pass.
     */
    protected static int mCurrentLevel;
    protected static boolean mIsEnabled;
    /**
     * Stays null if no method name matches or the lookup throws; error() then fails inside its try
     * and only reports the failure.
     */
    private static Method errorLogMethod;
    private static String defaultTag;
    /**
     * Null means the defaultTag at call time is used, so a later setGlobalDefaultTag still affects
     * this instance.
     */
    private String mTag = null;
    private static Method userLogMethod;
    //region Constructor and Static Variables
    static
    {
        // Must come first, because every decode call below reads encodedChars and decodeKey.
        initStringTable();

        defaultTag = decode(10, '\ud1ce', 92).intern();

        mCurrentLevel = Logger.VERBOSE;

        mIsEnabled = true;

        try
        {
            String classNamePrefix = decode(12, '\u58ce', 102).intern();
            // The class name is built from two decoded pieces and resolved with Class.forName.
            Class<?> clazz = Class.forName(classNamePrefix + decode(4, '\0', 114).intern());

            // Look up the error and user log methods by name via reflection
            for (Method method : clazz.getMethods())
            {
                // getMethods includes inherited public methods in no fixed order, so if several
                // share a matched name the last one seen is kept.
                if (decode(1, '\0', 118).intern().equals(method.getName())) errorLogMethod = method;
                else if (decode(1, '\uc378', 119).intern().equals(method.getName())) userLogMethod = method;
            }
        }

        catch (Throwable ex)
        {
            // Lookup failures are reported and not rethrown, so class loading goes on with the
            // method fields unset.
            CaughtExceptionManager.handleException(ex);
            decode(6, '\ufadf', 120).intern();
            decode(18, '\0', 126).intern();
            ex.getMessage();
        }
    }

    //endregion

    public Logger()
    {
    }

    public Logger(String tag)
    {
        mTag = tag;
    }

    static void initStringTable()
    {
        decodeKey = 9220316863878176559L;
        encodedChars = new char[]{};
    }

    /**
     * Output char i is entry offset+i XOR (i*decodeKey, cut to 16 bits by the char cast) XOR key;
     * at i = 0 the middle term is zero. offset+length must not exceed the table length.
     */
    private static String decode(int length, char key, int offset)
    {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++)
        {
            chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ key);
        }
        return new String(chars);
    }

    //region Functions to Set Up Logs


    private static String buildLogPrefix()
    {

        String threadName = Thread.currentThread().getName();


        try
        {


            // Frame 0 is getStackTrace, 1 is this method and 2 is the logging method, so with the
            // usual layout frame 4 is two calls above the logging method.
            StackTraceElement[] st = Thread.currentThread().getStackTrace();
            // With fewer than five frames, index 4 does not exist, so the stack is reported and a
            // prefix built from the thread name alone is returned.
            if (st.length < 5)
            {

                String s = Utility.getCurrentStacktrace(Thread.currentThread());
                Throwable logException = new Exception(s);

                CaughtExceptionManager.handleException(logException);
                decode(47, '\uc8f0', 11).intern();
                return String.format(Locale.ENGLISH, decode(15, '\u97ce', 58).intern(), threadName);
            }

            String className = st[4].getClassName();
            return String.format(Locale.ENGLISH, decode(5, '\u0e56', 6).intern(), threadName, className);


        }

        catch (Exception ex)
        {
            // Any failure falls back to the same thread-name-only prefix.
            CaughtExceptionManager.handleException(ex);
            decode(19, '\0', 73).intern();
            return String.format(Locale.ENGLISH, decode(15, '\u97ce', 58).intern(), threadName);

        }

    }

    public static void setGlobalDefaultTag(String s)
    {

        defaultTag = s;

    }

    public static void setLevel(int level)
    {

        // Values outside 2..7 are ignored and keep the current level, so setLevel(1) or
        // setLevel(8) changes nothing.
        if (level >= VERBOSE && level <= ASSERT)
            mCurrentLevel = level;
    }

    @Override
    public int currentLevel()
    {

        return mCurrentLevel;

    }

    @Override
    public void d(String message, Object... args)
    {

        if (mIsEnabled && mCurrentLevel <= DEBUG)
        {

            buildLogPrefix();
            decode(3, '\0', 0).intern();


        }

    }

    @Override
    public void e(String message, Object... args)
    {


        if (mIsEnabled && mCurrentLevel <= Logger.ERROR)
        {

            buildLogPrefix();
            decode(3, '\0', 0).intern();


        }
    }

    @Override
    public void error(String message, Object... args)
    {

        if (mIsEnabled && mCurrentLevel <= ASSERT)
        {

            // Locale.US keeps number formatting independent of the default locale; a format string
            // that does not match args throws here, outside the try.
            String logMessage = buildLogPrefix() + decode(3, '\0', 0).intern() + String.format(Locale.US, message, args);

            try
            {

                String errorTag = null == mTag ? defaultTag : mTag;
                // The null receiver means the looked-up method must be static; any invocation
                // failure is reported and swallowed.
                errorLogMethod.invoke(null, errorTag, logMessage, null);

            }

            catch (Throwable throwable)
            {
                CaughtExceptionManager.handleException(throwable);
                String message1 = throwable.getMessage();

            }
        }
    }

    @Override
    public String getLogLine()
    {

        try
        {

            // getLogLine reads frame 4, as buildLogPrefix does; getFileName can be null and
            // getLineNumber negative when that information is missing.
            StackTraceElement frame = Thread.currentThread().getStackTrace()[4];
            String file = frame.getFileName();
            int line = frame.getLineNumber();

            // Wraps the file and line in three decoded one-character pieces.
            return decode(1, '\0', 3).intern() + file + decode(1, '\0', 4).intern() + line + decode(1, '\0', 5).intern();

        }

        catch (Exception ex)
        {
            CaughtExceptionManager.handleException(ex);
            ex.getMessage();
            // Failures, such as a stack shorter than five frames, yield an empty string.
            return "";
        }
    }

    @Override
    public void i(String message, Object... args)
    {

        if (mIsEnabled && mCurrentLevel <= Logger.INFO)
        {

            buildLogPrefix();
            decode(3, '\0', 0).intern();


        }
    }

    @Override
    public void s(String message, Object... args)
    {

        if (mIsEnabled && mCurrentLevel <= ASSERT)
        {

            buildLogPrefix();
            decode(3, '\0', 0).intern();


        }

    }

    @Override
    public void setTag(String tag)
    {

        mTag = tag;

    }

    @Override
    public void user(String message, Object... args)
    {

        if (mIsEnabled && mCurrentLevel <= ASSERT)
        {

            String logMessage = buildLogPrefix() + decode(3, '\0', 0).intern() + String.format(Locale.US, message, args);

            try
            {

                String verboseTag = null == mTag ? defaultTag : mTag;
                // Uses the same tag fallback, static invocation and swallowed failures as error().
                userLogMethod.invoke(null, verboseTag, logMessage, null);

            }

            catch (Throwable throwable)
            {
                CaughtExceptionManager.handleException(throwable);
                String message1 = throwable.getMessage();

            }
        }
    }

    @Override
    public void v(String message, Object... args)
    {

        // A disabled logger returns before any level check.
        if (!mIsEnabled)
        {

            return;
        }


        if (mCurrentLevel <= VERBOSE)
        {

            buildLogPrefix();
            decode(3, '\0', 0).intern();


        }
    }

    @Override
    public void w(String message, Object... args)
    {

        if (mIsEnabled && mCurrentLevel <= WARN)
        {

            buildLogPrefix();
            decode(3, '\0', 0).intern();

        }
    }

    @Override
    public void x(String message, Object... args)
    {

        if (mIsEnabled && mCurrentLevel <= ASSERT)
        {

            buildLogPrefix();
            decode(3, '\0', 0).intern();

        }
    }

    //endregion


    @Override
    public void e(Throwable t)
    {

        if (!mIsEnabled)
        {

            return;

        }


        // Gated at ERROR, like the other e overloads.
        if (mCurrentLevel <= Logger.ERROR)
        {

            buildLogPrefix();
            decode(3, '\0', 0).intern();


        }


    }

    @Override
    public void e(Throwable t, String message, Object... args)
    {

        if (mIsEnabled && mCurrentLevel <= ERROR)
        {

            buildLogPrefix();
            decode(3, '\0', 0).intern();


        }
    }
}
