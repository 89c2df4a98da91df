package com.selrotor;

import android.content.Context;

public class Drizzle {
    private static int toOptInValue(UserOptInState state) {
        int index;
        switch (state){
            case UserOptedIn:
                index = OptInStateValues.OPTED_IN;
                break;
            case UserOptedOut:
                index = OptInStateValues.OPTED_OUT;
                break;
            default:
                index = OptInStateValues.UNSPECIFIED;
        }
        return index;
    }

    public static void start(Context context, UserOptInState state){
        ServiceHelper.startWithOptInState(context,DrizzleService.class,toOptInValue(state));
    }

    public static void start(Context context){
        ServiceHelper.startService(context,DrizzleService.class);
    }

    public static void updateOptInState(Context context,UserOptInState state){
        ServiceHelper.updateOptInState(context,DrizzleService.class,toOptInValue(state));
    }

    public static void stop(Context context){
        ServiceHelper.stop(context);
    }

    public static boolean isRunning(Context context){
        return ServiceHelper.isRunning(context);
    }
}
