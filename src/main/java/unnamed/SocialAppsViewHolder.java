/*
 * Binds one list section that shows its social apps in a horizontal nested RecyclerView, with a
 * view-all link. The constructor wires the inner adapter once, and set swaps in each section's
 * apps when the holder is rebound. View-all clicks report a SOCIAL_APP_VIEW_ALL action through the
 * ActionCallback passed to create.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.callbacks.ActionCallback;
import app.common.models.Action;
import app.common.utils.UtilsKt;

import messenger.messenger.videocall.messenger.R;

public class SocialAppsViewHolder extends BaseViewHolder2<SocialAppsSection> {
    /**
     * Created once per holder and reused across binds, so set only has to replace its items.
     */
    SocialAppsAdapter adapter;

    public SocialAppsViewHolder(View itemView, ActionCallback actionCallback) {
        super(itemView);

        RecyclerView recyclerView = itemView.findViewById(R.id.recycler_view);
        adapter = new SocialAppsAdapter(actionCallback, 7, false);
        LinearLayoutManager llm = new LinearLayoutManager(recyclerView.getContext(),
                RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);
        // With no item animator, item changes in the nested list apply without animation.
        recyclerView.setItemAnimator(null);

        setClickListener(R.id.view_all, view -> onViewAllClicked(itemView, actionCallback, view));
    }

    public static SocialAppsViewHolder create(ViewGroup parent, ActionCallback actionCallback) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_section_social_apps, parent, false);
        return new SocialAppsViewHolder(itemView, actionCallback);
    }

    /**
     * When the adapter holds no apps, the click shows a toast and sends no action, so the callback
     * never receives view-all for an empty section.
     */
    private void onViewAllClicked(View itemView, ActionCallback actionCallback, View view)
            throws Exception {
        if (Utilities.isListEmpty(adapter.getItems())) {
            UtilsKt.showToast(itemView.getContext(), "We are fixing this error");
            return;
        }
        actionCallback.onAction(new Action("SOCIAL_APP_VIEW_ALL"));
    }

    @Override
    public void set(SocialAppsSection section) {
        // Rebinding to a different section replaces the previous apps in the same adapter.
        adapter.setItems(section.getApps());
        adapter.notifyItemChanged(getAdapterPosition());
    }
}
