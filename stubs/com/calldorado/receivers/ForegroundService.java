/* Stand-in for the Calldorado SDK's foreground service, which app.ads.ServiceBinder names; the SDK's
 * service itself can't be had here. */
package com.calldorado.receivers;

import android.app.Service;

public abstract class ForegroundService extends Service {
}
