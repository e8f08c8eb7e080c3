/*
 * Finds the symbol text view in a row and stores it in the holder's tvSymbol field, then sets that
 * field back to null on unbind; unbinding a second time throws.
 */
package com.fennetec.tracker.adapters.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class SymbolViewHolder_ViewBinding implements Unbinder {
  private SymbolViewHolder target;

  public SymbolViewHolder_ViewBinding(SymbolViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a TextView.
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.template_symbol_text_view, "field 'tvSymbol'", TextView.class);
  }

  @Override
  public final void unbind() {
    SymbolViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSymbol = null;
  }
}
