/*
 * Binds one SearchResult row to an icon, title and subtitle, and passes taps to the listener with
 * the result last bound.
 */
package com.zalnobex.videous.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.core.viewholders.BaseViewHolder;
import com.zalnobex.videous.pojo.SearchResult;
import com.facebook.R;

public class SearchResultViewHolder extends BaseViewHolder<SearchResult> {
    private ImageView icon;
    private TextView title;
    private TextView subtitle;
    /**
     * Refreshed by set() so the click lambda from the constructor reports this recycled row's
     * current result.
     */
    private SearchResult item;

    public interface SearchResultInteractionListener {
        void searchItemClicked(SearchResult searchResult);
    }

    public SearchResultViewHolder(View itemView, SearchResultInteractionListener listener) {
        super(itemView);
        icon = itemView.findViewById(R.id.icon);
        title = itemView.findViewById(R.id.title);
        subtitle = itemView.findViewById(messenger.messenger.videocall.messenger.R.id.subtitle);
        itemView.setOnClickListener(v -> listener.searchItemClicked(item));
    }

    @Override
    public void set(SearchResult item) {
        this.item = item;
        // Only type 0 results get a picture, derived from the result id. Other types show no icon,
        // and every type shows its own title and subtitle.
        if (this.item.getType() == 0) {
            Utilities.loadProfilePic(Utilities.getProfilePic(this.item.getId()), icon);
        } else {
            // Rows are recycled, so without clearing it a result of another type would keep the
            // picture left by an earlier type 0 result.
            icon.setImageDrawable(null);
        }
        title.setText(this.item.getTitle());
        subtitle.setText(this.item.getSubtitle());
    }
}
