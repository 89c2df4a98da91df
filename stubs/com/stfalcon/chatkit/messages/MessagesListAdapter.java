/* Stand-in for the chat UI library chatkit (com.stfalcon.chatkit), which no registry reached here
 * serves: the rows of a MessagesList, a text bubble each, the user's own on the right. */
package com.stfalcon.chatkit.messages;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<MessagesListAdapter.Holder> {

    private final String senderId;
    /** Newest first. */
    private final List<MESSAGE> messages = new ArrayList<>();
    private OnLoadMoreListener loadMoreListener;
    private OnMessageLongClickListener<MESSAGE> longClickListener;
    /** Pages of older messages added so far, and the last one asked for. */
    private int pages;
    private int requestedAfter;

    /**
     * @param senderId the current user's id: messages sent with it are shown as outgoing
     */
    public MessagesListAdapter(String senderId, ImageLoader imageLoader) {
        // The image loader is ignored here; chatkit uses it to show avatars and pictures.
        this.senderId = senderId;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setOnMessageLongClickListener(OnMessageLongClickListener<MESSAGE> longClickListener) {
        this.longClickListener = longClickListener;
    }

    /** Adds a newer message below the others. */
    public void addToStart(MESSAGE message, boolean scroll) {
        // The scroll flag is ignored here; chatkit scrolls to the new message when it is true.
        messages.add(0, message);
        notifyItemInserted(0);
    }

    /**
     * Adds a page of older messages, given newest first (every caller passes reverse false).
     */
    public void addToEnd(List<MESSAGE> older, boolean reverse) {
        int start = messages.size();
        // The reverse flag is ignored here; chatkit reverses the page first when it is true.
        messages.addAll(older);
        pages++;
        notifyItemRangeInserted(start, older.size());
    }

    public void clear() {
        messages.clear();
        pages = 0;
        requestedAfter = 0;
        notifyDataSetChanged();
    }

    public void deleteById(String id) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getId().equals(id)) {
                messages.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    /** Asks once a page for the page of messages older than those shown. */
    void onOldestShown() {
        if (loadMoreListener != null && pages > requestedAfter) {
            requestedAfter = pages;
            loadMoreListener.onLoadMore(pages, messages.size());
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(parent.getContext());
        text.setPadding(24, 12, 24, 12);
        row.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row, text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MESSAGE message = messages.get(position);
        boolean outgoing = senderId != null && senderId.equals(message.getSenderId());
        holder.text.setText(message.getText());
        holder.text.setBackgroundColor(outgoing ? Color.rgb(0x1E, 0x88, 0xE5) : Color.rgb(0xE0, 0xE0, 0xE0));
        holder.text.setTextColor(outgoing ? Color.WHITE : Color.BLACK);
        ((FrameLayout.LayoutParams) holder.text.getLayoutParams()).gravity = outgoing ? Gravity.END : Gravity.START;
        holder.itemView.setOnLongClickListener(v -> {
            if (longClickListener == null)
                return false;
            longClickListener.onMessageLongClick(message);
            return true;
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(FrameLayout row, TextView text) {
            super(row);
            this.text = text;
        }
    }

    public interface OnLoadMoreListener {
        /**
         * @param page the number of pages shown so far
         */
        void onLoadMore(int page, int totalItemsCount);
    }

    public interface OnMessageLongClickListener<MESSAGE> {
        void onMessageLongClick(MESSAGE message);
    }

    /** Loads a picture into a view (the rows here show text only). */
    public interface ImageLoader {
        void loadImage(ImageView imageView, String url, Object payload);
    }
}
