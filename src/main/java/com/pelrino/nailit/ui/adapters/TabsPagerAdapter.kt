/*
 * Supplies the pages of a tab pager, each one a ServicesFragment set up through arguments. Page 0
 * is configured for products under the name Categories and page 1 for brands under the name
 * Brands. The page count comes from numberOfTabs, so any position past 1 gets a fragment with no
 * arguments.
 */
package com.pelrino.nailit.ui.adapters

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.ui.home.ServicesFragment

class TabsPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle, private var numberOfTabs : Int) :
    FragmentStateAdapter(fm, lifecycle) {

    /**
     * Both tabs share the item name Our Shop and differ only in getItemFor, item id and type (1
     * for products, 11 for brands) and fragmentName.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("getItemFor", "forProduct")
                bundle.putInt(Constants.getItemId, 1)
                bundle.putString(Constants.getItemName, "Our Shop")
                bundle.putInt(Constants.getItemType, 1)
                bundle.putString("fragmentName", "Categories")
                val frag = ServicesFragment()
                frag.arguments = bundle
                frag
            }
            1 -> {
                val bundle = Bundle()
                bundle.putString("getItemFor", "forBrand")
                bundle.putInt(Constants.getItemId, 11)
                bundle.putString(Constants.getItemName, "Our Shop")
                bundle.putInt(Constants.getItemType,11)
                bundle.putString("fragmentName", "Brands")
                val frag = ServicesFragment()
                frag.arguments = bundle
                frag
            }
            else -> ServicesFragment()
        }
    }

    /**
     * numberOfTabs is not tied to the branches above: a value above 2 adds fragments without
     * arguments, and a value of 1 shows only the products page.
     */
    override fun getItemCount(): Int {
        return numberOfTabs
    }
}
