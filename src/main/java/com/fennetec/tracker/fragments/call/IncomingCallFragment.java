/*
 * Incoming-call screen. initViews starts ringing or vibration according to the phone's ringer mode
 * and attaches drag handlers to the answer and hang-up buttons: dragging hang-up to the left
 * rejects the call, and dragging answer to the right starts a record-audio permission request.
 * onResume staggers six arrow animations through a Handler, and cancelPendingCallbacks removes
 * them on destroy and when the call is answered.
 */
package com.fennetec.tracker.fragments.call;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.fennetec.tracker.R;
import com.fennetec.tracker.enums.CallType;
import com.fennetec.tracker.services.call.CallService;
import com.fennetec.tracker.views.OnDragTouchListener;

import java.io.IOException;

import unnamed.BaseCallFragment;
import unnamed.CallAudioManager;
import unnamed.CallPermissionHelper;
import unnamed.CallTypeActivity;
import unnamed.StartArrowLeft2Animation;
import unnamed.StartArrowLeft3Animation;
import unnamed.StartArrowLeftAnimation;
import unnamed.StartArrowRight2Animation;
import unnamed.StartArrowRight3Animation;
import unnamed.StartArrowRightAnimation;

public class IncomingCallFragment extends BaseCallFragment {
    /**
     * All delayed arrow runnables go through this one handler, so a single
     * removeCallbacksAndMessages call cancels them together.
     */
    private Handler handler = new Handler();
    @BindView(R.id.incoming_call_arrow_right_image_view)
    public ImageView ivArrowRight;
    @BindView(R.id.incoming_call_arrow_right_2_image_view)
    public ImageView ivArrowRight2;
    @BindView(R.id.incoming_call_arrow_right_3_image_view)
    public ImageView ivArrowRight3;
    @BindView(R.id.incoming_call_arrow_left_image_view)
    public ImageView ivArrowLeft;
    @BindView(R.id.incoming_call_arrow_left_2_image_view)
    public ImageView ivArrowLeft2;
    @BindView(R.id.incoming_call_arrow_left_3_image_view)
    public ImageView ivArrowLeft3;
    @BindView(R.id.incoming_call_answer_frame_layout)
    FrameLayout flAnswerBackground;
    @BindView(R.id.incoming_call_discard_image_view)
    public ImageView ivDiscard;
    @BindView(R.id.incoming_call_answer_image_view)
    ImageView ivAnswer;
    @BindView(R.id.incoming_call_relative_layout)
    RelativeLayout rlIncoming;
    @BindView(R.id.incoming_call_discard_background_frame_layout)
    FrameLayout flDiscardBackground;
    private CallAudioManager audioController;
    public OnDragTouchListener answerDragListener;

    public static IncomingCallFragment newInstance() {
        return new IncomingCallFragment();
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_incoming_call;
    }

