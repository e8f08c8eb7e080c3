/*
 * Shows one character from a CharBox in a row's text view and empties that view when the row is
 * cleared.
 */
package com.fennetec.tracker.adapters.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fennetec.tracker.R;

import unnamed.BaseViewHolder;
import unnamed.CharBox;

public class SymbolViewHolder extends BaseViewHolder<CharBox> {

    @BindView(R.id.template_symbol_text_view)
    TextView tvSymbol;

    public SymbolViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void clear() {
        tvSymbol.setText(null);
    }

    @Override
    public final void bind(CharBox item) {
        // The char becomes a one-character string; a null item throws a NullPointerException here.
        char symbol = item.value;
        tvSymbol.setText(String.valueOf(symbol));
    }
}
