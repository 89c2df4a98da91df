/*
 * Declares the two sides of a reusable user-list screen: a presenter that fetches a list, exposes
 * its list adapter and handles UI-control and row-binding callbacks, and a view that can set a
 * title.
 */
package com.zalnobex.videous.fragments.reusable.userlist;

import com.zalnobex.core.pojo.ListItem;
import com.zalnobex.videous.adapters.IDataAdapter;
import com.zalnobex.videous.adapters.ListAdapter;
import com.zalnobex.videous.adapters.UserListAdapter;
import com.zalnobex.videous.fragments.base.VideousFragmentContract;

public interface UserListContract {

  interface Presenter<I extends ListItem> extends IDataAdapter.UIControlsListener,
      UserListAdapter.UserListAdapterImpl<I>,
      VideousFragmentContract.Presenter {
    void fetchList();

    ListAdapter<I> getListAdapter();
  }

  interface View extends VideousFragmentContract.View {
    void setTitle(String text);
  }

}
