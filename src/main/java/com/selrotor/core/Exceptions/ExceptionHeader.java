package com.selrotor.core.Exceptions;

public class ExceptionHeader {

    private static int callCounter;
    private static long xorKey;
    private static int nextIndex;
    private static char[] keyChars;

    static {
        xorKey = 5070740848479269436L;
        callCounter = 1;
        keyChars = "".toCharArray();
    }

    private final String classDescription;
    private final String methodDescription;
    private final int section;
    private final String exceptionType;
    private final String threadName;
    private String extra;

    private String signature;

    public ExceptionHeader(int section, String classDescription, String methodDescription, String exceptionType, String threadName) {
        this.section = section;
        this.classDescription = classDescription != null ? classDescription.replace(decode(1, '\u0000', 0).intern(), decode(1, '\u9ba2', 1).intern()) : "";
        this.methodDescription = methodDescription != null ? methodDescription.replace(decode(1, '\u0000', 0).intern(), decode(1, '\u9ba2', 1).intern()) : "";
        this.exceptionType = exceptionType != null ? exceptionType.replace(decode(1, '\u0000', 0).intern(), decode(1, '\u9ba2', 1).intern()) : "";
        this.threadName = threadName != null ? threadName.replace(decode(1, '\u0000', 0).intern(), decode(1, '\u9ba2', 1).intern()) : "";
        this.signature = createSignature(this.section, this.classDescription, this.methodDescription, this.exceptionType, this.threadName, null);
    }

    public ExceptionHeader(ExceptionHeader header) {
        this(header.getSection(), header.getClassDescription(), header.getMethodDescription(), header.getExceptionType(), header.getThreadName(), header.getExtra());
    }

    public ExceptionHeader(int section, String classDescription, String methodDescription, String exceptionType, String threadName, String extra) {
        this(section, classDescription, methodDescription, exceptionType, threadName);
        setExtra(extra);
    }

    public static String createSignature(int section, String classDescription, String methodDescription, String exceptionType, String threadName, String extra) {
        int step = callCounter + 99;
        nextIndex = step % 128;
        if (step % 2 != 0) {
            int n = 43 / 0;
        }
        if (extra != null && extra.length() > 0) {
            return String.format(decode(17, '\u1680', 113).intern(), section, classDescription, methodDescription, exceptionType, threadName, extra);
        }

        String string = String.format(decode(14, '\u9b0a', 130).intern(), section, classDescription, methodDescription, exceptionType, threadName);
        callCounter = (nextIndex + 37) % 128;
        return string;
    }

    private static String decode(int n, char c, int n2) {
        char[] cArray = new char[n];
        callCounter = (nextIndex + 99) % 128;
        for (int i = 0; i < n; ++i) {
            callCounter = (nextIndex + 23) % 128;
            cArray[i] = (char)(c ^ (char)((long)i * xorKey) ^ keyChars[n2 + i]);
        }
        return new String(cArray);
    }

    @Override
    public boolean equals(Object object) {
        callCounter = (nextIndex + 97) % 128;
        if (object instanceof ExceptionHeader) {
            ExceptionHeader exceptionHeader = (ExceptionHeader)object;
            boolean equal = this.getSignature().equals(exceptionHeader.getSignature());
            int step = nextIndex + 53;
            callCounter = step % 128;
            if (step % 2 == 0) {
                ((ExceptionHeader) null).superHashCode();
            }
            return equal;
        }
        nextIndex = (callCounter + 111) % 128;
        return false;
    }

    public String getClassDescription() {
        callCounter = (nextIndex + 81) % 128;
        String value = this.classDescription;
        int step = callCounter + 53;
        nextIndex = step % 128;
        if (step % 2 != 0) {
            ((ExceptionHeader) null).superHashCode();
        }
        return value;
    }

    public String getExceptionType() {
        int step = callCounter + 3;
        nextIndex = step % 128;
        String value = this.exceptionType;
        if (step % 2 != 0) {
            int n = 65 / 0;
        }
        callCounter = (nextIndex + 23) % 128;
        return value;
    }

    public String getExtra() {
        callCounter = (nextIndex + 75) % 128;
        String value = this.extra;
        int step = callCounter + 3;
        nextIndex = step % 128;
        if (step % 2 != 0) {
            ((ExceptionHeader) null).superHashCode();
        }
        return value;
    }

    public String getMethodDescription() {
        int step = callCounter + 103;
        nextIndex = step % 128;
        String value = this.methodDescription;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    public int getSection() {
        callCounter = (nextIndex + 9) % 128;
        int value = this.section;
        nextIndex = (callCounter + 81) % 128;
        return value;
    }

    public String getSignature() {
        nextIndex = (callCounter + 75) % 128;
        String value = this.signature;
        int step = callCounter + 37;
        nextIndex = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    public String getThreadName() {
        int step = callCounter + 7;
        nextIndex = step % 128;
        String value = this.threadName;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int step2 = nextIndex + 121;
        callCounter = step2 % 128;
        if (step2 % 2 == 0) {
            int n = 32 / 0;
        }
        return value;
    }

    public boolean hasExtra() {
        int step = callCounter + 119;
        nextIndex = step % 128;
        if (step % 2 != 0) {
            ((ExceptionHeader) null).superHashCode();
        }
        if (this.extra == null) return false;
        if (this.extra.isEmpty()) return false;
        nextIndex = (callCounter + 121) % 128;
        nextIndex = (callCounter + 51) % 128;
        return true;
    }

    public void setExtra(String string) {
        String value;
        if (string == null) {
            value = "";
        } else {
            int step = nextIndex + 63;
            callCounter = step % 128;
            value = step % 2 == 0 ? string.replace(decode(1, '\u0000', 0).intern(), decode(0, '\u9ba2', 1).intern()) : string.replace(decode(1, '\u0000', 0).intern(), decode(1, '\u9ba2', 1).intern());
            nextIndex = (callCounter + 125) % 128;
        }
        this.extra = value;
        this.signature = ExceptionHeader.createSignature(this.section, this.classDescription, this.methodDescription, this.exceptionType, this.threadName, value);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        String string = decode(25, '\u18c0', 2).intern();
        StringBuilder stringBuilder3 = stringBuilder.append(string).append(this.section).append(decode(21, '\u0000', 27).intern()).append(this.classDescription).append('\'');
        String string2 = decode(22, '\u0000', 48).intern();
        StringBuilder stringBuilder4 = stringBuilder3.append(string2).append(this.methodDescription).append('\'');
        String string3 = decode(18, '\u436f', 70).intern();
        StringBuilder stringBuilder5 = stringBuilder4.append(string3).append(this.exceptionType).append('\'');
        String string4 = decode(15, '\u0000', 88).intern();
        StringBuilder stringBuilder6 = stringBuilder5.append(string4).append(this.threadName).append('\'');
        String string5 = decode(10, '\uccd0', 103).intern();
        StringBuilder stringBuilder7 = stringBuilder6.append(string5);
        String string6;
        if (this.extra != null) {
            nextIndex = (callCounter + 81) % 128;
            string6 = this.extra;
        } else {
            string6 = "";
        }
        String string7 = stringBuilder7.append(string6).append('\'').append('}').toString();
        callCounter = (nextIndex + 91) % 128;
        return string7;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
