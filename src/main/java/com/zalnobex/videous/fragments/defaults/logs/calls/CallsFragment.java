/*
 * Shows the call log as a list through one lazily built adapter that creates either a native ad
 * row or a call row. Each call row gets fixed icons and a subtitle that starts with a direction
 * icon chosen from the subtitle's own text. Row clicks go to the injected presenter, which is
 * passed to the adapter and to every call row. shouldFetchInitially answers false, so the load is
 * started by onParentFragmentVisible calling the base fetchListIfEmpty.
 */
package com.zalnobex.videous.fragments.defaults.logs.calls;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.core.views.extras.CenteredImageSpan;
import com.zalnobex.videous.adapters.UserListAdapter;
import com.zalnobex.videous.fragments.reusable.userlist.UserListFragment;
import com.zalnobex.videous.viewholders.NativeAdViewHolder;
import com.zalnobex.videous.viewholders.UserListViewHolder;

import messenger.messenger.videocall.messenger.R;

public class CallsFragment extends UserListFragment<CallsContract.Presenter, Call, UserListViewHolder<Call>>
implements CallsContract.View {

    /**
     * Cached adapter; it is null until getRvAdapter builds it, and it is set back to null each
     * time a view is created.
     */
    UserListAdapter<Call, UserListViewHolder<Call>> rvAdapter;

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
       // Dropping the cached adapter makes the next getRvAdapter call build a new one rather than
       // return the one made for an earlier view.
       rvAdapter = null;
    }

    @Override
    public UserListAdapter<Call, UserListViewHolder<Call>> getRvAdapter() {
        // Built once per created view; later calls return the same instance.
        if(rvAdapter == null) {
            rvAdapter = new UserListAdapter<Call, UserListViewHolder<Call>>(presenter) {

                @NonNull
                @Override
                public UserListViewHolder<Call> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    // 321 is the view type of native ad rows
                    if (viewType == 321) {
                        @LayoutRes int layoutId = R.layout.native_ad;
                        // Ad rows use the native ad layout and are built without the presenter.
                        return new NativeAdViewHolder<>(LayoutInflater
                                .from(parent.getContext()).inflate(layoutId, parent, false));
                    }
                    else {
                        // Every other view type becomes a call row wired to the fragment's
                        // presenter for its click callbacks.
                        return new UserListViewHolder<Call>(LayoutInflater
                                .from(parent.getContext()).inflate(R.layout.user_list_view_holder, parent, false),
                                CallsFragment.this.presenter) {

                            @Override
                            protected int getLeftIconRes() {
                                return R.drawable.ic_videocam_grey;
                            }

                            @Override
                            protected int getCenterIconRes() {
                                // The center slot gets -1 instead of a drawable id, unlike the
                                // left and right slots.
                                return -1;
                            }

                            @Override
                            protected int getRightIconRes() {
                                return com.zalnobex.core.R.drawable.ic_message;
                            }

                            @Override
                            public void set(Call entity) {
                                // The base binding runs first; the styled subtitle is then put
                                // into usernameView.
                                super.set(entity);
                                String subtitle = entity.getSubtitle();
                                // The icon is chosen from the full subtitle, including its first
                                // line, before that line is cut off below.
                                int actionImageId = getCallActionImage(" "+entity.getSubtitle());
                                // Keeps only the text after the first newline; indexOf gives -1
                                // when there is none, so the start is 0 and the whole subtitle
                                // stays. Example: "Outgoing\n 5 min ago" becomes " 5 min ago".
                                subtitle = subtitle.substring(subtitle.indexOf("\n")+1);
                                // the first character is replaced by the call direction icon
                                Spannable text = new SpannableString(subtitle);
                                text.setSpan(new CenteredImageSpan(context, actionImageId), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                usernameView.setText(text);
                            }
                        };
                    }
                }

                @Override
                public boolean shouldShowAds() {
                    // Ad rows are enabled for the call log, unlike the chat log adapter.
                    return true;
                }
            };
        }

        return rvAdapter;
    }

    /**
     * Picks the direction icon by substring test, case sensitive: "Outgoing" is checked before
     * "Incoming", so text holding both gets the outgoing icon, and text holding neither gets the
     * missed call icon.
     */
    private int getCallActionImage(String text) {
        if(text.contains("Outgoing"))
            return R.drawable.ic_outgoing;
        else if(text.contains("Incoming"))
            return R.drawable.ic_incoming;
        else
            return R.drawable.ic_call_missed;
    }

    /**
     * Lets a parent fragment start the load through the base fetchListIfEmpty.
     */
    public void onParentFragmentVisible() {
        super.fetchListIfEmpty();
    }

    @Override
    protected String getEmptySubtitle() {
        return "Your call log is empty";
    }

    @Override
    protected String getEmptyTitle() {
        return "Uh-oh";
    }

    @Override
    protected boolean shouldFetchInitially() {
        return false;
    }

}
