/* Stand-in for Firebase's FirebaseApp (firebase-common): there is no Firebase project here. */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private FirebaseApp() {
    }

    /** As without the project's settings: no app is made. */
    public static FirebaseApp initializeApp(Context context) {
        return null;
    }
}
