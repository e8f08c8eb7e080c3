/*
 * Handles a create-call REST response by connecting the service's room manager to the call ID
 * given at construction, using the access token from the CreateCallResponse payload.
 */
package unnamed;

import com.fennetec.tracker.services.call.CallService;
import rx.functions.Action1;

public final class CreateCallResponseAction implements Action1 {
	private final CallService service;
	private final String callId;

	public CreateCallResponseAction(CallService s, String id) {
		service = s;
		callId = id;
	}

	@Override
	public final void call(final Object createCallResponseRestResponseObject) {
		final CallService s = service;
		final String id = callId;
		final RestResponse createCallResponseRestResponse = (RestResponse)
				createCallResponseRestResponseObject;
		new StringBuilder("createCallResponseRestResponse - ")
				.append(createCallResponseRestResponse);
		// A payload of any other type throws ClassCastException here, before connect runs.
		CreateCallResponse response = (CreateCallResponse) createCallResponseRestResponse.data;
		s.roomManager.connect(id, response.accessToken);
	}
}
