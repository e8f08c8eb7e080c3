/*
 * On a create-call REST response, takes the CreateCallResponse payload and connects the service's
 * room manager to the stored call ID with the payload's access token.
 */
package unnamed;

import com.fennetec.tracker.services.call.CallService;
import rx.functions.Action1;

public final class CreateCallAction implements Action1 {
	private final CallService service;
	private final String callId;

	public CreateCallAction(CallService s, String id) {
		service = s;
		callId = id;
	}

	@Override
	public final void call(final Object restResponseObject) {
		final CallService s = service;
		final String id = callId;
		final RestResponse createCallResponseRestResponse = (RestResponse) restResponseObject;
		new StringBuilder("createCall: createCallResponseRestResponse - ")
				.append(createCallResponseRestResponse);
		// This cast throws ClassCastException if the payload is any other type.
		CreateCallResponse response = (CreateCallResponse) createCallResponseRestResponse.data;
		s.roomManager.connect(id, response.accessToken);
	}
}
