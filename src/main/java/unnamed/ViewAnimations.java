/*
 * Height animations that expand a view from nothing to its natural height or collapse it to GONE,
 * plus a helper that rotates a view to an absolute angle. Each height method returns the duration
 * it used, or 0 if setup threw.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ViewAnimations {

	public static int expand(final View view) {
		int actualDuration;
		try {
			// Measures at the parent's exact width with an unbounded height to find the wrapped
			// height; a view without a parent throws here, and the method then returns 0.
			view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			final int targetHeight = view.getMeasuredHeight();

			view.getLayoutParams().height = 1;
			view.setVisibility(View.VISIBLE);

			Animation a = new Animation() {
				@Override
				protected void applyTransformation(float interpolatedTime, Transformation t) {
					// On the final frame the height goes back to WRAP_CONTENT, so later content
					// changes still resize the view.
					view.getLayoutParams().height = interpolatedTime == 1
							? ViewGroup.LayoutParams.WRAP_CONTENT
							: (int) (targetHeight * interpolatedTime);
					view.requestLayout();
				}

				@Override
				public boolean willChangeBounds() {
					return true;
				}
			};

			// 1dp/ms
			actualDuration = (int) (targetHeight / view.getContext().getResources().
					getDisplayMetrics().density);
			// The duration equals the height in dp, so 300 px at density 2.0 animates for 150 ms.
			a.setDuration(actualDuration);
			view.startAnimation(a);
		} catch (final Exception ignored) {
			actualDuration = 0;
		}

		return actualDuration;
	}

	public static int collapse(final View view) {
		int actualDuration;
		try {
			final int initialHeight = view.getMeasuredHeight();

			Animation a = new Animation() {
				@Override
				protected void applyTransformation(float interpolatedTime, Transformation t) {
					if (interpolatedTime == 1) {
						// The last frame hides the view instead of setting its height to 0, so the
						// layout height stays at the last shrunken value.
						view.setVisibility(View.GONE);
					} else {
						int newHeight = initialHeight - (int) (initialHeight * interpolatedTime);
						view.getLayoutParams().height = newHeight;
						view.requestLayout();
					}
				}

				@Override
				public boolean willChangeBounds() {
					return true;
				}
			};

			// 1dp/ms
			actualDuration = (int) (initialHeight / view.getContext().getResources().
					getDisplayMetrics().density);
			a.setDuration(actualDuration);
			view.startAnimation(a);
		} catch (final Exception ignored) {
			actualDuration = 0;
		}

		return actualDuration;
	}

	public static void rotateView(final View v, final int duration, final int rotation) {
		// The rotation is an absolute angle in degrees, not added to the current rotation.
		v.animate().rotation(rotation).setDuration(duration).start();
	}
}
