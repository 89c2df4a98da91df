/*
 * Shows a paged list with a title, subtitle, pull-to-refresh, back button and optional search,
 * while subclasses supply the texts, the paging flow, the adapter and the orientation. Views are
 * fetched through a per-id cache that onDestroyView clears. onViewCreated starts a coroutine on
 * the view lifecycle that posts the view setup steps and wires the listeners. That coroutine then
 * feeds each paging value to the adapter. An adapter observer and onResume switch the empty-state
 * container, and each insertion also stops the refresh spinner.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalnobex.core.views.EmptyRecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import messenger.messenger.videocall.messenger.R

/**
 * Base fragment for user list displays
 */
abstract class BaseUserListFragment<T : fc3<ITEM>,
        ITEM : pg1, VIEWHOLDER : BaseViewHolder2<ITEM>> :
    BasePresenterFragment<T>(), gc3 {
    /**
     * Maps view ids to views in the current hierarchy; it is cleared in onDestroyView so a
     * recreated view never receives old instances.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()
    private var enabled = true

    /**
     * Returns the cached view, or else looks it up in getView(). A miss, including before
     * onCreateView or after the view is gone, returns null without caching, so a later call tries
     * again.
     */
    fun findViewCached(resId: Int): View? {
        var view = viewCache[resId]
        if (view == null) {
            view = (getView())?.findViewById(resId) ?: return null
        } else return view
        viewCache[resId] = view
        return view
    }

    fun clearViews() {
        viewCache.clear()
    }

    override fun c0(s: String) {
        (findViewCached(R.id.tvMessage) as AppCompatTextView?)?.let { tv ->
            tv.text = s
        }
    }

    protected open fun getOrientation(): Int = LinearLayoutManager.VERTICAL
    protected abstract fun getTitleText(): String
    protected abstract fun getSubtitleText(): String
    protected abstract fun getPagingData(): Flow<ky1<ITEM>>

    abstract fun getAdapter(): ec3<ITEM, VIEWHOLDER>?
    protected abstract fun isSearchVisible(): Boolean
    protected abstract fun isFabEnabled(): Boolean
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_user_list, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    /**
     * Posting defers the check until the list has been laid out; since start is passed as 0, the
     * container shows only when the adapter has no items.
     */
    override fun onResume() {
        super.onResume()
        (findViewCached(R.id.rvList) as EmptyRecyclerView?)?.let { rv ->
            rv.post { updateEmptyStateOnLayout(this) }
        }
    }

    override fun onViewCreated(c: View, bundle: Bundle?) {
        super.onViewCreated(c, bundle)
        // This coroutine belongs to the view lifecycle and ends with the view. Steps that touch
        // the list are posted so they run on a later main-thread pass.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            (findViewCached(R.id.rvList) as EmptyRecyclerView?)?.visible(true)
            findViewCached(R.id.tvSubtitle)?.let { tv ->
                tv.post {
                    UserListLoadCoroutine.bindSubtitle(
                        this@BaseUserListFragment
                    )
                }
            }
            findViewCached(R.id.tvTitle)?.let { tv ->
                tv.post {
                    UserListLoadCoroutine.bindTitle(
                        this@BaseUserListFragment
                    ) }
            }

            findViewCached(R.id.rvList)?.let { rv ->
                rv.post {
                    UserListLoadCoroutine.setupLayoutManager(
                        this@BaseUserListFragment
                    ) }
            }

            findViewCached(R.id.rvList)?.let { rv ->
                rv.post {
                    UserListLoadCoroutine.setupAdapter(
                        this@BaseUserListFragment
                    ) }
            }

            (findViewCached(R.id.rvList) as EmptyRecyclerView?)
                ?.itemAnimator.let { animator ->
                if (animator is SimpleItemAnimator) {
                    // Without change animations, rows are not cross-faded when an item is updated
                    // in place.
                    animator.supportsChangeAnimations = false
                }
            }

            // The spinner starts on and is cleared only by resetLoadingState, which the observer
            // calls on insertions.
            findViewCached(R.id.swipeRefresh)?.let { it as SwipeRefreshLayout }?.isRefreshing = true
            findViewCached(R.id.swipeRefresh)?.let { srl ->
                (srl as SwipeRefreshLayout)
                srl.setOnRefreshListener {
                    // Pull-to-refresh only calls the adapter's e; the spinner keeps running until
                    // items are next inserted.
                    UserListLoadCoroutine.refreshData (this@BaseUserListFragment)
                }
            }
            setClickListenerById(c, R.id.back_btn) {
                UserListLoadCoroutine.onBackPressed(this@BaseUserListFragment, it) }

            findViewCached(R.id.ib_search)?.let { btn ->
                btn as AppCompatImageButton
                btn.visibility = if (!isSearchVisible()) View.GONE else View.VISIBLE
            }

            // Registered before collection starts, so the very first inserted page already updates
            // the empty state and the spinner.
            getAdapter()?.registerAdapterDataObserver(
                UserListLoadCoroutine.ItemCountObserver(this@BaseUserListFragment))
            // collectLatest drops the previous handling when a new value arrives and suspends
            // until the flow completes, so code placed after it would wait that long.
            getPagingData().collectLatest { pagingData ->
                getAdapter()?.g(
                    lifecycle, pagingData
                )
            }
        }

        // This runs synchronously, outside the coroutine. Because the cast is non-null, the layout
        // must contain R.id.fab whenever isFabEnabled is true. The click listener goes on
        // R.id.search, not on the fab.
        if (isFabEnabled()) {
            (findViewCached(R.id.fab) as FloatingActionButton).show()
            setClickListenerById(c, R.id.search) {
                onSearchClicked(this, it)
            }
        }

    }

    companion object {
        private fun onSearchClicked(pc: BaseUserListFragment<*, *, *>, view: View) {
            pc.propagateToParent(SearchFragment.X0())
        }

        private fun updateEmptyStateOnLayout(pc: BaseUserListFragment<*, *, *>) {
            pc.getAdapter()?.let { ad ->
                pc.updateEmptyVisibility(ad.itemCount, 0)
            }
        }

        private fun refreshEmptyState(pc: BaseUserListFragment<*, *, *>) {
            pc.resetLoadingState()
        }

        private fun forwardEmptyUpdate(pc: BaseUserListFragment<*, *, *>, count: Int, start: Int) {
            pc.updateEmptyVisibility(count, start)
        }

        private fun getContext2(pc: BaseUserListFragment<*, *, *>): Context? {
            return pc.c
        }

    }

    // The empty-state container is shown only when both values are zero.
    private fun updateEmptyVisibility(count: Int, start: Int) {
        (findViewCached(R.id.llEmpty) as LinearLayoutCompat?)?.let { llEmpty ->
            llEmpty.visibility = if (count == 0 && start == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * This runs after every insertion, so the spinner from a manual refresh keeps turning until
     * new items arrive; it also passes false to the list's visible.
     */
    private fun resetLoadingState() {
        findViewCached(R.id.swipeRefresh)?.let { srl ->
            (srl as androidx.swiperefreshlayout.widget.SwipeRefreshLayout)
            srl.isRefreshing = false
        }
        (findViewCached(R.id.rvList) as EmptyRecyclerView?)?.visible(false)
    }

    /**
     * The steps here take the fragment explicitly, and those that need a view skip their work when
     * the view is not found.
     */
    object UserListLoadCoroutine {

        fun bindSubtitle(pc: BaseUserListFragment<*, *, *>) {
            pc.findViewCached(R.id.tvSubtitle)?.let { tv ->
                tv as TextView
                tv.text = pc.getSubtitleText()
            }
        }
        fun bindTitle(pc: BaseUserListFragment<*, *, *>) {
            pc.findViewCached(R.id.tvTitle)?.let { it as TextView }?.text = pc.getTitleText()
        }
        fun setupLayoutManager(pc: BaseUserListFragment<*, *, *>) {
            (pc.findViewCached(R.id.rvList) as EmptyRecyclerView?)?.layoutManager =
                LinearLayoutManager(getContext2(pc), pc.getOrientation(), false)

        }
        fun setupAdapter(pc: BaseUserListFragment<*, *, *>) {
            (pc.findViewCached(R.id.rvList) as EmptyRecyclerView?)?.adapter =
                pc.getAdapter()
        }
        fun refreshData(pc: BaseUserListFragment<*, *, *>) {
            pc.getAdapter()?.e()
        }
        fun onBackPressed(pc: BaseUserListFragment<*, *, *>, view: View) {
            pc.finish()
        }


        class ItemCountObserver(private val fragment: BaseUserListFragment<*, *, *>) :
            RecyclerView.AdapterDataObserver() {
            /**
             * Passes itemCount and positionStart to updateEmptyVisibility. For example, inserting
             * 5 rows at 0 hides the container. Removals are not observed, so after them only
             * onResume checks emptiness again.
             */
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                forwardEmptyUpdate(fragment, itemCount, positionStart)
                refreshEmptyState(fragment)
            }
        }
    }


}
