/*
 * Assigns the repository that declineCall and endCall use to CallService's package-visible field.
 */
package com.zalnobex.videous.services;

import com.zalnobex.videous.repositories.remote.VideousRepository;

public final class CallServiceInjector
{
    public static void injectCallController(CallService service, VideousRepository instance)
    {
        service.videousRepository = instance;
    }
}
