/*
 * Switches the phone's audio for a call and restores it afterwards. start saves the mode,
 * speakerphone and microphone-mute settings, enters communication mode, picks an output and then
 * listens for headset plug broadcasts. Each broadcast reruns that choice and reports it to the
 * AudioManagerEvents listener. stop unregisters the receiver and puts the saved settings back. The
 * running flag makes a repeated start or stop do nothing.
 */
package com.zalnobex.videous.webrtc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;

import java.util.EnumSet;
import java.util.Set;

/**
 * The call's audio route: in-communication mode while the call runs, through a plugged headset when
 * there is one, else the speaker (a video call is held away from the ear). The phone's earlier
 * settings come back on stop.
 */
public class AppRTCAudioManager {

    public enum AudioDevice { SPEAKER_PHONE, WIRED_HEADSET, EARPIECE }

    public interface AudioManagerEvents {
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    private final Context context;
    private final AudioManager audioManager;
    private AudioManagerEvents events;
    /**
     * Guards start and stop: a second start keeps the first listener and the first saved settings,
     * and stop before start does nothing.
     */
    private boolean running;
    private int savedMode;
    private boolean savedSpeakerphoneOn;
    private boolean savedMicrophoneMute;

    private final BroadcastReceiver headsetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The plug broadcast's "state" extra is 1 when a headset is plugged in; any other
            // value, or a missing extra, counts as unplugged.
            updateAudioDevice(intent.getIntExtra("state", 0) == 1);
        }
    };

    private AppRTCAudioManager(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static AppRTCAudioManager create(Context context) {
        return new AppRTCAudioManager(context);
    }

    public void start(AudioManagerEvents events) {
        if (running) {
            return;
        }
        running = true;
        this.events = events;
        savedMode = audioManager.getMode();
        savedSpeakerphoneOn = audioManager.isSpeakerphoneOn();
        savedMicrophoneMute = audioManager.isMicrophoneMute();
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        // The microphone is unmuted for the call whatever it was before; the saved value returns
        // on stop.
        audioManager.setMicrophoneMute(false);
        updateAudioDevice(audioManager.isWiredHeadsetOn());
        context.registerReceiver(headsetReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        // Unregistered first, so no plug broadcast reroutes audio while the saved settings are
        // being restored.
        context.unregisterReceiver(headsetReceiver);
        audioManager.setSpeakerphoneOn(savedSpeakerphoneOn);
        audioManager.setMicrophoneMute(savedMicrophoneMute);
        audioManager.setMode(savedMode);
        events = null;
    }

    private void updateAudioDevice(boolean hasWiredHeadset) {
        // Only the speaker or a wired headset is ever selected; the earpiece is listed as
        // available on devices with telephony and no headset, but it is not chosen. Example: a
        // phone with no headset gives {SPEAKER_PHONE, EARPIECE} with SPEAKER_PHONE selected.
        Set<AudioDevice> available = EnumSet.of(AudioDevice.SPEAKER_PHONE);
        if (hasWiredHeadset) {
            available.add(AudioDevice.WIRED_HEADSET);
        } else if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            available.add(AudioDevice.EARPIECE);
        }
        AudioDevice selected = hasWiredHeadset ? AudioDevice.WIRED_HEADSET : AudioDevice.SPEAKER_PHONE;
        audioManager.setSpeakerphoneOn(selected == AudioDevice.SPEAKER_PHONE);
        if (events != null) {
            events.onAudioDeviceChanged(selected, available);
        }
    }
}
