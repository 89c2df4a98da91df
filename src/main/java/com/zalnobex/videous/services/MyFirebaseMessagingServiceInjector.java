/*
 * Static setters that assign preferences, jsonProvider, notificationHandler and apiService on a
 * MyFirebaseMessagingService, one dependency per method, so code in this package can fill those
 * fields after construction.
 */
package com.zalnobex.videous.services;

import unnamed.ApiService;
import unnamed.AppSettings;
import unnamed.PushNotificationHandler;
import unnamed.ViewTags;

public final class MyFirebaseMessagingServiceInjector
{
    public static void injectPreferences(MyFirebaseMessagingService service, AppSettings instance)
    {
        service.preferences = instance;
    }

    public static void injectJsonProvider(MyFirebaseMessagingService service, ViewTags instance)
    {
        service.jsonProvider = instance;
    }

    public static void injectNotificationHandler(MyFirebaseMessagingService service, PushNotificationHandler instance)
    {
        service.notificationHandler = instance;
    }

    public static void injectApiService(MyFirebaseMessagingService service, ApiService instance)
    {
        service.apiService = instance;
    }
}
