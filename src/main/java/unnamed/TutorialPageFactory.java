package unnamed;

import com.cleveroad.slidingtutorial.Direction;
import com.cleveroad.slidingtutorial.PageOptions;
import com.cleveroad.slidingtutorial.TransformItem;
import com.cleveroad.slidingtutorial.TutorialPageOptionsProvider;
import com.fennetec.tracker.R;

/**
 * The tutorial's eight pages, one feature each; each page's text drifts in as the page slides.
 */
public final class TutorialPageFactory implements TutorialPageOptionsProvider {
    private static final int[] PAGES = {R.layout.tutorial_page_1, R.layout.tutorial_page_2, R.layout.tutorial_page_3,
            R.layout.tutorial_page_4, R.layout.tutorial_page_5, R.layout.tutorial_page_6, R.layout.tutorial_page_7,
            R.layout.tutorial_page_8};

    @Override
    public final PageOptions provide(int position) {
        return PageOptions.create(PAGES[position], position,
                TransformItem.create(R.id.tutorial_page_text_view, Direction.LEFT_TO_RIGHT, 0.2f));
    }
}
