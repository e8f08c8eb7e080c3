/*
 * Base fragment that inflates a subclass layout, binds it with ButterKnife and then runs initViews
 * through the overridable afterViewCreated hook. It keeps the Unbinder so the bindings are
 * released in onDestroy, and it exposes the host as a BaseActivity along with its application
 * object.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fennetec.tracker.MApplication;

import java.lang.reflect.Field;

public abstract class BaseFragment
    extends Fragment
        implements ViewContract {

  protected Unbinder unbinder;

  private ViewContract contract = new ViewContractImpl();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View v = inflater.inflate(getLayoutId(), container, false);
    unbinder = ButterKnife.bind(this, v);
    afterViewCreated(v, savedInstanceState);
    return v;
  }

  protected abstract void initViews();

  protected abstract int getLayoutId();

  protected void afterViewCreated(View view, Bundle savedInstanceState) {
    initViews();
  }

  public BaseActivity getBaseActivity() {
    return ((BaseActivity) getActivity());
  }

  public final MApplication getApp() {
    BaseActivity activity = getBaseActivity();
    MApplication app;
    // Prefers the application from the host activity. With no activity, API 23 and above fall back
    // to getContext(), which framework fragments only have from that level, and use it only if it
    // is the application itself; otherwise the result is null.
    app = activity == null ? null : activity.getMApp();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (activity == null) {
        Context context = getContext();
        if (context instanceof MApplication) {
          app = ((MApplication) context);
        }
      }
    }
    return app;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    try {
      // Clears the framework Fragment's private child manager field by reflection. Any failure,
      // such as the field being absent, is swallowed, so detaching never throws from here.
      Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
      childFragmentManager.setAccessible(true);
      childFragmentManager.set(this, null);
    } catch (Exception ignored) {
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (unbinder != null) {
      unbinder.unbind();
    }
  }
}
