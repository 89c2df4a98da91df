/*
 * Static setters that fill SocketService's five package-visible dependency fields, one per method.
 * connectSocket, reached from onCreate, dereferences connectivityMonitor, preferences and
 * jsonProvider, so those must be set before the service is created.
 */
package com.zalnobex.videous.services;

import unnamed.ApiService;
import unnamed.AppSettings;
import unnamed.ConnectivityMonitor;
import unnamed.PushNotificationHandler;
import unnamed.ViewTags;

public final class SocketServiceInjector
{
    public static void injectConnectivityMonitor(SocketService service, ConnectivityMonitor instance)
    {
        service.connectivityMonitor = instance;
    }

    public static void injectPreferences(SocketService service, AppSettings instance)
    {
        service.preferences = instance;
    }

    public static void injectJsonProvider(SocketService service, ViewTags instance)
    {
        service.jsonProvider = instance;
    }

    public static void injectNotificationHandler(SocketService service, PushNotificationHandler instance)
    {
        // This handler receives every parsed socket notification.
        service.notificationHandler = instance;
    }

    public static void injectApiService(SocketService service, ApiService instance)
    {
        service.apiService = instance;
    }
}
