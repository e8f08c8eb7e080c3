/*
 * Inflates the subclass layout through an inflater cloned with a themed context, binds its views
 * with ButterKnife and runs initViews before returning the view, so initViews can already use the
 * bound fields.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.fennetec.tracker.R;

public abstract class ThemedBindingFragment extends TrackedFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate with the white login theme instead of the activity's theme
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.AppLoginWhiteTheme);
        LayoutInflater themedInflater = inflater.cloneInContext(contextThemeWrapper);

        View view = themedInflater.inflate(getLayoutId(), container, false);
        // The binding handle is stored in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);
        initViews();

        return view;
    }

}
