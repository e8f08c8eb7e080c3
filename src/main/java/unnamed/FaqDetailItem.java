/*
 * Data for one FAQ title row: content, expanded state and a title given as a resource id or a
 * string.
 */
package unnamed;

import com.fennetec.tracker.R;

public final class FaqDetailItem {
    public FaqContent content;
    public boolean expanded;
    private int type;
    public int titleResId;
    public String title;

    /**
     * Type 8 with the default device title resource; only this constructor sets expanded, the
     * others leave it false.
     */
    public FaqDetailItem(FaqContent faqContent, boolean z) {
        this.type = 8;
        this.titleResId = R.string.faq_detail_device_first_title;
        this.content = faqContent;
        this.expanded = z;
    }

    public FaqDetailItem(int i, int i2, FaqContent faqContent) {
        this.type = i;
        this.titleResId = i2;
        this.content = faqContent;
    }

    public FaqDetailItem(int i, String str, FaqContent faqContent) {
        this.type = i;
        this.title = str;
        this.content = faqContent;
    }
}