    @Override
    protected void initViews() {
        // The host must be a CallTypeActivity. Its data holder supplies the audio manager, so the
        // ringtone player set below lives on that shared object rather than in this fragment.
        this.audioController = ((CallTypeActivity) getActivity()).getDataHolder().getCallAudioManager();
        // Vibrate mode only vibrates. Normal mode plays a looping ringtone and also vibrates. Any
        // other mode, such as silent, does neither.
        switch (audioController.audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_VIBRATE:
                audioController.callHandler.startVibration();
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                try {
                    // A new player is created on each initViews call and stored on the shared
                    // audio manager, releasing and replacing any player held there.
                    if (audioController.ringtonePlayer != null) {
                        audioController.ringtonePlayer.release();
                    }
                    audioController.ringtonePlayer = new MediaPlayer();
                    // STREAM_RING makes the ringtone follow the ring volume, and looping keeps it
                    // sounding until the player is stopped or released.
                    audioController.ringtonePlayer.setAudioStreamType(AudioManager.STREAM_RING);
                    audioController.ringtonePlayer.setLooping(true);
                    audioController.ringtonePlayer.setDataSource(audioController.context, audioController.defaultRingtoneUri);
                    // prepare runs synchronously and must finish before start. An unreadable data
                    // source throws IOException here or in setDataSource.
                    audioController.ringtonePlayer.prepare();
                    audioController.ringtonePlayer.start();
                } catch (IOException e) {
                    // without a playable ringtone the call is still signalled by vibration
                    audioController.ringtonePlayer.release();
                    audioController.ringtonePlayer = null;
                }
                audioController.callHandler.startVibration();
                break;
            default:
                break;
        }
        // The hang-up button slides toward the left within the container's width. Reaching the
        // side rejects the call through the service and closes the activity.
        ivDiscard.setOnTouchListener(new OnDragTouchListener(ivDiscard, new OnDragTouchListener.DragCallback() {
            @Override
            public void onSideReached() {
                getActivity().startService(CallService.createActionIntent(getActivity(), "ACTION_REJECT_CALL"));
                getActivity().finish();
            }

            @Override
            public void onDragStart() {
                ivAnswer.setEnabled(false);
            }

            @Override
            public void onDragEnd() {
                ivAnswer.setEnabled(true);
            }
        }, flDiscardBackground, rlIncoming.getWidth(), OnDragTouchListener.Side.LEFT));
        this.answerDragListener = new OnDragTouchListener(ivAnswer, new OnDragTouchListener.DragCallback() {
            @Override
            public void onSideReached() {
                // Answering waits for the record-audio permission. Its result comes back through
                // onRequestPermissionsResult below.
                CallPermissionHelper.requestRecordAudio(IncomingCallFragment.this);
            }

            @Override
            public void onDragStart() {
                ivDiscard.setEnabled(false);
            }

            @Override
            public void onDragEnd() {
                ivDiscard.setEnabled(true);
            }
        }, flAnswerBackground, rlIncoming.getWidth(), OnDragTouchListener.Side.RIGHT);
        ivAnswer.setOnTouchListener(answerDragListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // CallPermissionHelper makes the decision; it receives this fragment along with the
        // request code and grant results.
        CallPermissionHelper.onPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each arrow gets its own Animation instance loaded from the same resource, so the six can
        // run on independent timing.
        Animation aniArrow = AnimationUtils.loadAnimation(getActivity(),
                R.anim.call_arrow_animation);
        Animation aniArrow2 = AnimationUtils.loadAnimation(getActivity(),
                R.anim.call_arrow_animation);
        Animation aniArrow3 = AnimationUtils.loadAnimation(getActivity(),
                R.anim.call_arrow_animation);
        // Right and left arrows start in pairs at 200, 600 and 1000 ms, 400 ms apart. Each
        // onResume posts another six runnables.
        handler.postDelayed(new StartArrowRightAnimation(this, aniArrow), 200);
        handler.postDelayed(new StartArrowRight2Animation(this, aniArrow2), 600);
        handler.postDelayed(new StartArrowRight3Animation(this, aniArrow3), 1000);
        Animation aniArrowLeft = AnimationUtils.loadAnimation(getActivity(),
                R.anim.call_arrow_animation);
        Animation aniArrowLeft2 = AnimationUtils.loadAnimation(getActivity(),
                R.anim.call_arrow_animation);
        Animation aniArrowLeft3 = AnimationUtils.loadAnimation(getActivity(),
                R.anim.call_arrow_animation);
        handler.postDelayed(new StartArrowLeftAnimation(this, aniArrowLeft), 200);
        handler.postDelayed(new StartArrowLeft2Animation(this, aniArrowLeft2), 600);
        handler.postDelayed(new StartArrowLeft3Animation(this, aniArrowLeft3), 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the pending runnables keeps the arrow animations from starting after the
        // fragment is destroyed.
        cancelPendingCallbacks();
    }

    /**
     * Only shows the need-permission message. The call is neither answered nor rejected, and the
     * answer drag listener stays attached.
     */
    public final void onPermissionDenied() {
        showMessage(R.string.toast_need_permission);
    }

    /**
     * Cancels the pending arrow animations first, then tells the call service to connect and opens
     * ConversationCallFragment with call type CONVERSATION_CALL.
     */
    public final void answerCall() {
        cancelPendingCallbacks();
        getActivity().startService(CallService.createActionIntent(getActivity(), "ACTION_CONNECT_TO_CALL"));
        openFragment(ConversationCallFragment.newInstance(), "ConversationCallFragment", CallType.CONVERSATION_CALL);
    }

    private void cancelPendingCallbacks() {
        // A null token makes removeCallbacksAndMessages drop every pending callback and message on
        // this handler.
        handler.removeCallbacksAndMessages(null);
    }
}
