/*
 * Keeps an active call in the foreground and lets a bound screen drive it. A "start_call" intent
 * stores the call type, username and call from its extras, then posts a ringing notification for
 * type 1 or an in-call notification otherwise; "end_call" relays an EndCallEvent over EventBus.
 * Clients bind through CallBinder and call setCall, setUser, acceptCall, declineCall or endCall,
 * which either replace the foreground notification or report a decline to VideousRepository. Audio
 * focus for voice calls is requested on creation and abandoned, together with pending requests, on
 * destruction.
 */
package com.zalnobex.videous.services;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Binder;
import android.os.IBinder;

import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.core.pojo.response.ResponseBody.UserData;
import com.zalnobex.videous.repositories.remote.VideousRepository;
import com.zalnobex.videous.utils.AppNotification;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

import unnamed.EndCallEvent;

public class CallService extends Service implements AudioManager.OnAudioFocusChangeListener
{

    VideousRepository videousRepository;

    AppNotification appNotification;

    @SuppressWarnings( {"unused", "RedundantSuppression"})
    public class CallBinder extends Binder
    {
        public CallService getService()
        {
            // Return this instance of CallService so clients can call public methods
            return CallService.this;
        }
    }

    private final IBinder binder = new CallBinder();
    private AudioManager audioManager;

    /**
     * Filled by "start_call" or setCall; declineCall and endCall read its id, so one of those must
     * run first.
     */
    private Call call;
    private CompositeDisposable disposables;

    private String username;

    /**
     * Kept from "start_call" so setUser and acceptCall rebuild the in-call notification for the
     * same type; it is 0 when the extra is absent.
     */
    private int callType;

    @Override
    public IBinder onBind(Intent intent)
    {
        return binder;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        AndroidInjection.inject(this);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        disposables = new CompositeDisposable();
        requestAudioFocus();
    }

    @Override
    public void onDestroy()
    {
        stopForeground(true);
        audioManager.abandonAudioFocus(this);
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        handleIntent(intent);
        // Service's return value decides how the system restarts this service.
        return super.onStartCommand(intent, flags, startId);
    }

    private void handleIntent(Intent intent)
    {
        // Intents without an action, including a null intent on a sticky restart, are ignored.
        if (intent == null || intent.getAction() == null)
        {
            return;
        }

        final String action = intent.getAction();

        switch (action)
        {
            case "start_call":
                // Without extras no notification is posted, so the service stays in the
                // background.
                if (intent.getExtras() == null)
                {
                    return;
                }
                callType = intent.getExtras().getInt("call_type");
                username = intent.getExtras().getString("username");
                call = intent.getExtras().getParcelable("call");

                // Call type 1 gets the incoming call notification
                if (callType == 1)
                {
                    startForegroundNotification(appNotification.publishRingingNotification(this, username));
                    break;
                }
                startForegroundNotification(appNotification.getInCallNotification(this, username, callType));
                break;

            case "end_call":
                // With no subscriber the event would go nowhere, so "end_call" then does nothing.
                if (EventBus.getDefault().hasSubscriberForEvent(EndCallEvent.class))
                {
                    EventBus.getDefault().post(new EndCallEvent());
                }
                break;

        }
    }

    public void startForegroundNotification(Notification notification)
    {
        // The fixed id 123 makes every call replace the current foreground notification instead of
        // adding another.
        startForeground(123, notification);
    }

    public void declineCall()
    {
        // Added to disposables so onDestroy cancels it; both result and error are ignored.
        disposables.add(videousRepository.callDeclined(call.getId())
                .subscribe(declined -> { }, error -> { }));
    }

    //region ----------------------------- Audio -----------------------------
    @Override
    public void onAudioFocusChange(int focusChange)
    {
        // Ignore
    }

    public boolean requestAudioFocus()
    {
        // True only when the system grants focus, since AUDIOFOCUS_REQUEST_GRANTED is 1; onCreate
        // discards the result.
        return audioManager.requestAudioFocus(this, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN) == 1;
    }

    public void setCall(Call call)
    {
        this.call = call;
    }

    /** The other user of a dialled call, known once the server has the call: the notification names them. */
    public void setUser(UserData user)
    {
        username = user.getFullName();
        startForegroundNotification(appNotification.getInCallNotification(this, username, callType));
    }

    /** The incoming call is answered: the ringing notification becomes the ongoing call's. */
    public void acceptCall(String callId)
    {
        // Reuses the username and callType stored by "start_call".
        startForegroundNotification(appNotification.getInCallNotification(this, username, callType));
    }

    /** The incoming call is refused: the server is told; the request outlives the service, which the screen stops. */
    public void endCall()
    {
        videousRepository.callDeclined(call.getId()).subscribe(declined -> { }, error -> { });
    }
    //endregion


    @Override
    public void onTaskRemoved(Intent rootIntent)
    {
        // Removing the app's task stops the service, which runs onDestroy's cleanup.
        stopSelf();
        super.onTaskRemoved(rootIntent);
    }
}
