/*
 * Pages through a product's media as a swipeable gallery, with one inflated page per MediaType and
 * its mediaUrl bound into the layout. instantiateItem adds each page's root view to the container
 * and returns that same view as the page key. isViewFromObject then matches views against that
 * key, and destroyItem removes it.
 */
package com.pelrino.nailit.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

import com.pelrino.nailit.databinding.RawImagePagerItemBinding
import com.pelrino.nailit.model.MediaType

import java.util.ArrayList

class ViewPagerProductDetail(private val imageList: ArrayList<MediaType>) : PagerAdapter() {

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The key is cast to ConstraintLayout, so the page layout's root must be one or the cast
        // throws.
        return view == `object` as ConstraintLayout?
    }

    override fun getCount(): Int {
        return imageList.size
    }

    /**
     * The page is inflated without attaching and then added explicitly, because a PagerAdapter
     * must add its page to the container itself.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding =
            RawImagePagerItemBinding.inflate(LayoutInflater.from(container.context), container, false)
        binding.data = imageList[position].mediaUrl
        binding.executePendingBindings()
        container.addView(binding.root)
        return binding.root
    }

    /**
     * A page that leaves the pager's window is taken out of the container.
     */
    override fun destroyItem(container: View, position: Int, `object`: Any) {
        (container as ViewGroup).removeView(`object` as View)
    }

}
