/*
 * Draws a row of tappable item icons with optional labels under them, plus a filled "spring" shape
 * (two circles joined by a pinched neck) that slides between items. Counts, sizes, colors and
 * drawable or string arrays come from XML attributes. When the attribute count is nonzero the
 * constructor builds the views; otherwise a caller sets the length and arrays and then calls
 * initViews. moveTo starts a chain of single-step ValueAnimators, and each step's end handler
 * moves currentPosition one item toward targetPosition. It then either starts the next step or, on
 * arrival, highlights the item, notifies the listener and re-enables clicks. The inner
 * IndicatorView's head and foot points, reachable through getters, are what its onDraw turns into
 * the shape.
 */
package com.fennetec.tracker.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.IndicatorUpdateListener;
import unnamed.IndicatorItemClickListener;
import unnamed.ResourceIds;

public class SpringIndicator extends FrameLayout {
	public float halfRatio = 0.5f;
	public float ratio = 0.6f;
	/**
	 * Computed once from ratio when the instance is created, so a later write to ratio leaves it
	 * unchanged.
	 */
	public float inverseRatio = 1.0f - ratio;
	public IndicatorView indicatorView;
	private Drawable[] backgrounds;
	private Drawable[] selectedImages;
	private Drawable background;
	private LinearLayout imageContainer;
	private LinearLayout textContainer;
	private CharSequence[] texts;
	private int textColor;
	private float textMarginTop;
	private float textSize;
	private int selectedTextColor;
	private int backgroundsRes;
	private int indicatorColorRes;
	private int selectedRes;
	private int textsRes;
	/**
	 * Number of items; zero means the constructor builds no views, so images and indicatorView
	 * stay null until initViews runs.
	 */
	private int count = 0;
	public float circleRadius;
	public float offset;
	public float gap;
	/**
	 * Start and end of each step's animated value, set in animateTo: 0 to 1 when moving right, 1
	 * to 0 when moving left.
	 */
	public float animFrom = 1.0f;
	private float animTo = 0.0f;
	/**
	 * Index of the item the indicator rests on; during a multi-step move it changes by one at the
	 * end of each step.
	 */
	public int currentPosition = 0;
	public List<ImageView> images;
	/**
	 * Keyed by item index 0..count-1, which lets setEnabledM walk it with get(i) up to size().
	 */
	private SparseArray<ImageView> imageViews = new SparseArray<>();
	private SparseArray<TextView> textViews = new SparseArray<>();
	OnChangeListener onChangeListener;
	private boolean textEnabled = true;
	public int targetPosition;
	public int duration = 400;
	private Directions direction = Directions.Left;
	/**
	 * True while a move chain runs; moveTo starts nothing new while it is set.
	 */
	volatile boolean animating;
	/**
	 * Chosen in moveTo and read by every step's end handler to pick the next step of a leftward
	 * move.
	 */
	boolean jumping, reverse;
	/**
	 * When false, steps are created with zero duration; setPosition clears it and arrival at the
	 * target sets it again.
	 */
	boolean animationEnabled = true;

	public SpringIndicator(Context context) {
		this(context, null);
	}

