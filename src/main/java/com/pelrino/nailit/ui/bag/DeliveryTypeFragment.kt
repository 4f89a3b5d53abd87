/*
 * Shows a two-tab screen, Delivery and Pickup, backed by a ViewPager2 whose pages come from
 * DeliveryTypeAdapter. init builds the pager and tabs when the view is created, then styles the
 * tab labels and sets left and right drawable backgrounds on the tab views. Selecting a tab swaps
 * those backgrounds and sets the shared Constants.fromDeliveryTypeToLocation flag, which is true
 * only for Pickup and is cleared again in onDestroy. updateLocationData sends a chosen pickup
 * location on to PaymentFragment with the delivery type fixed to PICKUP.
 */
package com.pelrino.nailit.ui.bag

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
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.databinding.FragmentDeliveryTypeBinding
import com.pelrino.nailit.model.Location
import com.pelrino.nailit.ui.adapters.DeliveryTypeAdapter

class DeliveryTypeFragment : BaseFragment() {

    /**
     * Set in onCreateView before init runs, and every other method reads the views through it, so
     * none of them may run before the view is created.
     */
    lateinit var binding: FragmentDeliveryTypeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root view itself.
        binding = FragmentDeliveryTypeBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving delivery type ends the pickup choice, so the branch list works as before.
        Constants.fromDeliveryTypeToLocation = false
    }

    private fun init() {
        //tool bar
        me.setFullScreen(true, false)
        me.setToolItems(true, true, false, false)
        me.setFooterPosition(0)

        // Fixed mode shows both tabs at once rather than in a scrolling row.
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        binding.tabLayout.isInlineLabel = true

        // The page count of 2 must match the two titles that the mediator below assigns for
        // positions 0 and 1.
        val adapter = DeliveryTypeAdapter(childFragmentManager, lifecycle, 2, requireContext())
        binding.tabsViewpager.adapter = adapter
        binding.tabsViewpager.isUserInputEnabled = true

        // Attaching creates one tab per adapter page, so the tab views that setCustomTabTitles and
        // setTabBG walk exist only after this call.
        TabLayoutMediator(
            binding.tabLayout, binding.tabsViewpager
        ) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                0 -> tab.setText(getString(R.string.delivery))
                1 -> tab.setText(getString(R.string.pickup))
            }
            // Tints an icon white only if a tab has one; the titles set here add no icon.
            tab.icon?.let {
                it.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    Color.WHITE, BlendModeCompat.SRC_ATOP
                )
            }
        }.attach()
        setCustomTabTitles()

        // Initial backgrounds match tab 0 being selected, since onTabSelected does not fire for
        // the first selection; so does the pickup flag, which an earlier Pickup choice may have set.
        setTabBG(R.drawable.tab_left_select, R.drawable.tab_right_unselect)
        Constants.fromDeliveryTypeToLocation = false

        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Reads the layout's selected position rather than the tab argument. Position 0 is
                // Delivery, and any other position, here only 1, is Pickup.
                if (binding.tabLayout.selectedTabPosition == 0) {
                    Constants.fromDeliveryTypeToLocation = false
                    setTabBG(R.drawable.tab_left_select, R.drawable.tab_right_unselect)

                } else {
                    Constants.fromDeliveryTypeToLocation = true
                    setTabBG(R.drawable.tab_left_unselect, R.drawable.tab_right_select)
                }
            }

            // Nothing is needed here, since onTabSelected repaints both tab backgrounds on every
            // selection.
            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * Takes drawable resource ids for the first and second tab. Child 0 of TabLayout is taken to
     * be the strip that holds the tab views, and a missing tab is skipped. Padding is saved and
     * restored around each background change because a drawable with its own padding replaces the
     * view's padding.
     */
    private fun setTabBG(tab1: Int, tab2: Int) {
        val tabStrip = binding.tabLayout.getChildAt(0) as ViewGroup
        val firstTab = (tabStrip.getChildAt(0))
        val secondTab = (tabStrip.getChildAt(1))
        if (firstTab != null) {
            val paddingStart = firstTab.paddingStart
            val paddingTop = firstTab.paddingTop
            val paddingEnd = firstTab.paddingEnd
            val paddingBottom = firstTab.paddingBottom
            ViewCompat.setBackground(firstTab, AppCompatResources.getDrawable(firstTab.context, tab1))
            ViewCompat.setPaddingRelative(firstTab, paddingStart, paddingTop, paddingEnd, paddingBottom)
        }
        if (secondTab != null) {
            val paddingStart = secondTab.paddingStart
            val paddingTop = secondTab.paddingTop
            val paddingEnd = secondTab.paddingEnd
            val paddingBottom = secondTab.paddingBottom
            ViewCompat.setBackground(secondTab, AppCompatResources.getDrawable(secondTab.context, tab2))
            ViewCompat.setPaddingRelative(secondTab, paddingStart, paddingTop, paddingEnd, paddingBottom)
        }
    }

    /**
     * Gives every TextView directly inside each tab view the bold font from the app assets and a
     * 13sp size, while deeper views are not reached. A new Typeface is loaded from the asset for
     * each label.
     */
    private fun setCustomTabTitles() {
        val tabStrip = binding.tabLayout.getChildAt(0) as ViewGroup
        val tabSize = tabStrip.childCount
        for (i in 0 until tabSize) {
            val tab = tabStrip.getChildAt(i)
            val tabInternalSize = (tab as ViewGroup).childCount
            for (j in 0 until tabInternalSize) {
                val tabViewChild = tab.getChildAt(j)
                if (tabViewChild is TextView) {
                    tabViewChild.typeface = Typeface.createFromAsset(
                        requireContext().assets,
                        "fonts/gotham_bold.ttf"
                    )

                    tabViewChild.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                }
            }
        }
    }

    /**
     * Opens PaymentFragment for pickup with the location's id and name. locationId must be
     * non-null, or the !! throws. The item type is read from Constants.productTypeId and stored
     * under the Constants.getItemType key.
     */
    fun updateLocationData(locationData: Location) {
        val bundle = Bundle()
        bundle.putInt("pickupLocationId", locationData.locationId!!)
        bundle.putString("pickupLocationName", locationData.name)
        bundle.putString("deliveryType", "PICKUP")
        bundle.putInt(Constants.getItemType, Constants.productTypeId)
        startFragment(PaymentFragment(), bundle)
    }
}
