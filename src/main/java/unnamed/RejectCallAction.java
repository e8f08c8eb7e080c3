/*
 * Handles the reject-call REST response by stopping the call in the service; the response is cast,
 * but its contents never change the outcome.
 */
package unnamed;

import com.fennetec.tracker.services.call.CallService;
import rx.functions.Action1;

public final class RejectCallAction implements Action1 {
	private final CallService service;

	public RejectCallAction(CallService s) {
		service = s;
	}

	@Override
	public final void call(final Object rejectCallResponseRestResponseObject) {
		final CallService s = service;
		final RestResponse rejectCallResponseRestResponse = (RestResponse)
				rejectCallResponseRestResponseObject;
		new StringBuilder("rejectCall").append(rejectCallResponseRestResponse);

		s.stopCall();
	}
}
