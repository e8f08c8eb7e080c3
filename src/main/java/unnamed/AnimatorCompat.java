/*
 * Forwards listener, cancel and end calls for an Animator to one implementation, which is chosen
 * once when the class loads.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;

final class AnimatorCompat {

	private static AnimatorImpl impl;

	static {
		// API level 19 and up gets the KitKat implementation and older releases get the base one;
		// the choice stays fixed for the life of the process.
		if (Build.VERSION.SDK_INT >= 19) {
			impl = new AnimatorImplKitKat();
		} else {
			impl = new AnimatorImplBase();
		}
	}

	static void addListener(final Animator animator, final AnimatorListenerAdapter listener) {
		impl.addListener(animator, listener);
	}

	static void cancelAnimator(final Animator animator) {
		impl.cancelAnimator(animator);
	}

	static void endAnimation(final Animator animator) {
		impl.endAnimation(animator);
	}
}
