/*
 * Row that shows one CharBox through a SymbolViewHolder.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.SymbolViewHolder;

import java.util.List;

public final class SymbolItem extends AbstractLocalItem {

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View v) {
        return new SymbolViewHolder(v);
    }

    public SymbolItem(CharBox charBox) {
        super(charBox);
    }

    @Override
    public final int getType() {
        return R.id.template_symbol_root_linear_layout;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.template_symbol;
    }

    /**
     * Both unbindView overloads go into unbind, so the raw RecyclerView call and the typed call
     * reset the holder the same way.
     */
    @Override
    public final void unbindView(BaseViewHolder holder) {
        unbind((SymbolViewHolder) holder);
    }

    @Override
    public final void unbindView(RecyclerView.ViewHolder holder) {
        unbind((SymbolViewHolder) holder);
    }

    private void unbind(SymbolViewHolder holder) {
        super.unbindView(holder);
        holder.clear();
    }

    @Override
    public final void bindView(RecyclerView.ViewHolder holder, List payloads) {
        SymbolViewHolder viewHolder = (SymbolViewHolder) holder;
        super.bindView(viewHolder, payloads);
        // The cast holds because the only constructor takes a CharBox as the model.
        viewHolder.bind((CharBox) getModel());
    }

}
