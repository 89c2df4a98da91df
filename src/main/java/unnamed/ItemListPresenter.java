/*
 * Drives a list of playlist items held by the adapter. submitItem marks an item acquired and
 * unlocks the next one, then sends a purchase request; success starts a profile fetch, and failure
 * shows a toast and logs the error. setItemState updates one item, starts a fresh cycle once every
 * item is acquired, and saves the list to settings on each call.
 */
package unnamed;

import app.common.utils.Utils;

import com.zalnobex.core.pojo.response.ResponseBody.ProfileResponse;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ItemListPresenter extends BasePresenter<ItemListScreen> implements ItemListView, BaseFragment.Listener {
    AppSettings prefs;
    ItemAdapter adapter;
    VideousRepository api;
    ProfileService schedulers;

    public ItemListPresenter(ItemListScreen view, AppSettings appSettings, VideousRepository apiService, ProfileService schedulers,
                             ItemAdapter itemAdapter) {
        super(view);
        this.prefs = appSettings;
        this.api = apiService;
        this.schedulers = schedulers;
        this.adapter = itemAdapter;
    }

    @Override
    public void submitItem(String itemId, final int position) {
        PurchaseRequest request = new PurchaseRequest(itemId, null);
        // States change before the request returns, so the list shows the item as acquired even if
        // the request later fails.
        setItemState(position, 2);
        setItemState(position + 1, 1);

        // The subscription goes into the inherited disposables collection so it can be released
        // together with the presenter.
        disposables.add(api.moneySpent(request).subscribe(
                s -> onMoveSuccess(position, s),
                this::onMoveError));
    }

    private void loadProfile(int position) {
        view.showLoading(false);

        // The fetch result goes to onProfileLoaded, which does nothing with it, and any error
        // becomes a toast.
        disposables.add(schedulers.fetchProfile(prefs.getUserId())
                .handle(ItemListPresenter::onProfileLoaded, this::showErrorToast)
        );
    }

    @Override
    public List<PlaylistItem> getItems() {
        return getAdapter().getItems();
    }

    @Override
    public PlaylistItem getItem(int position) {
        return getAdapter().getItems().get(position);
    }

    private static void onProfileLoaded(ProfileResponse response) throws Exception {

    }

    private void showErrorToast(Throwable ignored) throws Exception {
        view.showToast(ignored.getLocalizedMessage());
    }

    private void onMoveSuccess(final int position, final String ignored) throws Exception {
        loadProfile(position);
    }

    private void onMoveError(Throwable throwable) throws Exception {
        view.showToast(throwable.getLocalizedMessage());
        Utils.logException(throwable);
        view.showLoading(false);
    }

    @Override
    public ItemAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setItems(List<PlaylistItem> items) {
        getAdapter().setItems(items);
    }

    // item states: 0 locked, 1 unlocked, 2 acquired
    @Override
    public void setItemState(int position, int state) {
        // Positions past the end are ignored, so unlocking the item after the last one does
        // nothing.
        if (position >= getItems().size()) return;

        getAdapter().setItemState(position, state);

        boolean allAcquired = true;
        for (PlaylistItem item : getItems()){
            if (item.getState() != 2){
                allAcquired = false;
                break;
            }
        }

        // Example with three items: acquiring the last one gives states 2,2,2. These become 1,0,0,
        // a reset time one day ahead is stored, and the view is notified.
        if (allAcquired){
            for (PlaylistItem item : getItems()){
                item.setState(0);
            }
            getItems().get(0).setState(1);
            prefs.setItemsResetTime(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1));
            getAdapter().notifyDataSetChanged();
            view.onAllItemsAcquired();
        }

        // The list is saved after any reset, so the stored list matches what the adapter shows.
        prefs.saveItems(getItems());
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy2() {

    }

}
