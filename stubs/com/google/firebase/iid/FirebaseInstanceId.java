/* Stand-in for Firebase Instance ID (firebase-iid). The registry serves it (19.0.0 and later), but it
 * needs play-services-basement 17 and a configured FirebaseApp, and push delivery can't be had here:
 * no token is ever issued. */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        // Always fails in this stub; the real method fetches an instance ID and token.
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
