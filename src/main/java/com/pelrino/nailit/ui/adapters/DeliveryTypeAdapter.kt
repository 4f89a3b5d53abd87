/*
 * Provides the ViewPager2 pages for the delivery-type tabs. Page 0 is an AddressFragment and page
 * 1 a LocationListFragment, and both get a "title" argument holding the delivery_type string. The
 * page count is numberOfTabs as passed in.
 */
package com.pelrino.nailit.ui.adapters

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelrino.nailit.R
import com.pelrino.nailit.ui.location.LocationListFragment
import com.pelrino.nailit.ui.profile.AddressFragment

class DeliveryTypeAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private var numberOfTabs: Int,
    private var context:Context
) : FragmentStateAdapter(fm, lifecycle) {
    /**
     * Each call builds a new fragment and a new argument Bundle, as FragmentStateAdapter expects.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("title", context.getString(R.string.delivery_type))
                val fragment = AddressFragment()
                fragment.arguments = bundle
                fragment
            }
            1 -> {
                val bundle = Bundle()
                bundle.putString("title", context.getString(R.string.delivery_type))
                val fragment = LocationListFragment()
                fragment.arguments = bundle
                fragment
            }
            else -> return AddressFragment()
        }
    }

    /**
     * Any value above 2 means the extra pages are argument-less AddressFragments.
     */
    override fun getItemCount(): Int {
        return numberOfTabs
    }
}
