/*
 * Shows the no-internet screen by inflating its view-binding layout; the fragment has no behaviour
 * beyond that, since init is empty.
 */
package com.pelrino.nailit.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelrino.nailit.databinding.FragmentNoInternetBinding

class NoInternetFragment : Fragment() {

    lateinit var binding: FragmentNoInternetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentNoInternetBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    private fun init() {
    }
}
