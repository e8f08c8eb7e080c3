/*
 * Holds the name of one language option shown by SettingsLanguageItem.
 */
package unnamed;

public final class LanguageOption {
    public String languageName;

    public LanguageOption(String languageName) {
        this.languageName = languageName;
    }
}
