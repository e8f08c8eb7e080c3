/*
 * Animator evaluator that blends two packed ARGB ints by raising each colour channel to the power
 * 2.2 to get linear light, interpolating there, and applying the inverse power afterwards.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class ColorEvaluator implements TypeEvaluator {

	private static final ColorEvaluator INSTANCE = new ColorEvaluator();

	public static ColorEvaluator getInstance() {
		return INSTANCE;
	}

	@Override public final Object evaluate(float v, Object o, Object o2) {
		int startInt = (int) o;
		// The unsigned shift keeps alpha in 0..255 even when the top bit is set, as in any colour
		// with alpha 0xFF.
		float startA = ((startInt >>> 24) / 255.0f);
		float startR = (float) Math.pow(((startInt >> 16) & 0xff) / 255.0f, 2.2);
		float startG = (float) Math.pow(((startInt >> 8) & 0xff) / 255.0f, 2.2);
		float startB = (float) Math.pow(((startInt) & 0xff) / 255.0f, 2.2);

		int endInt = (int) o2;
		float endA = ((endInt >>> 24) / 255.0f);
		float endR = (float) Math.pow(((endInt >> 16) & 0xff) / 255.0f, 2.2);
		float endG = (float) Math.pow(((endInt >> 8) & 0xff) / 255.0f, 2.2);
		float endB = (float) Math.pow(((endInt) & 0xff) / 255.0f, 2.2);

		// compute the interpolated color in linear space
		float a = startA + v * (endA - startA);
		float r = startR + v * (endR - startR);
		float g = startG + v * (endG - startG);
		float b = startB + v * (endB - startB);

		// convert back to sRGB in the [0..255] range
		a = a * 255.0f;
		// Example: black to white at v = 0.5 gives linear 0.5, then 0.5 to the power 1/2.2 is
		// about 0.7297, and times 255 that rounds to 186 per channel.
		r = (float) Math.pow(r, 0.45454545454545453) * 255.0f;
		g = (float) Math.pow(g, 0.45454545454545453) * 255.0f;
		b = (float) Math.pow(b, 0.45454545454545453) * 255.0f;
		return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
	}
}
