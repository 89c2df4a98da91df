/*
 * Watches default-network changes for AdLoadingJobService, which registers it only in debug mode.
 * onAvailable, onLost and onUnavailable each build a NetworkEvent with a random UUID, the network
 * type and speed, and the current time, append it to the service's shared event list and save the
 * list back at once. The other callbacks only log or defer to the base class.
 */
package com.calldorado.android.ad;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import core.NetworkEvent;

import com.calldorado.android.Logger;
import com.calldorado.android.ui.debugDialogItems.EventListStorage;
import com.calldorado.util.Util;

import java.util.UUID;

final class NetworkCallbackListener extends ConnectivityManager.NetworkCallback {

    /**
     * The service serves as the Context for Util and storage calls and owns the event list these
     * callbacks append to.
     */
    final AdLoadingJobService service;

    NetworkCallbackListener(AdLoadingJobService service) {
        this.service = service;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        Logger.d(AdLoadingJobService.TAG, "onAvailable network info = " + network.toString());
        String networkType = Util.getNetworkType(service) + " Speed:" + Util.getNetworkSpeed(service) + "Kbps";
        NetworkEvent networkEvent = new NetworkEvent(UUID.randomUUID().toString(), "onAvailable", networkType, null, System.currentTimeMillis());
        // Loads the list first if the service has not yet done so; saving after every add keeps
        // stored events in step with memory.
        if (service.adLoader == null) {
            service.adLoader = EventListStorage.load(service);
        }
        service.adLoader.add(networkEvent);
        EventListStorage.save(service, service.adLoader);
    }

    @Override
    public final void onLosing(Network network, int maxMsToLive) {
        super.onLosing(network, maxMsToLive);
        Logger.d(AdLoadingJobService.TAG, "onLosing network info = " + network.toString() + "\n" +
                "maxMsToLive=" + maxMsToLive);
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        Logger.d(AdLoadingJobService.TAG, "onLost network info = " + network.toString());
        String networkType = Util.getNetworkType(service) + " Speed:" + Util.getNetworkSpeed(service) + "Kbps";
        NetworkEvent networkEvent = new NetworkEvent(UUID.randomUUID().toString(), "onLost", networkType, null, System.currentTimeMillis());
        if (service.adLoader == null) {
            service.adLoader = EventListStorage.load(service);
        }
        service.adLoader.add(networkEvent);
        EventListStorage.save(service, service.adLoader);
    }

    @Override
    public final void onUnavailable() {
        super.onUnavailable();
        Logger.d(AdLoadingJobService.TAG, "onUnavailable");
        String networkType = Util.getNetworkType(service) + " Speed:" + Util.getNetworkSpeed(service) + "Kbps";
        NetworkEvent networkEvent = new NetworkEvent(UUID.randomUUID().toString(), "onUnavailable", networkType, null, System.currentTimeMillis());

        if (service.adLoader == null) {
            service.adLoader = EventListStorage.load(service);
        }
        service.adLoader.add(networkEvent);
        EventListStorage.save(service, service.adLoader);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        super.onLinkPropertiesChanged(network, linkProperties);
        Logger.d(AdLoadingJobService.TAG, "onLinkPropertiesChanged network info = " + network.toString() + "\n" +
                "linkProperties=" + linkProperties.toString());

    }
}
