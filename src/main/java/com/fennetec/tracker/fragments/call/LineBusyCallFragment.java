/*
 * Line-busy call screen with cancel and call-again actions. newInstance stores the room id and
 * sender id in the fragment's arguments, initViews reads them back into fields, and callClick
 * passes them to the call service.
 */
package com.fennetec.tracker.fragments.call;

import android.os.Bundle;

import butterknife.OnClick;

import com.fennetec.tracker.R;
import com.fennetec.tracker.enums.CallType;
import com.fennetec.tracker.services.call.CallService;

import unnamed.BaseCallFragment;

public class LineBusyCallFragment extends BaseCallFragment {
    private static final String CONVERSATION_CALL_FRAGMENT_TAG = "ConversationCallFragment";

    private static final String ROOM_ID_EXTRA = "roomId";
    private static final String SENDER_ID_EXTRA = "senderId";


    public static LineBusyCallFragment newInstance(String roomId, int senderId) {
        LineBusyCallFragment fragment = new LineBusyCallFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ROOM_ID_EXTRA, roomId);
        bundle.putInt(SENDER_ID_EXTRA, senderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String roomId;
    private int senderId;

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_line_busy_call;
    }

    @Override
    protected void initViews() {
        // Without arguments both fields keep their defaults, roomId null and senderId 0, and
        // callClick would send those values to the service.
        Bundle arguments = getArguments();
        if (arguments != null) {
            roomId = arguments.getString(ROOM_ID_EXTRA);
            senderId = arguments.getInt(SENDER_ID_EXTRA);
        }
    }

    @OnClick()
    public void cancelClick() {
        getActivity().finish();
    }

    @OnClick()
    public void callClick() {
        // Repeats the call to the stored sender and room through the service, then opens
        // ConversationCallFragment under the shared tag without waiting for the other side.
        getActivity().startService(CallService.createCallIntent(getActivity(),
                "ACTION_REPEAT_CALL", CallType.CONVERSATION_CALL, senderId, roomId));
        openFragment(ConversationCallFragment.newInstance(), CONVERSATION_CALL_FRAGMENT_TAG, CallType.CONVERSATION_CALL);
    }
}
