package unnamed;

/**
 * Re-applies the clicked item's current expanded flag to its title row, but only when that item
 * has sub-items. It always returns false.
 */
final class FaqDetailToggleListener implements ItemAdapter.OnClickListener {
    private final FaqDetailTitleItem titleItem;

    FaqDetailToggleListener(FaqDetailTitleItem faqDetailTitleItem) {
        this.titleItem = faqDetailTitleItem;
    }

    @Override
    public final boolean onClick(Item item) {
        FaqDetailTitleItem faqDetailTitleItem = this.titleItem;
        ExpandableItem clickedItem = (FaqDetailTitleItem) item;
        if (clickedItem.subItems != null) {
            faqDetailTitleItem.setExpanded(clickedItem.expanded);
        }
        return false;
    }
}
