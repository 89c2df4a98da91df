/*
 * Base RecyclerView adapter that takes item count, ids and binding from a presenter and, when
 * shouldShowAds() and Utils.canShowAds() both hold, inserts extra view-type-321 slots among the
 * items. The constructor hands this adapter back to the presenter so the presenter can trigger
 * refreshes. Subclasses supply the view holders and the shouldShowAds() decision, and the
 * presenter receives that flag on each bind to map list positions back to items.
 */
package com.zalnobex.videous.adapters;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import app.common.utils.Utils;

import com.zalnobex.core.adapters.AdapterImpl;
import com.zalnobex.core.adapters.BaseAdapter;
import com.zalnobex.core.pojo.ListItem;
import com.zalnobex.core.viewholders.BaseViewHolder;
import com.zalnobex.core.viewholders.BaseViewHolderImpl;

public abstract class UserListAdapter
        <ITEM extends ListItem , VIEWHOLDER extends BaseViewHolder<ITEM>>
        extends BaseAdapter<VIEWHOLDER> implements AdapterImpl {

    private UserListAdapterImpl presenter;

    public UserListAdapter(UserListAdapterImpl presenter) {
        this.presenter = presenter;
        presenter.setUserListAdapter(this);
    }

    @Override
    public int getItemCount() {
        boolean shouldShowAds = shouldShowAds();
        if(!shouldShowAds)
            return presenter.getItemCount();

        // One extra slot per three items, minus one when the count divides by three so no slot
        // trails the list. For 7 items: 7 + 2 + 0 = 9. For 6 items: 6 + 2 - 1 = 7.
        int itemCount = presenter.getItemCount();
        // Lists of 3 or fewer items get no extra slots, matching getItemViewType, which never
        // returns 321 below position 3.
        if(itemCount > 3 && Utils.canShowAds())
            return itemCount + itemCount/3 + ((itemCount%3 == 0) ? -1 : 0);
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        boolean shouldShowAds = shouldShowAds();
        if(!shouldShowAds)
            return 123;

        if(position < 3){
            return 123;
        }
        else if(Utils.canShowAds() && ((position + 1)%4 == 0)){
            return 321;
        }
        return 123;
    }

    @Override
    public abstract @NonNull VIEWHOLDER onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(@NonNull VIEWHOLDER holder, int position) {
        // The presenter gets the raw adapter position plus the flag and must itself skip the
        // inserted slots.
        presenter.onBindViewHolder(holder , position , shouldShowAds());
    }

    @Override
    public long getItemId(int position) {
        return presenter.getItemId(position);
    }

    public abstract boolean shouldShowAds();

    public interface UserListAdapterImpl
            <ITEM extends ListItem>{

        void setUserListAdapter(AdapterImpl adapter);

        int getItemCount();

        long getItemId(int position);

        void onBindViewHolder(BaseViewHolderImpl<ITEM> holder , int position , boolean shouldShowAds);
    }
}
