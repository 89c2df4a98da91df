/*
 * Turns a fixed list of FragmentPayload entries into pager pages: page count and titles come
 * straight from the list, and each page's fragment comes from createFragment, which subclasses
 * override to map a payload to a Fragment.
 */
package app.common.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Adapter which initializes Fragments per FragmentPayload object
 */
public abstract class FragmentAdapter protected constructor(
    fragmentManager: FragmentManager,
    private val payloads: List<FragmentPayload>,
) : FragmentPagerAdapter(fragmentManager) {
    
    override fun getCount(): Int {
        return payloads.size
    }
    
    override fun getItem(
        position: Int,
    ): Fragment {
        return createFragment(payloads[position])
    }
    
    override fun getPageTitle(
        position: Int,
    ): CharSequence {
        // A payload with no pageName gets an empty title instead of null.
        return payloads[position].pageName ?: ""
    }
    
    /**
     * The base version throws IllegalArgumentException for any payload, so a subclass must handle
     * every payload it passes to the constructor.
     */
    public open fun createFragment(
        fragmentPayload: FragmentPayload,
    ): Fragment = throw IllegalArgumentException(" Unhandled Payload $fragmentPayload")
    
}
