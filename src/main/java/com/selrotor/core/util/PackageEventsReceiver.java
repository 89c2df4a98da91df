package com.selrotor.core.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.selrotor.core.async.ICallback;
import com.selrotor.core.log.Logger;

import java.lang.reflect.Method;

public class  PackageEventsReceiver extends BaseEventReceiver {

    // Control-flow counters.
    private static int flowIndex = 1;
    private static int flowMark = 0;
    private static long keyLong;
    private static char[] keyChars;

    static void initStaticState() {
        keyLong = 6153748451623933124L;
        keyChars = new char[]{};
    }

    static {
        PackageEventsReceiver.initStaticState();
        new Logger();
        flowMark = (flowIndex + 37) % 128;
    }

    // Decodes an obfuscated string constant from the key table.
    private static String decodeString(int length, char mask, int offset) {
        flowMark = (flowIndex + 29) % 128;
        char[] chars = new char[length];
        int index = 0;
        int step = flowMark + 1;
        while (true) {
            flowIndex = step % 128;
            if (index >= length) {
                return new String(chars);
            }
            chars[index] = (char) (int) (keyChars[offset + index] ^ index * keyLong ^ mask);
            index++;
            step = flowMark + 3;
        }
    }

    @Override
    public boolean hasCallbacks(GenericEventType genericEventType) {
        flowIndex = (flowMark + 111) % 128;
        boolean evenFlow = flowIndex % 2 == 0;
        boolean callbacksMessage = super.hasCallbacks(genericEventType);
        if (evenFlow) {
            ((PackageEventsReceiver) null).superHashCode();
        }
        flowIndex = (flowMark + 55) % 128;
        return callbacksMessage;
    }

    @Override
    public boolean isRegistered(GenericEventType genericEventType, String str) {
        flowMark = (flowIndex + 23) % 128;
        boolean oddFlow = flowMark % 2 != 0;
        boolean isRegisteredMessage = super.isRegistered(genericEventType, str);
        if (oddFlow) {
            int length = ((Object[]) null).length;
        }
        return isRegisteredMessage;
    }

    @Override
    final void handlePackageIntent(Context context, Intent intent) {
        try {
            decodeString(16, '\u2b9a', 117).intern();
            String action = intent.getAction();
            Uri uri = intent.getData();
            if (uri != null) {
                String packagePart = uri.getEncodedSchemeSpecificPart();
                decodeString(22, '\0', 165).intern();
                decodeString(1, '\0', 187).intern();
                decodeString(25, '\0', 188).intern();
                flowMark = (flowIndex + 39) % 128;
                try {
                    Class<?> cls = Class.forName(decodeString(23, '\u2ec1', 213).intern());
                    Method method = cls.getMethod(decodeString(14, '\ub1ea', 236).intern(), new Class[0]);
                    Object[] objectArray = new Object[0];
                    method.invoke((Object) context, objectArray);
                } catch (Throwable throwable) {
                    Throwable actualExceptionName = throwable.getCause();
                    if (actualExceptionName != null) {
                        throw actualExceptionName;
                    }
                    throw throwable;
                }
                boolean booleanExtra = intent.getBooleanExtra(decodeString(30, '\uf4aa', 250).intern(), false);
                if (!action.equals(decodeString(35, '\0', 0).intern())) {
                    if (action.equals(decodeString(37, '\ubd89', 35).intern())) {
                        if (booleanExtra) {
                            decodeString(31, '\0', 309).intern();
                            return;
                        }
                        this.dispatchEvent(GenericEventType.PackageRemoved, intent);
                        return;
                    }
                    if (action.equals(decodeString(38, '\0', 72).intern())) {
                        flowIndex = (flowMark + 125) % 128;
                        flowIndex = (flowMark + 99) % 128;
                        Object currentPackageNameObj;
                        try {
                            Class<?> classForUpdated = Class.forName(decodeString(23, '\u2ec1', 213).intern());
                            String methodName = decodeString(14, '\ub1ea', 236).intern();
                            Method methodForUpdated = classForUpdated.getMethod(methodName, new Class[0]);
                            currentPackageNameObj = methodForUpdated.invoke((Object) context, new Object[]{});
                        } catch (Throwable throwable) {
                            Throwable actualExceptionUpdated = throwable.getCause();
                            if (actualExceptionUpdated != null) {
                                throw actualExceptionUpdated;
                            } else {
                                throw throwable;
                            }
                        }
                        if (packagePart.equals(currentPackageNameObj)) {
                            decodeString(11, '\0', 340).intern();
                        }
                        this.dispatchEvent(GenericEventType.PackageUpdated, intent);
                    }
                    return;
                }
                flowIndex = (flowMark + 61) % 128;
                if (flowIndex % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                if (!booleanExtra) {
                    this.dispatchEvent(GenericEventType.PackageInstalled, intent);
                    return;
                }
                decodeString(29, '\0', 280).intern();
                return;
            }
            decodeString(32, '\0', 133).intern();
            flowIndex = (flowMark + 89) % 128;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void registerReceiver(Context context) {
        IntentFilter addPackageFilter = new IntentFilter(decodeString(35, '\0', 0).intern());

        addPackageFilter.addAction(decodeString(37, '\ubd89', 35).intern());
        addPackageFilter.addAction(decodeString(38, '\0', 72).intern());
        addPackageFilter.addDataScheme(decodeString(7, '\0', 110).intern());
        context.registerReceiver(this, addPackageFilter);
        flowMark = (flowIndex + 27) % 128;
    }

    @Override
    public void setReturnCallbackOnDefaultThread(boolean enabled) {
        flowMark = (flowIndex + 57) % 128;
        super.setReturnCallbackOnDefaultThread(enabled);
        flowMark = (flowIndex + 1) % 128;
    }

    @Override
    public void unregisterReceiver(Context context) {
        Context contextAndFilter = context;
        flowIndex = (flowMark + 33) % 128;
        contextAndFilter.unregisterReceiver(this);
        flowIndex = (flowMark + 47) % 128;
    }

    @Override
    final boolean isSupportedEventType(GenericEventType genericEventType) {
        flowIndex = (flowMark + 105) % 128;
        if (flowIndex % 2 != 0) {
            decodeString(18, '\u0000', 351).intern();
            switch (genericEventType) {
                case PackageInstalled:
                case PackageUpdated:
                case PackageRemoved:
                case AllPackageEvents: {
                    return true;
                }
            }
        } else {
            decodeString(26, '\u0000', 26230).intern();
            switch (genericEventType) {
                case PackageInstalled:
                case PackageUpdated:
                case PackageRemoved:
                case AllPackageEvents: {
                    return true;
                }
            }
        }
        flowIndex = (flowMark + 101) % 128;
        if (flowIndex % 2 == 0) {
            ((PackageEventsReceiver) null).superHashCode();
            return false;
        }
        return false;
    }

    @Override
    final void notifyCallback(GenericEventType type, ICallback<Intent> callback) {
        flowIndex = (flowMark + 1) % 128;
        if (flowIndex % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