	public SpringIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs);
		if (count != 0) {
			initViews();
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		if (changed) {
			// Needs images and indicatorView, which exist only after initViews; both points are
			// put on the current item's center, so head and foot coincide.
			View selecteItem = images.get(currentPosition);

			indicatorView.getHeadPointM().x = selecteItem.getX() + selecteItem.getWidth() / 2;
			indicatorView.getHeadPointM().y = selecteItem.getY() + selecteItem.getHeight() / 2;
			indicatorView.getFootPointM().x = selecteItem.getX() + selecteItem.getWidth() / 2;
			indicatorView.getFootPointM().y = selecteItem.getY() + selecteItem.getHeight() / 2;

			// Scale in the circle point
			indicatorView.setPivotX(indicatorView.getHeadPointM().x);
			indicatorView.setPivotY(indicatorView.getFootPointM().y);
			AnimatorSet animatorSet = new AnimatorSet();
			ObjectAnimator sx = ObjectAnimator.ofFloat(indicatorView, "scaleX", 0.3f, 1f);
			ObjectAnimator sy = ObjectAnimator.ofFloat(indicatorView, "scaleY", 0.3f, 1f);
			ObjectAnimator a = ObjectAnimator.ofFloat(indicatorView, "alpha", 0f, 1);
			animatorSet.play(sx).with(sy).with(a);
			// The indicator view starts at alpha 0, and this set with a 1 ms duration and 1 ms
			// delay makes it opaque and full size almost at once.
			animatorSet.setDuration(1);
			animatorSet.setInterpolator(new OvershootInterpolator());
			animatorSet.setStartDelay(1);
			animatorSet.start();
		}
	}

	/**
	 * Set background of normal state
	 */
	public void setIndicatorsBackground(int[] bgArr) {
		// Sized by count, not by bgArr, so count must be set first and bgArr must not be longer
		// than count; unfilled entries stay null.
		backgrounds = new Drawable[count];
		for (int i = 0; i < bgArr.length; i++) {
			backgrounds[i] = getResources().getDrawable(bgArr[i]);
		}
	}

	/**
	 * Set background of selected state
	 */
	public void setIndicatorsSelected(int[] bgArr) {
		// Same sizing rule as setIndicatorsBackground: count first, and no more ids than count.
		selectedImages = new Drawable[count];
		for (int i = 0; i < bgArr.length; i++) {
			selectedImages[i] = getResources().getDrawable(bgArr[i]);
		}
	}

	/**
	 * set text of indicator item
	 *
	 */
	public void setText(int[] resIds) {
		// Sized by count and filled from resIds, with the same rule that resIds must not be longer
		// than count.
		texts = new String[count];
		for (int i = 0; i < resIds.length; i++) {
			texts[i] = getResources().getString(resIds[i]);
		}
	}

	public void setText(String[] items) {
		// Stores the caller's array itself; createTextView reads one entry per item index, so it
		// needs at least count entries.
		texts = items;
	}

	/**
	 * set the length of the indicator
	 *
	 */
	public void setLength(int length) {
		// Affects only views built by a later initViews call; existing items are not rebuilt.
		count = length;
	}

	/**
	 * text is visible
	 *
	 */
	public void setEnabledText(boolean enable) {
		// Read when initViews decides whether to build the label row, and by updateItemState and
		// initItems.
		textEnabled = enable;
	}

	public int getCurrentPosition() {
		return currentPosition;
	}

	/**
	 * set indicator in the center of specific position
	 */
	public void setCurrentPosition(int position) {
		// Only the drawing points move; currentPosition and the item highlight are left unchanged,
		// and no invalidate is issued here.
		indicatorView.getHeadPointM().x = getItemCenterX(position);
		indicatorView.getFootPointM().x = getItemCenterX(position);
		indicatorView.getHeadPointM().radius = circleRadius;
		indicatorView.getFootPointM().radius = circleRadius;
	}


	public void setOnChange(OnChangeListener onChange) {
		onChangeListener = onChange;
	}

	/**
	 * set indicator, without animation.
	 */
	public void setPosition(int position) {
		// Position 0 is applied directly: points placed, old item unhighlighted, new one
		// highlighted, and no listener call.
		if (0 == position) {
			indicatorView.getHeadPointM().x = getItemCenterX(position);
			indicatorView.getFootPointM().x = getItemCenterX(position);
			indicatorView.getHeadPointM().radius = circleRadius;
			indicatorView.getFootPointM().radius = circleRadius;
			updateItemState(currentPosition, false);
			currentPosition = position;
			updateItemState(position, true);
		} else {
			// Other positions go through moveTo with the indicator hidden. animationEnabled is
			// cleared only after moveTo has created the first step, so that step keeps the normal
			// duration and later steps run in zero time. The arrival branch makes the indicator
			// visible again.
			targetPosition = position;
			moveTo(targetPosition);
			indicatorView.setVisibility(GONE);
			animationEnabled = false;
		}
	}

	private void readAttributes(AttributeSet attrs) {
		// Each numeric index picks an entry of the styleable array; the second argument falls back
		// to the field's current value, a fixed color or 0.
		TypedArray array = getContext().obtainStyledAttributes(attrs, ResourceIds.Styleable.SpringIndicator);
		count = array.getInt(5, count);
		indicatorColorRes = array.getResourceId(1, indicatorColorRes);
		circleRadius = array.getDimensionPixelOffset(6, (int) circleRadius);
		offset = array.getDimensionPixelOffset(7, (int) offset);
		backgroundsRes = array.getResourceId(0, 0);
		textColor = array.getColor(9, Color.BLACK);
		selectedTextColor = array.getColor(11, Color.WHITE);
		textMarginTop = array.getDimensionPixelOffset(10, (int) textMarginTop);
		textSize = array.getDimensionPixelSize(12, (int) textSize);
		selectedRes = array.getResourceId(3, 0);
		background = array.getDrawable(2);
		textsRes = array.getResourceId(8, 0);
		textEnabled = array.getBoolean(4, textEnabled);

		// Any failure is swallowed; texts, backgrounds and selectedImages then stay null. Texts are
		// read only when a texts resource is given, since getStringArray(0) throws. Drawables are
		// loaded only when both arrays are given, and the selected array needs at least as many
		// entries as the normal one.
		try {
			if (0 != textsRes) {
				texts = getResources().getStringArray(textsRes);
			}
			if (0 != backgroundsRes && 0 != selectedRes) {
				int length = getResources().obtainTypedArray(backgroundsRes).length();
				backgrounds = new Drawable[length];
				selectedImages = new Drawable[length];
				for (int i = 0; i < length; i++) {
					backgrounds[i] = getResources().obtainTypedArray(backgroundsRes).getDrawable(i);
					selectedImages[i] = getResources().obtainTypedArray(selectedRes).getDrawable(i);
				}
			}
		} catch (Exception exception) {
		}
		// Derived once here; for example, radius 20 and offset 6 give 14, and later changes to
		// either field do not update it.
		gap = circleRadius - offset;
	}


	/**
	 * Children are added in drawing order (background strip, indicator shape, icon row, label
	 * row), so the shape sits above the strip and under the icons.
	 */
	public final void initViews() {
		View bg = new View(getContext());
		// Height is twice the truncated radius, so a radius of 20.7 gives 20 << 1 = 40 px.
		bg.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) circleRadius << 1));
		bg.setBackgroundDrawable(background);
		addView(bg);

		indicatorView = new IndicatorView(getContext());
		indicatorView.setIndicatorColor(getResources().getColor(indicatorColorRes));
		addView(indicatorView);

		imageContainer = new LinearLayout(getContext());
		// Same height as the strip so the icons line up over it; every child of this frame starts
		// at its top.
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (circleRadius * 2));
		lp.setMargins(0, 0, 0, 0);
		imageContainer.setLayoutParams(lp);
		imageContainer.setOrientation(LinearLayout.HORIZONTAL);
		addView(imageContainer);
		//set item views
		if (textEnabled) {
			// Exists only when textEnabled was true at this point; each later label access checks
			// textEnabled again.
			textContainer = new LinearLayout(getContext());
			textContainer.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			textContainer.setOrientation(LinearLayout.HORIZONTAL);
			addView(textContainer);
		}
		initItems();
	}

	private ImageView createImageView(int i) {
		// Each icon is a fixed square two radii wide; backgrounds needs an entry at i, so
		// drawables must be loaded before initViews.
		LinearLayout.LayoutParams ivlp = new LinearLayout.LayoutParams((int) circleRadius << 1, (int) circleRadius << 1);
		ImageView imageView = new ImageView(getContext());
		imageView.setImageDrawable(backgrounds[i]);
		imageView.setScaleType(ImageView.ScaleType.CENTER);
		imageView.setLayoutParams(ivlp);
		// Click handling goes to a listener built with this view and the item index.
		imageView.setOnClickListener(new IndicatorItemClickListener(this, i));
		return imageView;
	}


	final void setEnabledM(boolean enable) {
		for (int i = 0; i < imageViews.size(); i++) {
			imageViews.get(i).setEnabled(enable);
		}
	}

	/**
	 * Jump to indicator of the specific position
	 *
	 * @param position position after jumping
	 */
	public final void moveTo(int position) {
		// Stored before the guard, so even a call that starts nothing changes the value a running
		// chain's end handler compares against.
		targetPosition = position;
		//Judging whether the Item selected now is the same as the position
		if (!animating && targetPosition != currentPosition) {
			setEnabledM(false);
			animating = true;
			updateItemState(currentPosition, false);

			if (Math.abs(position - currentPosition) > 1) {
				jumping = true; //The target is more than one item away
			} else {
				jumping = false;
			}

			// A leftward move normally starts with the index just left of the current item; from
			// the last item, reverse is set and the first step uses the current index. With count
			// 5, going from 2 to 0 steps with 1 then 0, and going from 4 to 2 steps with 4, 3 and
			// 2.
			if (targetPosition < currentPosition) { //Is the target position less than the current position
				if (currentPosition != count - 1) { //If not the last one
					reverse = false;
					animateTo(currentPosition - 1);
					return;
				} else {
					reverse = true;
				}
			}

			// Rightward moves, and leftward moves from the last item, start with the current
			// index.
			animateTo(currentPosition);
		}
	}

	/**
	 * Labels share width by weight: first and last get 0.7 and hug their outer edge, while middle
	 * ones get 1 and are centered.
	 */
	private TextView createTextView(int position, boolean left, boolean right) {
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);

		// A top margin of two radii plus textMarginTop pushes the labels below the icon row, since
		// the rows overlap at the top of the frame.
		lp.setMargins(0, (int) (circleRadius * 2 + textMarginTop), 0, 0);
		TextView textView = new TextView(getContext());
		textView.setText(texts[position]);
		textView.setGravity(Gravity.CENTER);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		if (left) {
			textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			lp.weight = .7f;
		}
		if (right) {
			textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			lp.weight = .7f;
		}
		textView.setTextColor(textColor);
		textView.setLayoutParams(lp);
		return textView;
	}

	/**
	 * Icons alternate with weight-1 spacers, so icons keep their fixed size and leftover width is
	 * split evenly between them; count 3 gives icon, spacer, icon, spacer, icon.
	 */
	private void initItems() {
		images = new ArrayList<>();

		int i = 0;
		while (i < count) {
			ImageView imageView;
			TextView textView = null;

			// The first-item test comes before the last-item test, so with count 1 the single
			// label is left-aligned.
			if (i == 0) {
				imageView = createImageView(i);
				if (textEnabled) {
					textView = createTextView(i, true, false);
				}
			} else if (i == count - 1) {
				imageView = createImageView(i);
				if (textEnabled) {
					textView = createTextView(i, false, true);
				}
			} else {
				imageView = createImageView(i);
				if (textEnabled) {
					textView = createTextView(i, false, false);
				}
			}
			imageViews.put(i, imageView);
			if (textEnabled) {
				textViews.put(i, textView);
			}

			imageContainer.addView(imageView);
			if (textEnabled) {
				textContainer.addView(textView);
			}

			//add sep view
			if (i != count - 1) {
				View sepView = new View(getContext());
				sepView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
				imageContainer.addView(sepView);
			}
			images.add(imageView);
			i++;
		}
	}

	/**
	 * animates to the target
	 *
	 * @param position target position
	 */
	final void animateTo(final int position) {
		// Direction comes from targetPosition against currentPosition, not from position; position
		// only goes to the update listener.
		if (targetPosition > currentPosition) {
			direction = Directions.Right;
			animFrom = 0;
			animTo = 1;
		} else {
			direction = Directions.Left;
			animFrom = 1.0f;
			animTo = 0.0f;
		}
		animating = true;

		ValueAnimator valueAnimator = new ValueAnimator();
		valueAnimator.setObjectValues(animFrom, animTo);
		valueAnimator.addUpdateListener(new IndicatorUpdateListener(this, position));
		// linear interpolation between the start and end values
		valueAnimator.setEvaluator((TypeEvaluator<Float>) (fraction, startValue, endValue) -> startValue + (endValue - startValue) * fraction);
		valueAnimator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				animating = true;
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// Moving right from 0 to 2 runs steps with 0 and 1, and currentPosition becomes 1
				// and then 2, where the arrival branch ends the chain.
				if (targetPosition > currentPosition) {
					currentPosition++;
					// Reached the target position
					if (currentPosition == targetPosition) {
						updateItemState(currentPosition, true);
						//set listener
						if (null != onChangeListener) {
							onChangeListener.onChange(targetPosition);
						}
						animating = false;
						animationEnabled = true;
						//set item enabled
						setEnabledM(true);
						indicatorView.setVisibility(VISIBLE);
						return;
					}
					// maybe there are above two jumps one by one
					else {
						animateTo(currentPosition);
					}
				}
				if (targetPosition < currentPosition) {
					// A reverse chain steps with the new index each time and ends in the final
					// else once currentPosition equals targetPosition.
					if (reverse) {
						currentPosition--;
						animateTo(currentPosition);
					} else {
						currentPosition--;
						// A jump continues with the index left of the new position, matching the
						// first step that moveTo chose.
						if (jumping) { // jump
							if (currentPosition == targetPosition) {
								updateItemState(currentPosition, true);
								animating = false;
								animationEnabled = true;
								setEnabledM(true);
								if (null != onChangeListener) {
									onChangeListener.onChange(targetPosition);
								}
								indicatorView.setVisibility(VISIBLE);
							} else {
								animateTo(currentPosition - 1);
							}

						} else {
							if (currentPosition == targetPosition) {
								updateItemState(currentPosition, true);
								animating = false;
								animationEnabled = true;
								if (null != onChangeListener) {
									onChangeListener.onChange(targetPosition);
								}
								setEnabledM(true);
								indicatorView.setVisibility(VISIBLE);
							} else {
								animateTo(currentPosition);
							}
						}
					}
				} else {
					// Reached whenever targetPosition is not below currentPosition here, including
					// arrival at the end of a reverse chain.
					if (currentPosition == targetPosition) {
						updateItemState(currentPosition, true);
						if (null != onChangeListener) {
							onChangeListener.onChange(targetPosition);
						}
						animating = false;
						animationEnabled = true;
						setEnabledM(true);
					}
					indicatorView.setVisibility(VISIBLE);
				}
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});

		// set Duration
		if (animationEnabled) {
			// The duration is fixed when the step is created, so a change to animationEnabled
			// affects only later steps.
			valueAnimator.setDuration(duration);
		} else {
			valueAnimator.setDuration(0);
		}

		valueAnimator.start();
	}

	/**
	 * Set the color of the indicator when its status changes
	 *
	 * @param position Target position
	 * @param isSelect Is the target state selected
	 */
	final void updateItemState(int position, boolean isSelect) {
		// Needs a textViews entry when labels are on, and selectedImages and backgrounds entries
		// at position.
		if (isSelect) {
			if (textEnabled) {
				textViews.get(position).setTextColor(selectedTextColor);
			}
			imageViews.get(position).setImageDrawable(selectedImages[position]);
		} else {
			if (textEnabled) {
				textViews.get(position).setTextColor(textColor);
			}
			imageViews.get(position).setImageDrawable(backgrounds[position]);
		}
	}

	/**
	 * Current x minus next x, so for a left-to-right row it is negative: icons at x 0 and 100 give
	 * -100. Needs position + 1 < count.
	 */
	public final float getItemSpacing(int position) {
		float curX = images.get(position).getX();
		float nextX = images.get(position + 1).getX();
		return curX - nextX;
	}

	/**
	 * Width is halved with integer division before adding, so x 50 and width 41 give 70.
	 */
	public final float getItemCenterX(int position) {
		float curX = images.get(position).getX();
		return curX + images.get(position).getWidth() / 2;
	}

	public interface OnChangeListener {
		void onChange(int position);
	}

	enum Directions {
		Left, Right,
	}

	/**
	 * Center and radius of one end of the spring shape; y is package-private and written by
	 * onLayout.
	 */
	public static final class Point {
		public float x;
		float y;
		public float radius;
	}

	public final class IndicatorView extends View {
		private Path path;
		private Paint paint;

		private Point headPoint;
		private Point footPoint;

		public IndicatorView(Context context) {
			super(context, null, 0);
			// Starts fully transparent until the scale-in set in onLayout brings alpha to 1.
			setAlpha(0.0f);
			headPoint = new Point();
			footPoint = new Point();
			path = new Path();
			paint = new Paint();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			paint.setStrokeWidth(1);
		}

		@Override
		protected void onDraw(Canvas canvas) {

			// All four offsets use the angle θ = atan(dy/dx) of the line from head to foot;
			// (−r·sinθ, r·cosθ) is perpendicular to that line, so p1..p4 are the side points of
			// each circle.
			float dx1 = (float) (headPoint.radius * Math.sin(Math.atan((footPoint.y - headPoint.y) / (footPoint.x - headPoint.x))));
			float dy1 = (float) (headPoint.radius * Math.cos(Math.atan((footPoint.y - headPoint.y) / (footPoint.x - headPoint.x))));
			float dx2 = (float) (footPoint.radius * Math.sin(Math.atan((footPoint.y - headPoint.y) / (footPoint.x - headPoint.x))));
			float dy2 = (float) (footPoint.radius * Math.cos(Math.atan((footPoint.y - headPoint.y) / (footPoint.x - headPoint.x))));
			float p1x, p1y, p2x, p2y, p3x, p3y, p4x, p4y;
			float p2p5x, p2p5y;

			p1x = headPoint.x - dx1;
			p1y = headPoint.y + dy1;
			p2x = headPoint.x + dx1;
			p2y = headPoint.y - dy1;

			p3x = footPoint.x - dx2;
			p3y = footPoint.y + dy2;
			p4x = footPoint.x + dx2;
			p4y = footPoint.y - dy2;

			p2p5x = (footPoint.x + headPoint.x) / 2;
			p2p5y = (footPoint.y + headPoint.y) / 2;

			// The outline runs p1 to p3 and p4 to p2 through quadratic curves whose control point
			// is the midpoint of the centers, pulling both sides into a waist. Example: head (0,0)
			// r 10 and foot (100,0) r 5 give p1 (0,10), p2 (0,-10), p3 (100,5), p4 (100,-5) and
			// control (50,0).
			path.reset();
			path.moveTo(p1x, p1y);
			path.quadTo(p2p5x, p2p5y, p3x, p3y);
			path.lineTo(p4x, p4y);
			path.quadTo(p2p5x, p2p5y, p2x, p2y);
			path.lineTo(p1x, p1y);

			canvas.drawPath(path, paint);
			// The circles cover the flat ends of the path, so each end of the shape is round.
			canvas.drawCircle(headPoint.x, headPoint.y, headPoint.radius, paint);
			canvas.drawCircle(footPoint.x, footPoint.y, footPoint.radius, paint);
			super.onDraw(canvas);
		}

		public Point getHeadPointM() {
			return headPoint;
		}

		public Point getFootPointM() {
			return footPoint;
		}

		public int getIndicatorColor() {
			return paint.getColor();
		}

		public void setIndicatorColor(int color) {
			paint.setColor(color);
		}
	}
}
