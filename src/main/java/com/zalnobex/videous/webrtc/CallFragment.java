/*
 * Shows the call controls and turns each click into an OnCallEvents call on the host activity,
 * which onAttach captures. The scaling button flips between aspect fill and aspect fit and names
 * the new mode. The microphone and camera buttons show whatever state the host returns from its
 * toggle. The fragment arguments decide whether the video controls are shown.
 */
package com.zalnobex.videous.webrtc;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import messenger.messenger.videocall.messenger.R;

import org.webrtc.RendererCommon.ScalingType;

/**
 * The call's controls over the video: switch camera, scaling, microphone and camera. The host
 * activity handles them as OnCallEvents; an audio-only call (extra VIDEO_CALL false) shows only the
 * microphone.
 */
public class CallFragment extends Fragment {

    public interface OnCallEvents {
        void onCameraSwitch();

        void onVideoScalingSwitch(ScalingType scalingType);

        void onCaptureFormatChange(int width, int height, int framerate);

        boolean onToggleMic();

        boolean onToggleCamera();
    }

    private OnCallEvents callEvents;
    private ScalingType scalingType = ScalingType.SCALE_ASPECT_FILL;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement OnCallEvents; any other activity fails here with a
        // ClassCastException.
        callEvents = (OnCallEvents) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_call, container, false);
        Button scaling = view.findViewById(R.id.button_call_scaling_mode);
        Button mic = view.findViewById(R.id.button_call_toggle_mic);
        Button camera = view.findViewById(R.id.button_call_toggle_camera);
        view.findViewById(R.id.button_call_switch_camera).setOnClickListener(v -> callEvents.onCameraSwitch());
        scaling.setOnClickListener(v -> {
            // Starts at fill, so the first click gives fit and the second gives fill again.
            scalingType = scalingType == ScalingType.SCALE_ASPECT_FILL ? ScalingType.SCALE_ASPECT_FIT
                    : ScalingType.SCALE_ASPECT_FILL;
            scaling.setText(scalingType == ScalingType.SCALE_ASPECT_FILL ? R.string.call_scaling_fill : R.string.call_scaling_fit);
            callEvents.onVideoScalingSwitch(scalingType);
        });
        // The label shows the state the host returns: true means the microphone is now on.
        mic.setOnClickListener(v -> mic.setText(callEvents.onToggleMic() ? R.string.call_mic_on : R.string.call_mic_off));
        camera.setOnClickListener(v -> camera.setText(callEvents.onToggleCamera() ? R.string.call_camera_on : R.string.call_camera_off));
        Bundle args = getArguments();
        // With no arguments, or with no VIDEO_CALL extra, the call counts as a video call and all
        // controls stay visible.
        if (args != null && !args.getBoolean("com.zalnobex.videous.webrtc.VIDEO_CALL", true)) {
            view.findViewById(R.id.button_call_switch_camera).setVisibility(View.GONE);
            scaling.setVisibility(View.GONE);
            camera.setVisibility(View.GONE);
        }
        return view;
    }
}
