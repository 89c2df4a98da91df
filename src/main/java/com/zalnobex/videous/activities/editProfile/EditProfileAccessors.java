/*
 * Static setters that store AppSettings and ApiService objects in an EditProfileActivity's
 * preferences and apiService fields from outside that class.
 */
package com.zalnobex.videous.activities.editProfile;

import unnamed.ApiService;
import unnamed.AppSettings;

public final class EditProfileAccessors {

    public static void setPreferences(EditProfileActivity activity, AppSettings preferences) {
        activity.preferences = preferences;
    }

    public static void setApiService(EditProfileActivity activity, ApiService apiService) {
        activity.apiService = apiService;
    }
}
