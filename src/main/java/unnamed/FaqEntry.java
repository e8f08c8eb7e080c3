/*
 * Describes one FAQ entry by its FAQType and the string resource ids of its title and content.
 */
package unnamed;

import com.fennetec.tracker.enums.FAQType;

public final class FaqEntry {
    public FAQType type;
    public int titleResId;
    public int contentResId;

    public FaqEntry(FAQType fAQType, int i, int i2) {
        this.type = fAQType;
        this.titleResId = i;
        this.contentResId = i2;
    }
}
