/*
 * Base presenter for user-list screens; it leaves all list data to a ListAdapter that each
 * subclass supplies. The constructor registers the presenter as that adapter's UI-control
 * listener, so network start and end turn into loader changes on the view while it is subscribed.
 * subscribe pushes the title to the view. Row binding maps recycler positions to list positions
 * while skipping ad slots, and validateCallStatus decides from a friendship status whether a call
 * may go ahead.
 */
package com.zalnobex.videous.fragments.reusable.userlist;

import com.zalnobex.core.adapters.AdapterImpl;
import com.zalnobex.core.pojo.ListItem;
import com.zalnobex.core.pojo.response.ResponseBody.FriendShip;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.core.viewholders.BaseViewHolderImpl;
import com.zalnobex.videous.adapters.ListAdapter;
import com.zalnobex.videous.fragments.base.VideousFragmentPresenter;
import com.zalnobex.videous.viewholders.NativeAdViewHolder;

public abstract class UserListPresenter<VIEW extends UserListContract.View, ITEM extends ListItem>
    extends VideousFragmentPresenter<VIEW>
    implements UserListContract.Presenter<ITEM> {

  public UserListPresenter(VIEW view) {
    super(view);
    // getListAdapter is abstract and is called here, before the subclass's own fields are
    // initialised, so a subclass must return an adapter that is usable at that point.
    getListAdapter().setUIControlListener(this);
  }

  @Override public void fetchList() {
    // Requests the first page through the adapter's paging entry point, with the arguments 1 and
    // 0.
    getListAdapter().onLoadMore(1, 0);
  }

  @Override public void subscribe() {
    view.setTitle(getTitle());
  }

  @Override public void unSubscribe() {

  }

  protected abstract String getTitle();

  @Override public abstract ListAdapter<ITEM> getListAdapter();

  @Override public void networkCallStarted() {
    if (isSubscribed())
      view.showLoader(true);
  }

  @Override public void networkCallEnded() {
    if (isSubscribed())
      view.showLoader(false);
  }

  @Override public int getItemCount() {
    return getListAdapter().size();
  }

  @Override public void onBindViewHolder(BaseViewHolderImpl<ITEM> holder, int position,
      boolean shouldShowAds) {
    // Ad rows are cleared with null; other rows go through Utilities.getRealPosition, which turns
    // the recycler position into a list index when ads are interleaved.
    if (shouldShowAds && holder instanceof NativeAdViewHolder) {
      holder.set(null);
      return;
    }
    holder.set(getListAdapter().get().get(Utilities.getRealPosition(shouldShowAds, position)));
  }

  @Override public void setUserListAdapter(AdapterImpl adapter) {
    getListAdapter().setNotifyChangeListener(adapter);
  }

  @Override public long getItemId(int position) {
    // The item id is the hashCode of the item at that list position.
    return this.getListAdapter().get(position).hashCode();
  }

  /**
   * Returns true only for statuses not listed below; each listed status shows a snackbar saying
   * why the call cannot be placed and returns false.
   */
  protected boolean validateCallStatus(int status) {
    switch (status) {
      case FriendShip.TYPE_MY_ACCOUNT:
        view.showSnackBar("Self call not supported");
        break;
      case FriendShip.TYPE_FRIEND_REQUEST_SENT:
        view.showSnackBar("Your friend request is still pending");
        break;
      case FriendShip.TYPE_FRIEND_REQUEST_RECEIVED:
        view.showSnackBar("Accept the friend request first");
        break;
      case FriendShip.TYPE_NOT_FRIENDS:
        // not friends
        view.showSnackBar("Send a friend request to connect");
        break;
      default:
        return true;
    }
    return false;
  }
}
