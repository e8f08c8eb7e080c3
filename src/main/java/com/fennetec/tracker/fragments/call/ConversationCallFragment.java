/*
 * Call screen offering mute, speakerphone and hang-up controls. initViews fetches the shared audio
 * and room managers from the hosting activity, and the click handlers then act on them. The
 * separate binding class attaches these handlers to the three image views.
 */
package com.fennetec.tracker.fragments.call;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennetec.tracker.R;
import com.fennetec.tracker.services.call.CallService;

import unnamed.CallAudioManager;
import unnamed.BaseCallFragment;
import unnamed.CallTypeActivity;
import unnamed.VideoRoomManager;

public class ConversationCallFragment extends BaseCallFragment {
    @BindView(R.id.conversation_call_microphone_image_view)
    ImageView ivMicrophone;
    @BindView(R.id.conversation_call_speakerphone_image_view)
    ImageView ivSpeakerphone;
    private VideoRoomManager callState;
    private CallAudioManager audioController;

    public static ConversationCallFragment newInstance() {
        return new ConversationCallFragment();
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fagment_conversation_call;
    }

    @Override
    protected void initViews() {
        // The host must be a CallTypeActivity, because both managers come from its data holder.
        // They stay null until initViews runs, and every click handler relies on them.
        audioController = ((CallTypeActivity) getActivity()).getDataHolder().getCallAudioManager();
        callState = ((CallTypeActivity) getActivity()).getDataHolder().getVideoRoomManager();
    }

    @OnClick()
    public void microphoneClick() {
        // The icon is chosen from the mute state read back after toggling, so it shows what the
        // audio manager now reports.
        audioController.audioManager.setMicrophoneMute(!audioController.audioManager.isMicrophoneMute());
        ivMicrophone.setImageResource(audioController.audioManager.isMicrophoneMute() ? R.mipmap.ic_voise_not : R.mipmap.ic_voise);
    }

    @OnClick()
    public void speakerphoneClick() {
        audioController.setSpeakerphone(!audioController.audioManager.isSpeakerphoneOn());
        ivSpeakerphone.setImageResource(audioController.audioManager.isSpeakerphoneOn() ? R.mipmap.ic_sound : R.mipmap.ic_sound_not);
    }

    @OnClick()
    public void discardClick() {
        // With at least one participant the call is stopped. With none (a count of 0), it is
        // rejected instead. In both cases the activity then finishes.
        if (callState.getParticipantCount() > 0) {
            getActivity().startService(CallService.createActionIntent(getActivity(), "ACTION_STOP_CALL"));
        } else {
            getActivity().startService(CallService.createActionIntent(getActivity(), "ACTION_REJECT_CALL"));
        }
        getActivity().finish();
    }
}
