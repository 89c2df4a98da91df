/*
 * Single callback that fills in a RecyclerView view holder supplied by the caller.
 */
package app.ads;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderBinder {

    void bindViewHolder(RecyclerView.ViewHolder holder);
}
