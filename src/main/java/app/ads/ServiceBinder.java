/*
 * Binder that hands out a ForegroundService through a weak reference, so holding the binder does
 * not keep the service reachable.
 */
package app.ads;

import android.os.Binder;

import com.calldorado.receivers.ForegroundService;

import java.lang.ref.WeakReference;

/**
 *	Binder that holds a weak reference to the ForegroundService.
 */
public class ServiceBinder extends Binder {
	
	private WeakReference<ForegroundService> serviceRef;
	/**
	 * Returns null before any set call or once the service has been collected.
	 */
	public ForegroundService getServiceRef() { return serviceRef == null ? null : serviceRef.get(); }
	public void setServiceRef(ForegroundService serviceRef) { this.serviceRef = new WeakReference<ForegroundService>(serviceRef); }
	
}
