/*
 * Holds the row's view for RecyclerView; update does nothing here, so each subclass overrides it
 * to bind its TypeAwareModel.
 */
package app.common.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.common.models.TypeAwareModel;

/**
 * A list row that shows one TypeAwareModel.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void update(TypeAwareModel model) {
    }
}
