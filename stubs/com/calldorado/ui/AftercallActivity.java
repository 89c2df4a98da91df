/* Stand-in for the Calldorado SDK's after-call screen: it shows the app's after-call card. */
package com.calldorado.ui;

import android.app.Activity;
import android.os.Bundle;

import com.calldorado.Calldorado;

public class AftercallActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Calldorado.getAftercallCustomView() == null) {
            finish();
            return;
        }
        setContentView(Calldorado.getAftercallCustomView().getRootView());
    }
}
