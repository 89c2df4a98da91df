/*
 * Shows an incoming call and lets the user accept it by dragging a button. The call arrives as a
 * parcelable argument and is passed to the presenter in onCreate. The presenter later asks this
 * view to show the caller and to start or stop ringing. When its view is created, the fragment
 * takes ring-stream audio focus, starts its animations and checks three call permissions in turn,
 * rejecting the call on the first refusal. Accept and reject both stop ringing and then notify the
 * host activity, which must implement ReceivedCallListener.
 */
package com.zalnobex.videous.fragments.reusable.receivingcall;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.zalnobex.core.callback.IHasPermission;
import com.zalnobex.core.data.Constants;
import com.zalnobex.core.fragment.base.BaseFragmentView;
import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.custom.LinearDrag;
import com.zalnobex.videous.fragments.base.VideousFragmentView;

import messenger.messenger.videocall.messenger.R;

public class ReceivingCallFragment extends VideousFragmentView<ReceivingCallContract.Presenter> implements
        BaseFragmentView.IOpenFullscreenWithNoBottom, BaseFragmentView.IShowOnLockScreen,
        LinearDrag.CallButtonListener, ReceivingCallContract.View {

    AppCompatImageView callerDpView;
    AppCompatTextView callerNameView;
    private Ringtone ringtone;
    private boolean playing;
    private View dp_border;
    private Vibrator vibrator;
    public AudioManager audioManager=null;
    private ReceivedCallListener callListener;
    private TextView connectingView;

    /**
     * Stores the call under the key "CALL"; onCreate reads back that same key, so the two strings
     * must stay in step.
     */
    public static ReceivingCallFragment getInstanceForCall(Call call){
        ReceivingCallFragment fragment=new ReceivingCallFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelable("CALL", call);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before any view exists: the presenter stores the call and fills the screen only
        // once it is subscribed, so passing it this early is allowed.
        if(getArguments()!=null && getArguments().containsKey("CALL"))
            presenter.setCall((Call)getArguments().getParcelable("CALL"));

        // Relies on the injected context being set before onCreate; both services are used later
        // by onViewCreated, playRingtone and stopRingtone.
        audioManager=(AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        vibrator=(Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable
                                  ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_receiving_call, container, false);
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        callerDpView=view.findViewById(R.id.caller_dp);
        callerNameView=view.findViewById(R.id.caller_name);

        // Focus is released in onDestroyView with this same listener object, which the system uses
        // to match the request, so the listener must stay a single field instance.
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_RING, AudioManager.AUDIOFOCUS_GAIN);
        dp_border=view.findViewById(R.id.dp_border);
        dp_border.startAnimation(AnimationUtils.loadAnimation(context, R.anim.accept_call));

        android.view.View accept=view.findViewById(R.id.accept_call_btn);
        accept.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.call_btn_anim));
        // Makes the accept button draggable and registers this fragment as the listener for the
        // drag result.
        new LinearDrag().init(accept, this);

        connectingView=view.findViewById(R.id.connectingView);

        // Checks the three entries of Constants.CALL_PERMISSIONS one after another, each only
        // after the previous one is granted. The first refusal shows a toast (the camera message
        // for entry 0, the general message after that) and rejects the call. Granting all three
        // needs no further action.
        checkHasPermission(Constants.CALL_PERMISSIONS[0], Constants.CALL_PERMISSION_CODES[0], new IHasPermission() {
            @Override
            public void hasPermission() {
                checkHasPermission(Constants.CALL_PERMISSIONS[1], Constants.CALL_PERMISSION_CODES[1], new IHasPermission() {
                    @Override
                    public void hasPermission() {
                        checkHasPermission(Constants.CALL_PERMISSIONS[2], Constants.CALL_PERMISSION_CODES[2], new IHasPermission() {
                            @Override
                            public void hasPermission() {

                            }

                            @Override
                            public void doesNotHavePermission() {
                                showToast(getString(R.string.call_permissions_needed));
                                callRejected();
                            }
                        });
                    }

                    @Override
                    public void doesNotHavePermission() {
                        showToast(getString(R.string.call_permissions_needed));
                        callRejected();
                    }
                });
            }

            @Override
            public void doesNotHavePermission() {
                showToast(getString(R.string.camera_permission_needed));
                callRejected();
            }
        });
    }

    AudioManager.OnAudioFocusChangeListener audioFocusListener=focusChange -> {

        switch(focusChange)
        {
            case AudioManager.AUDIOFOCUS_GAIN:
                break;

            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                break;

            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                break;
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the request in onViewCreated and must pass the same listener instance.
        audioManager.abandonAudioFocus(audioFocusListener);
    }

    @Override
    public void setName(String name) {
        callerNameView.setText(name);
    }

    @Override
    public void setCallerDp(String pic) {
        Utilities.loadProfilePic(pic, callerDpView);
    }

    @Override
    public void playRingtone() {
        // Plays the default ringtone only if the system returns one; vibration then starts either
        // way and repeats until stopRingtone cancels it.
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        ringtone = RingtoneManager.getRingtone(context, notification);
        if(ringtone != null)
            ringtone.play();
        // Pattern {0, 1000, 1000} with repeat index 1 means no initial delay, vibrate 1000 ms,
        // pause 1000 ms, then loop from index 1, giving one second on and one second off. API 26
        // and later take the same pattern wrapped in a VibrationEffect.
        if(Build.VERSION.SDK_INT>=26) {
            vibrator.vibrate(VibrationEffect.createWaveform(new long[]{0, 1000, 1000}, 1));
        }
        else{
            vibrator.vibrate(new long[]{0, 1000, 1000}, 1);
        }
    }

    @Override
    public void stopRingtone() {
        if(ringtone != null)
            ringtone.stop();
        if(vibrator!=null)
            vibrator.cancel();
        dp_border.clearAnimation();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clears the host's in-call flag and then sets it again on each resume; onPause clears it
        // once more.
        if(getBaseActivity()!=null) {
            getBaseActivity().onCall(false);
            getBaseActivity().onCall(true);
        }
        Utilities.hideKeyboard(getBaseActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        if(getBaseActivity()!=null)
            getBaseActivity().onCall(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if(getActivity()==null){
            return;
        }

        // The host activity must implement ReceivedCallListener, or this cast throws
        // ClassCastException during attach.
        callListener=(ReceivedCallListener) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, accept or reject events are dropped by the null checks instead of reaching
        // the activity.
        callListener=null;
    }

    /**
     * Both connecting-view methods need onViewCreated to have run, because connectingView is
     * looked up there.
     */
    public void showConnectingView(){
        connectingView.setVisibility(android.view.View.VISIBLE);
    }

    public void hideConnectingView(){
        connectingView.setVisibility(android.view.View.GONE);
    }

    @Override
    public void callAccepted() {
        // Stops ringing before notifying the host, so sound and vibration end even when no
        // listener is attached.
        stopRingtone();
        if(callListener!=null)
            callListener.onManualAccept();
    }

    @Override
    public void callRejected() {
        // Shared end point for a refused permission and a rejected call. It stops ringing, then
        // notifies the host only if still attached.
        stopRingtone();
        if(callListener!=null)
            callListener.onManualReject();
    }

    /**
     * The host activity implements this to learn whether the user accepted or rejected; onAttach
     * casts the activity to this type.
     */
    public interface ReceivedCallListener{

        void onManualAccept();

        void onManualReject();
    }
}
