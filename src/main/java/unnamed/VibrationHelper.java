/*
 * Starts a repeating vibration of one second on and one second off, and cancels it. stopVibration
 * has an effect only after startVibration has fetched the Vibrator.
 */
package unnamed;

import android.content.Context;
import android.os.Vibrator;

public final class VibrationHelper {
	private Context context;
	private Vibrator vibrator;

	public VibrationHelper(final Context context) {
		this.context = context;
	}

	public final void startVibration() {
		// The Vibrator is fetched on each start and kept in the field so that stopVibration can
		// cancel it.
		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		// 0 - start immediately
		// 1000 - vibrate
		// 1000 - sleep
		long[] pattern = { 0, 1000, 1000 };
		// 0 - continue with this pattern
		vibrator.vibrate(pattern, 0);
	}

	public final void stopVibration() {
		if (vibrator != null) vibrator.cancel();
	}
}
