/*
 * Interpolates between two ARGB colour ints for Android animators. The colour channels are
 * converted from sRGB to linear light, blended, and converted back, while alpha is blended
 * directly. The start and end values must be boxed Integers.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class GammaArgbEvaluator implements TypeEvaluator {
	private static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();

	public static GammaArgbEvaluator getInstance() {
		return INSTANCE;
	}

	/**
	 * This is the standard sRGB encoding curve: a linear segment below the 0.0031308 breakpoint
	 * and a 1/2.4 power curve above it.
	 */
	private static float linearToSrgb(final float c) {
		return c <= 0.0031308f
				? 12.92f * c
				: (float) (1.055f * Math.pow(c, 1 / 2.4f) - 0.055f);
	}

	private static float srgbToLinear(final float c) {
		return c <= 0.04045f
				? c / 12.92f
				: (float) Math.pow((c + 0.055f) / 1.055f, 2.4f);
	}

	@Override
	public final Object evaluate(final float fraction, final Object startValue,
						   final Object endValue) {
		// The unsigned shift keeps alpha in the range 0 to 255.
		final float startA = (((int) startValue) >>> 24) / 255.0f;
		final float startR = srgbToLinear((((int) startValue) >> 16 & 0xff) / 255.0f);
		final float startG = srgbToLinear((((int) startValue) >> 8 & 0xff) / 255.0f);
		final float startB = srgbToLinear((((int) startValue) & 0xff) / 255.0f);
		final float endA = (((int) endValue) >>> 24) / 255.0f;
		final float endR = srgbToLinear((((int) endValue) >> 16 & 0xff) / 255.0f);
		final float endG = srgbToLinear((((int) endValue) >> 8 & 0xff) / 255.0f);
		final float endB = srgbToLinear((((int) endValue) & 0xff) / 255.0f);
		// alpha is interpolated linearly, the color channels in linear light
		float a = (startA + (endA - startA) * fraction) * 255.0f;
		// Midway from black to white, red blends to a linear 0.5, which encodes to about 0.735 and
		// gives 188, rather than the 128 of a plain sRGB blend.
		float r = linearToSrgb(startR + (endR - startR) * fraction) * 255.0f;
		float g = linearToSrgb(startG + (endG - startG) * fraction) * 255.0f;
		final float b = linearToSrgb(startB + (endB - startB) * fraction) * 255.0f;
		return (Math.round(a) << 24) |
				(Math.round(r) << 16) |
				(Math.round(g) << 8) |
				(Math.round(b));
	}
}
