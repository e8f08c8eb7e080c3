/*
 * Pairs a MainSettingType with the string resource id of its title.
 */
package unnamed;

import com.fennetec.tracker.enums.MainSettingType;

public final class MainSettingEntry {
    public MainSettingType type;
    public int titleResId;

    public MainSettingEntry(MainSettingType type, int titleResId) {
        this.type = type;
        this.titleResId = titleResId;
    }
}
