/*
 * Connection-failure callback for a GoogleApiClient; on failure it only reads the result's error
 * message.
 */
package unnamed;

import com.fennetec.tracker.activities.MainActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
  private final MainActivity activity;

  @Override
  public final void onConnectionFailed(ConnectionResult connectionResult) {
    connectionResult.getErrorMessage();
  }

  public ConnectionFailedListener(MainActivity activity) {
    this.activity = activity;
  }
}
