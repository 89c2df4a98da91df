/* Stand-in for Firebase Instance ID (firebase-iid): see FirebaseInstanceId. */
package com.google.firebase.iid;

/**
 * Lacks the real interface's getId.
 */
public interface InstanceIdResult {
    String getToken();
}
