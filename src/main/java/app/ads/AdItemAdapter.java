/*
 * Binds ListItem titles into RecyclerView rows and forwards each row tap to a caller-supplied
 * listener, together with the tapped position. The adapter keeps the list it was given by
 * reference, so a caller that changes that list must notify the adapter. Every holder gets the
 * same listener when it is created.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.android.R;
import com.calldorado.util.ViewUtil;

import java.util.List;

public class AdItemAdapter extends RecyclerView.Adapter<AdItemAdapter.AdItemViewHolder> {
    private List<ListItem> items;
    private OnItemClickListener clickListener;
    private Context context;
    private CalldoradoApplication app;

    public AdItemAdapter(Context context, List<ListItem> items, OnItemClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;

        // Fetched once here so that each onCreateViewHolder call can reuse it when passing
        // app.n().g(context) to ViewUtil.C.
        this.app = CalldoradoApplication.s(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class AdItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleView;
        private OnItemClickListener listener;

        public AdItemViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.listener = listener;
            titleView = (TextView) itemView.findViewById(R.id.O1);
        }

        @Override
        public void onClick(View view) {
            // The listener is called without a null check, so a null listener given to the
            // constructor fails on the first tap. getAdapterPosition returns
            // RecyclerView.NO_POSITION (-1) if the row is tapped while it is being removed.
            listener.onItemClick(view, getAdapterPosition());
        }
    }

    @Override
    public AdItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.f, parent, false);
        AdItemViewHolder holder = new AdItemViewHolder(v, clickListener);
        ViewUtil.C(context, holder.itemView, false, app.n().g(context));
        return holder;
    }

    @Override
    public void onBindViewHolder(AdItemViewHolder holder, int position) {

        // Reads the shared list at bind time, so a changed title appears only after the row is
        // rebound.
        holder.titleView.setText(items.get(position).getTitle());

    }

    // Allows clicks events to be caught
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
