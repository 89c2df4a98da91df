/*
 * Incoming-call screen that rings, animates the caller picture and accept button, and reports the
 * user's choice to its host activity. The call given to newInstance travels through the fragment
 * arguments into the session in onCreate, which also fetches the audio and vibrator services.
 * onViewCreated binds the views, takes audio focus and chains the permission requests. Accepting
 * or rejecting, including a rejection caused by a denied permission, stops ringing before
 * notifying the listener taken from the host in onAttach and cleared in onDetach.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalnobex.core.pojo.response.ResponseBody.Call;

import messenger.messenger.videocall.messenger.R;

public class IncomingCallFragment extends BaseActionFragment<IncomingCallPresenter> implements IncomingCallView, BaseFragment.Listener, BaseFragment.Callback, ButtonTouchHelper.Listener {


    AppCompatImageView callerImage;
    AppCompatTextView callerName;
    private CallActionListener listener;
    private View dpBorder;

    private Ringtone ringtone;
    private Vibrator vibrator;
    public AudioManager audioManager = null;

    private TextView connectingView;

    /**
     * The call is stored under the "CALL" key, which onCreate reads back into the session.
     */
    public static IncomingCallFragment newInstance(Call call) {
        IncomingCallFragment incomingCallFragment = new IncomingCallFragment();
        Bundle extras = new Bundle();
        extras.putParcelable("CALL", call);
        incomingCallFragment.setArguments(extras);
        return incomingCallFragment;
    }

    /**
     * Focus changes are ignored; the listener object still matters because the same instance goes
     * to both requestAudioFocus and abandonAudioFocus.
     */
    private static void onAudioFocusChanged(int focusChange) {
    }

    AudioManager.OnAudioFocusChangeListener audioFocusListener = (focusChange) ->
            onAudioFocusChanged(focusChange);

    @Override
    public void startRinging() {
        // The ringtone can be null when none resolves, so play is guarded, while vibrator comes
        // from onCreate and is used without a check.
        Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        ringtone = RingtoneManager.getRingtone(context, ringtoneUri);
        if (ringtone != null) ringtone.play();
        // The pattern {0, 1000, 1000} with repeat index 1 starts at once, vibrates for 1 s, pauses
        // for 1 s, then loops from index 1 until stopRinging cancels it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            vibrator.vibrate(VibrationEffect.createWaveform(new long[]{0, 1000, 1000}, 1));
        else vibrator.vibrate(new long[]{0, 1000, 1000}, 1);
    }

    @Override
    public void onAccept() {
        // Ringing stops before the listener runs; after onDetach the listener is null, so no
        // callback is made.
        stopRinging();
        if (listener != null) listener.onAccepted();
    }

    @Override
    public void onReject() {
        stopRinging();
        if (listener != null) listener.onRejected();
    }

    @Override
    public void loadCallerImage(String url) {
        Utilities.loadCircleImage(url, callerImage);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() == null) return;
        // The host activity must implement CallActionListener, otherwise this cast throws
        // ClassCastException.
        listener = (CallActionListener) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            if (getArguments().containsKey("CALL"))
                session.setCall(getArguments().getParcelable("CALL"));
        // startRinging, stopRinging, onViewCreated and onDestroyView all use these services, so
        // they must be fetched before the view exists.
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receiving_call, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Releases the focus requested in onViewCreated, using the same listener instance.
        audioManager.abandonAudioFocus(audioFocusListener);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The base activity's call-screen flag is set in onResume and cleared here in onPause.
        if (getBaseActivity() != null) getBaseActivity().setCallScreenActive(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getBaseActivity() != null) getBaseActivity().setCallScreenActive(true);
        Utilities.hideKeyboard(getBaseActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callerImage = view.findViewById(R.id.caller_dp);
        callerName = view.findViewById(R.id.caller_name);
        // Ring-stream focus is requested on each view creation and released in onDestroyView.
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_RING, AudioManager.AUDIOFOCUS_GAIN);
        dpBorder = view.findViewById(R.id.dp_border);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.accept_call);
        dpBorder.startAnimation(animation);
        View btn = view.findViewById(R.id.accept_call_btn);
        btn.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.call_btn_anim));
        // This fragment is registered as the ButtonTouchHelper listener for the accept button.
        new ButtonTouchHelper().attach(btn, this);
        connectingView = view.findViewById(R.id.connectingView);
        // Requests the permission groups one after another.
        requestPermission(AppConstants.PERMISSION_GROUPS[0], 1331, new PermissionCallback() {
            @Override
            public void onGranted() {
                requestPermission(AppConstants.PERMISSION_GROUPS[1], 1441, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        requestPermission(AppConstants.PERMISSION_GROUPS[2], 1551, new PermissionCallback() {
                            @Override
                            public void onGranted() {
                            }

                            @Override
                            public void onDenied() {
                                showToast(getString(R.string.call_permissions_needed));
                                onReject();
                            }
                        });
                    }

                    @Override
                    public void onDenied() {
                        showToast(getString(R.string.call_permissions_needed));
                        onReject();
                    }
                });
            }

            @Override
            public void onDenied() {
                showToast(getString(R.string.camera_permission_needed));
                onReject();
            }
        });
    }


    @Override
    public void stopRinging() {
        if (ringtone != null) ringtone.stop();
        if (vibrator != null) vibrator.cancel();
        // dpBorder is used without a check, so this needs onViewCreated to have run first.
        dpBorder.clearAnimation();
    }

    @Override
    public void setName(String name) {
        callerName.setText(name);
    }

    public interface CallActionListener {
        void onAccepted();
        void onRejected();
    }
}
