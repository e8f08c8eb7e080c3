package unnamed;

import com.fennetec.tracker.enums.AppSettingsType;

/**
 * One app setting: its title, an icon pair (grey, white when chosen) and label per option, and the
 * chosen option (value; position is where the indicator stands).
 */
public final class AppSettingsItem {
    public AppSettingsType type;
    public int titleResId;
    public int[] indicatorsBackground;
    public int[] indicatorsSelected;
    public String[] texts;
    public int value;
    public int position;

    public AppSettingsItem(AppSettingsType type, int titleResId, int[] indicatorsBackground, int[] indicatorsSelected,
                           String[] texts, int value) {
        this.type = type;
        this.titleResId = titleResId;
        this.indicatorsBackground = indicatorsBackground;
        this.indicatorsSelected = indicatorsSelected;
        this.texts = texts;
        this.value = value;
        this.position = value;
    }
}
