package com.fennetec.tracker.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.MaskedFocusChangeListener;
import unnamed.MaskedInputFilter;
import unnamed.MaskedKeyListener;
import unnamed.MaskedTouchListener;
import unnamed.NetworkUtils;
import unnamed.ResourceIds;

/**
 * A row of single-character cells, codeLength of them (6 by default), with separators placed every
 * separatorInterval cells. The code is the cells' text concatenated in order.
 */
public class MaskedInviteCodeLinearLayout extends LinearLayout {

	public SparseArray<EditText> cells = new SparseArray<>();

	int codeLength = 6;
	private Drawable separatorBackground;
	Drawable cellBackground;
	private Drawable cellFocusedBackground;
	private float cellPaddingHorizontal;
	private float cellPaddingVertical;
	private float cellMargin;
	private float separatorMargin;
	int cellTextColor;
	private int cellTextSize = 14;
	private int cellHintColor;
	private String hintText;
	private float separatorWidth;
	private int separatorInterval;
	private int cellFocusedColor;

    public boolean suppressAdvance;

	public MaskedInviteCodeLinearLayout(Context context) {
		super(context);
	}

	public MaskedInviteCodeLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);
	}

	public MaskedInviteCodeLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Runs only for inflated layouts, after readAttributes. A layout created in code gets no
		// cells.
		for (int i = 0; i < codeLength; i++) {
			final int cellIndex = i;
			EditText cell = new AppCompatEditText(getContext()) {
				@Override
				public boolean performClick() {
					return super.performClick();
				}
			};
			NetworkUtils.setBackground(cell, cellBackground);
			cell.setHintTextColor(cellHintColor);
			cell.setTextColor(cellTextColor);
			cell.setHint(hintText);
			cell.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSize);
			cell.setTag(i);
			cell.setGravity(Gravity.CENTER);

			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(
					(int) cellMargin,
					(int) cellMargin,
					(int) cellMargin,
					(int) cellMargin);
			cell.setLayoutParams(layoutParams);
			cell.setCursorVisible(false);
			cell.setPadding(
					(int) cellPaddingHorizontal,
					(int) cellPaddingVertical,
					(int) cellPaddingHorizontal,
					(int) cellPaddingVertical);

			cell.setTypeface(Typeface.MONOSPACE);
			cell.setOnFocusChangeListener(new MaskedFocusChangeListener(this));
			// Filters apply in array order, so MaskedInputFilter sees the text before it is
			// upper-cased.
			cell.setFilters(new InputFilter[]{
					new MaskedInputFilter(this),
					new InputFilter.AllCaps()});
			cell.setOnKeyListener(new MaskedKeyListener(this));
			cell.setOnTouchListener(new MaskedTouchListener(this));

			cell.addTextChangedListener(new TextWatcher() {
				// Holds the character the cell had before the edit, so afterTextChanged can tell
				// the old character from the newly typed one.
				private char firstChar;

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					if (s.length() == 1) {
						firstChar = s.charAt(0);
					}
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

					// A growing edit always advances focus. Other edits advance only while
					// suppressAdvance is false. The last cell never advances.
					if (before < count) {
						if (cellIndex != codeLength - 1) {
							cells.get(cellIndex + 1).requestFocus();
						}
					} else {
						if (cellIndex != codeLength - 1 && !suppressAdvance) {
							cells.get(cellIndex + 1).requestFocus();
						}
					}
				}

				@Override
				public void afterTextChanged(Editable s) {
					// The delete below re-enters this watcher with length 1, and that nested call
					// is the one that notifies listeners.
					boolean isFull = s.length() == 1;
					if (s.length() > 1) {
						// The newly typed character is kept. Old "A" plus "B" typed after gives
						// "AB", and index 0 is dropped. Typed before, it gives "BA", and index 1
						// is dropped. Either way the result is "B".
						if (s.charAt(0) == firstChar) {
							s.delete(0, 1);
						} else {
							s.delete(1, 2);
						}
						Selection.setSelection(s, s.length());
					}
					if (isFull) {
						// When the last cell fills, it gets its normal look back. If every cell is
						// filled, the keyboard is hidden and onComplete fires before
						// onTextChanged.
						if (codeLength - 1 == cellIndex) {

							boolean isComplete = MaskedInviteCodeLinearLayout.this.isComplete();

							EditText editText = (EditText) cells.get(codeLength - 1);
							NetworkUtils.setBackground(editText, cellBackground);
							editText.setTextColor(cellTextColor);

							if (isComplete) {
								InputMethodManager imm = (InputMethodManager) getContext()
										.getSystemService(
												Context.INPUT_METHOD_SERVICE);
								imm.hideSoftInputFromWindow(
										editText.getWindowToken(), 0);
							}

							if (isComplete() && textChangeListener != null) {
								textChangeListener.onComplete();
							}

						}

						if (textChangeListener != null) {
							textChangeListener.onTextChanged();
						}
					}

				}
			});


			cells.put(i, cell);
			addView(cell);

			// if it's not the last EditText add a separator View
			if (separatorInterval > 0 && ((i + 1) % separatorInterval == 0) && i != codeLength - 1) {
				View separator = new ImageView(getContext());
				LayoutParams separatorParam = new LayoutParams(
						(int) separatorWidth,
						LinearLayout.LayoutParams.MATCH_PARENT);
				separatorParam.setMargins(
						(int) separatorMargin,
						(int) separatorMargin,
						(int) separatorMargin,
						(int) separatorMargin);

				separator.setLayoutParams(separatorParam);
				NetworkUtils.setBackground(separator, separatorBackground);
				addView(separator);
			}
		}
	}

	public final boolean isComplete() {
		// Each cell is trimmed to one character, so the total reaches codeLength only when every
		// cell is filled.
		return getInviteCode().length() == codeLength;
	}

	public String getInviteCode() {
		StringBuilder code = new StringBuilder();
		for (int i = 0; i < codeLength; i++) {
			EditText cell = cells.get(i);
			// Requires the cells built in onFinishInflate.
			code.append(cell.getText().toString());
		}
		return code.toString();
	}

	public void setInviteCode(String code) {
		char[] chars = code.toCharArray();
		// Characters beyond the cell count are ignored, and a shorter code leaves the later cells
		// as they were. Each setText fires the cell watchers, so focus may move along the row.
		for (int i = 0; i < codeLength && i < cells.size() && i < chars.length; i++) {
			cells.get(i).setText(String.valueOf(chars[i]));
		}
	}

	public void setOnTextChange(OnTextChangeListener textChangeListener) {
		this.textChangeListener = textChangeListener;
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		// These indices are positions in the styleable array and must follow its attribute order.
		TypedArray arr = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.MaskedInviteCodeLinearLayout, 0, 0);
		try {
			codeLength = arr.getInteger(10, codeLength);
			separatorBackground = arr.getDrawable(2);
			cellBackground = arr.getDrawable(6);
			cellFocusedBackground = arr.getDrawable(8);
			cellPaddingHorizontal = arr.getDimension(12, cellPaddingHorizontal);
			cellPaddingVertical = arr.getDimension(13, cellPaddingVertical);
			cellMargin = arr.getDimension(11, cellMargin);
			separatorMargin = arr.getDimension(3, separatorMargin);
			cellTextColor = arr.getColor(7, Color.BLACK);
			cellHintColor = arr.getColor(1, Color.BLACK);
			hintText = arr.getString(0);
			separatorWidth = arr.getDimension(4, separatorWidth);
			// Zero means no separators, because onFinishInflate takes the cell index modulo this
			// value only when it is positive.
			separatorInterval = arr.getInteger(5, separatorInterval);
			cellFocusedColor = arr.getColor(9, Color.WHITE);
			// The size is in pixels, matching COMPLEX_UNIT_PX at cell creation, so the default 14
			// means 14 px.
			cellTextSize = arr.getDimensionPixelSize(14, cellTextSize);
		} finally {
			arr.recycle();
		}
	}

	public final void applyCellState(boolean isFocused, EditText editText) {
		if (isFocused) {
			editText.setTextColor(cellFocusedColor);
			editText.setHintTextColor(cellFocusedColor);
			NetworkUtils.setBackground(editText, cellFocusedBackground);
		} else {
			editText.setHintTextColor(cellHintColor);
			editText.setTextColor(cellTextColor);
			NetworkUtils.setBackground(editText, cellBackground);
		}

	}

	public OnTextChangeListener textChangeListener;

	public interface OnTextChangeListener {
		void onTextChanged();
		void onCellCleared();
		void onComplete();
	}

}
