/*
 * Builds a two-page products screen. It pairs a ViewPager2 with a TabLayout through
 * TabLayoutMediator and then styles the generated tab views directly. To do that it reaches into
 * the TabLayout's first child, the strip that holds one view per tab. It sets each tab's font and
 * size once. It also swaps the left and right background drawables whenever the selected tab
 * changes. The mediator must be attached before the styling calls, because the tab views only
 * exist once the mediator has created the tabs.
 */
package com.pelrino.nailit.ui.home

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.ViewCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.databinding.FragmentProductsBinding
import com.pelrino.nailit.ui.adapters.TabsPagerAdapter

class ProductsFragment : BaseFragment() {

    lateinit var binding: FragmentProductsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = FragmentProductsBinding.inflate(inflater, container, false)

        init()
        return binding.root
    }

    private fun init() {

        me.setFullScreen(true, true)
        me.setToolItems(true, true, false, false)
        me.setFooterPosition(0)

        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        binding.tabLayout.isInlineLabel = true

        // The page count of 2 must match the two titles set in the mediator below. Any extra
        // position would get a tab with no text.
        binding.tabsViewpager.adapter = TabsPagerAdapter(childFragmentManager, lifecycle, 2)
        binding.tabsViewpager.isUserInputEnabled = true

        TabLayoutMediator(binding.tabLayout, binding.tabsViewpager) { tab, position ->
            when (position) {
                0 -> tab.text = "Categories"
                1 -> tab.text = "Brands"
            }
            // The safe call skips tint when a tab has no icon. Where an icon exists, SRC_ATOP
            // paints its visible pixels white.
            tab.icon?.setColorFilter(
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    Color.WHITE,
                    BlendModeCompat.SRC_ATOP
                )
            )
        }.attach()

        // This runs after attach() so the strip already holds the two tab views it walks.
        setCustomTabTitles()
        // The pager starts at position 0, so the left tab begins in its selected state.
        setTabBG(R.drawable.tab_left_select, R.drawable.tab_right_unselect)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                //Section tabs listener
                if (binding.tabLayout.selectedTabPosition == 0) {
                    setTabBG(R.drawable.tab_left_select, R.drawable.tab_right_unselect)
                }
                else {
                    setTabBG(R.drawable.tab_left_unselect, R.drawable.tab_right_select)
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun setTabBG(firstTabBackground: Int, secondTabBackground: Int) {
        // This assumes the TabLayout's first child is a ViewGroup holding the tab views in order.
        // The cast throws otherwise.
        val vg = binding.tabLayout.getChildAt(0) as ViewGroup
        val firstTab = vg.getChildAt(0)
        val secondTab = vg.getChildAt(1)

        // Padding is saved before the background is replaced. Setting a drawable background can
        // apply the drawable's own padding, so the saved values are restored right after.
        if (firstTab != null) {
            val paddingStart1 = firstTab.paddingStart
            val paddingTop1 = firstTab.paddingTop
            val paddingEnd1 = firstTab.paddingEnd
            val paddingBottom1 = firstTab.paddingBottom
            ViewCompat.setBackground(
                firstTab,
                AppCompatResources.getDrawable(firstTab.context, firstTabBackground)
            )
            ViewCompat.setPaddingRelative(
                firstTab,
                paddingStart1,
                paddingTop1,
                paddingEnd1,
                paddingBottom1
            )
        }

        // This uses the same save, replace and restore steps as the first tab. Null checks let it
        // work with fewer than two tabs.
        if (secondTab != null) {
            val paddingStart2 = secondTab.paddingStart
            val paddingTop2 = secondTab.paddingTop
            val paddingEnd2 = secondTab.paddingEnd
            val paddingBottom2 = secondTab.paddingBottom
            ViewCompat.setBackground(
                secondTab,
                AppCompatResources.getDrawable(secondTab.context, secondTabBackground)
            )
            ViewCompat.setPaddingRelative(
                secondTab,
                paddingStart2,
                paddingTop2,
                paddingEnd2,
                paddingBottom2
            )
        }
    }

    private fun setCustomTabTitles() {
        val vg = binding.tabLayout.getChildAt(0) as ViewGroup
        // This walks every tab view and its direct children. Only TextView children get the bold
        // asset font and a 13sp size. Icons and other views are left as they are.
        for (i in 0 until vg.childCount) {
            val vgTab = vg.getChildAt(i) as ViewGroup
            for (j in 0 until vgTab.childCount) {
                val tabViewChild = vgTab.getChildAt(j)
                if (tabViewChild is TextView) {
                    val font = Typeface.createFromAsset(requireContext().assets, "fonts/gotham_bold.ttf")
                    tabViewChild.typeface = font
                    tabViewChild.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                }
            }
        }
    }
}
