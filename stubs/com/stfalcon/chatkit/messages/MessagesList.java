/* Stand-in for the chat UI library chatkit (com.stfalcon.chatkit), which no registry reached here
 * serves: the list of a conversation's messages, newest at the bottom. */
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MessagesList extends RecyclerView {

    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The adapter's first row is the newest message, shown at the bottom; scrolling up to the
     * oldest row asks the adapter for older messages.
     */
    public void setAdapter(MessagesListAdapter<?> adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), VERTICAL, true);
        setLayoutManager(layoutManager);
        super.setAdapter(adapter);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1)
                    adapter.onOldestShown();
            }
        });
    }
}
