/*
 * Shows the thank-you screen after payment: it sets up full screen, toolbar items and the payment
 * title, clears Constants.fromPayment, and its shopping link opens a new HomeFragment.
 */
package com.pelrino.nailit.ui.bag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.databinding.FragmentThankYouBinding
import com.pelrino.nailit.ui.home.HomeFragment

class ThankYouFragment : BaseFragment() {
    lateinit var binding: FragmentThankYouBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentThankYouBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    private fun init() {
        getMe().setFullScreen(true, false)
        getMe().setToolItems(true, true, false, false)
        getMe().showTitle(getString(R.string.payment))

        Constants.fromPayment = false


        binding.txtShopping.setOnClickListener {
            // The flag is set before navigation, so it already reads true when HomeFragment is
            // created.
            Constants.fromThankUScreen = true
            startFragmentNew(HomeFragment())
        }
    }

}
