package unnamed;

import com.fennetec.tracker.R;

/**
 * The styleable attribute arrays that the app's views read by index (res/values/attrs.xml keeps
 * each array in the order that the views read).
 */
public final class ResourceIds {

    public static final class Styleable {
        public static final int[] SpringIndicator = R.styleable.SpringIndicator;
    }

    public static final class StyleableIds {
        public static final int[] MaskedInviteCodeLinearLayout = R.styleable.MaskedInviteCodeLinearLayout;
    }
}
