/*
 * On each phone-state broadcast, registers a new AfterCallStranger as the Calldorado after-call
 * view; broadcasts with an empty or different action are ignored.
 */
package com.zalnobex.videous.calldorado;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalnobex.core.utility.Utilities;
import com.calldorado.Calldorado;

public class StrangerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (Utilities.isEmpty(intent.getAction())){
            return;
        }

        if (intent.getAction().equalsIgnoreCase("android.intent.action.PHONE_STATE")) {
            Calldorado.setAftercallCustomView(new AfterCallStranger(context));

        }
    }

}
