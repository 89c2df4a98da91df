/*
 * Tracks whether the device is on mobile data, Wi-Fi or offline, and passes that state to
 * callbacks through the base event receiver. The constructor reads the active network info once
 * through the connectivity service and seeds the two flags with dispatchNetworkState. After
 * registration, each matching broadcast goes through onReceiveIntent, which refreshes the same
 * flags and dispatches the specific event followed by AllNetworkEvents. notifyCallback reads those
 * flags to decide whether a callback gets the last intent. registerReceiver and unregisterReceiver
 * keep receiverRegistered in step with the platform registration.
 */
package com.selrotor.core.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.selrotor.core.Exceptions.CaughtExceptionManager;
import com.selrotor.core.async.ICallback;
import com.selrotor.core.log.Logger;

import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkEventsReceiver extends BaseEventReceiver {
	// Packed character table and key used by decodeString.
	private static char[] stringData;
	private static long stringKey;
	// Counters that only drive opaque branch conditions.
	private static int flowCounter = 1;
	private static int flowState;

	/**
	 * Written by dispatchNetworkState and onReceiveIntent and read by notifyCallback; every write
	 * path sets both flags together, and none leaves both true.
	 */
	private AtomicBoolean wifiConnected = new AtomicBoolean(false);
	private AtomicBoolean mobileConnected = new AtomicBoolean(false);

	/**
	 * Set before the platform registration call and cleared on failure or on unregistering, so
	 * repeated register or unregister calls are ignored.
	 */
	private AtomicBoolean receiverRegistered = new AtomicBoolean(false);

	static {
		loadStringData();
		new Logger();
		int i = flowCounter + 21;
		flowState = i % 128;
		if (i % 2 != 0) {
			int zero = 76 / 0;
		}
	}

	/**
	 * Seeds the connection flags from the network that is active at construction time, before any
	 * broadcast arrives.
	 */
	public NetworkEventsReceiver(Context context) {
		try {
			decodeString(22, '\ubb43', 0).intern();
			decodeString(1, '\0', 22).intern();
			String serviceName = decodeString(12, '\u4bbd', 23).intern();
			Object cm;
			try {
				// Resolves the connectivity service reflectively.
				cm = Class.forName(decodeString(23, '\u587b', 35).intern())
						.getMethod(decodeString(16, '\0', 58).intern(), String.class)
						.invoke(context, new Object[] { serviceName });
			} catch (Throwable exception) {
				// A failing reflective call wraps the real error, so its cause is rethrown when
				// present and the throwable itself otherwise.
				Throwable cause = exception.getCause();
				if (cause != null)
					throw cause;
				throw exception;
			}
			// A null result means no active network, so both flags keep their initial false.
			Object activeNetworkInfo = ((ConnectivityManager) cm).getActiveNetworkInfo();
			if (activeNetworkInfo != null)
				dispatchNetworkState(activeNetworkInfo.toString());
		} catch (Throwable undeclared) {
			// Lets checked throwables leave a constructor that declares none, without wrapping
			// them.
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Maps network info text to an event type by substring tests: the first match leads to Wi-Fi
	 * or mobile depending on a second substring, and a separate match gives NotConnected.
	 */
	private static GenericEventType toNetworkEventType(String eventType) {
		decodeString(22, '\ubb43', 0).intern();
		decodeString(33, '\0', 370).intern();
		eventType = eventType.toLowerCase(Locale.US);
		if (eventType.contains(decodeString(19, '\0', 403).intern())) {
			int i = flowState + 71;
			flowCounter = i % 128;
			decodeString(56, '\0', 422).intern();
			if (!eventType.contains(decodeString(4, '\0', 478).intern())) {
				decodeString(66, '\0', 546).intern();
				return GenericEventType.ConnectedByMobile;
			}
			decodeString(64, '\0', 482).intern();
			GenericEventType type = GenericEventType.ConnectedByWiFi;
			int i2 = flowState + 51;
			flowCounter = i2 % 128;
			return type;
		}
		if (eventType.contains(decodeString(25, '\u95be', 612).intern())) {
			decodeString(60, '\ufa46', 637).intern();
			return GenericEventType.NotConnected;
		}
		// Null tells dispatchNetworkState that the text matched nothing, so the flags stay as they
		// were.
		return null;
	}

	// Decodes a string from the packed character table.
	private static String decodeString(int length, char key, int offset) {
		int i = flowCounter + 79;
		flowState = i % 128;
		// The output has exactly length characters; a length of zero yields an empty string.
		char[] chars = new char[length];
		int index = 0;
		int i1 = flowCounter + 17;
		flowState = i1 % 128;
		while (index < length) {
			int i2 = flowState + 79;
			flowCounter = i2 % 128;
			if (i2 % 2 == 0) {
				chars[index] = (char) (int) (stringData[offset >> index] * (index + stringKey) / key);
				index += 9;
				continue;
			}
			// Each character is the table entry at offset plus index, XORed with index times
			// stringKey and with key, then narrowed to a char. Offset plus length must therefore
			// stay within the table.
			chars[index] = (char) (int) (stringData[offset + index] ^ index * stringKey ^ key);
			index++;
		}
		return new String(chars);
	}

	/**
	 * Only updates the flags from the given text; it fires no callbacks, so the constructor and
	 * onReceiveIntent decide what to dispatch.
	 */
	private void dispatchNetworkState(String activeNetworkInfoString) {
		int i = flowState + 125;
		flowCounter = i % 128;
		GenericEventType networkEventType;
		if (i % 2 == 0) {
			networkEventType = toNetworkEventType(activeNetworkInfoString);
			((NetworkEventsReceiver) null).superHashCode();
			if (networkEventType == null) {
				decodeString(22, '\ubb43', 0).intern();
				decodeString(60, '\0', 310).intern();
				return;
			}
		} else {
			networkEventType = toNetworkEventType(activeNetworkInfoString);
			if (networkEventType == null) {
				decodeString(22, '\ubb43', 0).intern();
				decodeString(60, '\0', 310).intern();
				return;
			}
		}
		// Each handled case writes both flags, so the previous state is fully replaced.
		// toNetworkEventType never returns AllNetworkEvents, so that type falls to default.
		switch (networkEventType) {
			case ConnectedByMobile: {
				this.mobileConnected.set(true);
				this.wifiConnected.set(false);
				int i1 = flowState + 61;
				flowCounter = i1 % 128;
				return;
			}
			case ConnectedByWiFi:
				this.mobileConnected.set(false);
				this.wifiConnected.set(true);
				return;
			case NotConnected: {
				this.mobileConnected.set(false);
				this.wifiConnected.set(false);
				int i1 = flowState + 43;
				flowCounter = i1 % 128;
				break;
			}
			default:
				break;
		}
		int i1 = flowState + 35;
		flowCounter = i1 % 128;
		if (i1 % 2 == 0) {
			int zero = 55 / 0;
		}
	}

	@Override
	public boolean hasCallbacks(GenericEventType type) {
		int i = flowCounter + 83;
		flowState = i % 128;
		boolean hasCallbacks = super.hasCallbacks(type);
		if (i % 2 != 0) {
			((NetworkEventsReceiver) null).superHashCode();
		}
		return hasCallbacks;
	}

	@Override
	public boolean isRegistered(GenericEventType type, String className) {
		int i = flowCounter + 121;
		flowState = i % 128;
		boolean registered = super.isRegistered(type, className);
		if (i % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		int i1 = flowCounter + 11;
		flowState = i1 % 128;
		return registered;
	}

	@Override
	final boolean isTypeEnabled(GenericEventType type) {
		int i = flowState + 15;
		flowCounter = i % 128;
		if (i % 2 == 0) {
			type.ordinal();
			int length = ((Object[]) null).length;
			switch (type) {
				case AllNetworkEvents:
				case NotConnected:
				case ConnectedByWiFi:
				case ConnectedByMobile:
					return true;
				default:
					break;
			}
		} else {
			switch (type) {
				case AllNetworkEvents:
				case NotConnected:
				case ConnectedByWiFi:
				case ConnectedByMobile:
					return true;
				default:
					break;
			}
		}
		int i1 = flowCounter + 39;
		flowState = i1 % 128;
		return false;
	}

	@Override
	public void registerReceiver(Context context) {
		int i = flowCounter + 57;
		flowState = i % 128;
		boolean alreadyRegistered;
		if (i % 2 == 0) {
			alreadyRegistered = this.receiverRegistered.get();
		} else {
			alreadyRegistered = this.receiverRegistered.get();
			int zero = 53 / 0;
		}
		// A second call on a registered instance returns early, so this code never registers the
		// same receiver twice.
		if (alreadyRegistered) {
			decodeString(22, '\ubb43', 0).intern();
			decodeString(41, '\udaba', 159).intern();
			int i1 = flowCounter + 33;
			flowState = i1 % 128;
			return;
		}
		decodeString(22, '\ubb43', 0).intern();
		decodeString(30, '\0', 74).intern();
		try {
			// The flag is raised before the call; if registration throws, it is lowered again so a
			// later call can retry.
			this.receiverRegistered.set(true);
			// The filter uses the same action string that onReceiveIntent compares against, so
			// only that broadcast reaches it.
			context.registerReceiver(this, new IntentFilter(decodeString(36, '\ud1d7', 104).intern()));
		} catch (Throwable ex) {
			decodeString(22, '\ubb43', 0).intern();
			decodeString(19, '\u0a39', 140).intern();
			CaughtExceptionManager.handleException(ex);
			this.receiverRegistered.set(false);
		}
	}

	@Override
	public void setReturnCallbackOnDefaultThread(boolean returnCallbackOnDefaultThread) {
		int i = flowCounter + 23;
		flowState = i % 128;
		super.setReturnCallbackOnDefaultThread(returnCallbackOnDefaultThread);
		int i1 = flowCounter + 125;
		flowState = i1 % 128;
		if (i1 % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}

	@Override
	public void unregisterReceiver(Context context) {
		int i = flowCounter + 97;
		flowState = i % 128;
		// Without a recorded registration the platform call is skipped entirely.
		if (this.receiverRegistered.get()) {
			decodeString(22, '\ubb43', 0).intern();
			decodeString(21, '\u320b', 200).intern();
			try {
				context.unregisterReceiver(this);
			} catch (Throwable ex) {
				decodeString(22, '\ubb43', 0).intern();
				decodeString(21, '\u320b', 200).intern();
				CaughtExceptionManager.handleException(ex);
				return;
			} finally {
				// Cleared even when the platform call throws, so a later registerReceiver starts
				// fresh.
				this.receiverRegistered.set(false);
			}
			int i1 = flowState + 49;
			flowCounter = i1 % 128;
			if (i1 % 2 != 0) {
				((NetworkEventsReceiver) null).superHashCode();
			}
			return;
		}
		int i1 = flowState + 71;
		flowCounter = i1 % 128;
	}

	@Override
	final void onReceiveIntent(Context context, Intent intent) {
		int i = flowState + 111;
		flowCounter = i % 128;
		decodeString(22, '\ubb43', 0).intern();
		decodeString(17, '\0', 221).intern();
		try {
			// Intents with any other action are dropped before the flags are touched.
			if (!intent.getAction().equals(decodeString(36, '\ud1d7', 104).intern())) {
				return;
			}
			// The network info extra is read by key and turned into text. A missing bundle or
			// entry throws here and ends in the catch below.
			String networkInfo = intent.getExtras().get(decodeString(11, '\u9d27', 238).intern()).toString();
			if (networkInfo != null) {
				dispatchNetworkState(networkInfo);
				// After the refresh, mobile is checked first, then Wi-Fi, else offline. Each
				// branch dispatches its specific type and then AllNetworkEvents, in that order.
				if (this.mobileConnected.get()) {
					int i1 = flowCounter + 115;
					flowState = i1 % 128;
					decodeString(22, '\ubb43', 0).intern();
					decodeString(31, '\0', 758).intern();
					this.wifiConnected.set(false);
					this.mobileConnected.set(true);
					dispatchEvent(GenericEventType.ConnectedByMobile, intent);
					dispatchEvent(GenericEventType.AllNetworkEvents, intent);
					return;
				}
				if (this.wifiConnected.get()) {
					int i1 = flowState + 85;
					flowCounter = i1 % 128;
					decodeString(22, '\ubb43', 0).intern();
					decodeString(29, '\0', 729).intern();
					this.wifiConnected.set(true);
					this.mobileConnected.set(false);
					dispatchEvent(GenericEventType.ConnectedByWiFi, intent);
					dispatchEvent(GenericEventType.AllNetworkEvents, intent);
					return;
				}
				decodeString(22, '\ubb43', 0).intern();
				decodeString(26, '\0', 789).intern();
				this.wifiConnected.set(false);
				this.mobileConnected.set(false);
				dispatchEvent(GenericEventType.NotConnected, intent);
				dispatchEvent(GenericEventType.AllNetworkEvents, intent);
				int i1 = flowCounter + 107;
				flowState = i1 % 128;
				return;
			}
			int i1 = flowCounter + 121;
			flowState = i1 % 128;
			if (i1 % 2 != 0) {
				decodeString(20, '\ubb43', 0).intern();
				decodeString(102, '\0', 22519).intern();
				return;
			}
			decodeString(22, '\ubb43', 0).intern();
			decodeString(61, '\0', 249).intern();
		} catch (Throwable ex) {
			decodeString(22, '\ubb43', 0).intern();
			decodeString(17, '\0', 221).intern();
			CaughtExceptionManager.handleException(ex);
		}
	}

	@Override
	final void notifyCallback(GenericEventType networkEventType, ICallback<Intent> cb) {
		decodeString(22, '\ubb43', 0).intern();
		decodeString(32, '\u2717', 697).intern();
		networkEventType.toString();
		switch (networkEventType) {
			case ConnectedByMobile:
				if (this.mobileConnected.get()) {
					cb.onFinished(getLastIntent());
				}
				break;
			case ConnectedByWiFi:
				if (this.wifiConnected.get()) {
					cb.onFinished(getLastIntent());
				}
				break;
			case NotConnected:
				// NotConnected needs both flags false; either connection suppresses it.
				if (!this.mobileConnected.get()) {
					int i = flowState + 121;
					flowCounter = i % 128;
					if (!this.wifiConnected.get()) {
						cb.onFinished(getLastIntent());
					}
				}
				break;
			case AllNetworkEvents:
				if (!this.wifiConnected.get()) {
					this.mobileConnected.get();
				}
				// AllNetworkEvents fires whatever the flags hold.
				cb.onFinished(getLastIntent());
				break;
			default:
				break;
		}
		int i = flowState + 105;
		flowCounter = i % 128;
		if (i % 2 == 0) {
			((NetworkEventsReceiver) null).superHashCode();
		}
	}

	/**
	 * Called from the static initializer, so the table and key are set before any decodeString
	 * call. ISO-8859-1 maps each byte to one value, and the buffer pairs bytes into big-endian
	 * chars.
	 */
	static void loadStringData() {
		try {
			stringKey = 5410548814748233310L;
			char[] chars = new char[815];
			ByteBuffer.wrap(""
					.getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 815);
			stringData = chars;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is erased, so the original throwable is thrown unchanged. The RuntimeException
		// return type only lets callers write throw sneakyThrow(...) so the path ends for the
		// compiler.
		throw (T) thrown;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
