/*
 * Reports the device type, preferring the value stored under "device" and, while that is unset
 * (-1), deriving it from the current network connection type. The constructor initialises
 * Analytics from the context.
 */
package unnamed;

import android.content.Context;

import com.fennetec.tracker.enums.DeviceType;

public final class DeviceTypeProvider {

    public DeviceTypeProvider(Context context) {
        Analytics.init(Analytics.create(context));
    }

    public static DeviceType getDeviceType() {
        int analyticsTypeId = Analytics.get("device", -1);
        if (analyticsTypeId == -1) {
            return DeviceType.parse(NetworkUtils.getConnectionType().getValue());
        }
        return DeviceType.parse(analyticsTypeId);
    }
}
