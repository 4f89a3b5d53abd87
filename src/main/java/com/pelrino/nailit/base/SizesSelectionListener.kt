/*
 * Passes the chosen size to the wrapped callback first and then dismisses the dialog, unlike the
 * hide-first listeners.
 */
package com.pelrino.nailit.base

import android.app.Dialog
import com.pelrino.nailit.interfaces.OnSelected
import com.pelrino.nailit.model.Sizes

class SizesSelectionListener(private val selection: OnSelected<in Sizes>, private val dialog: Dialog): OnSelected<Sizes> {
    override fun onSelected(size: Sizes) {
        selection.onSelected(size)
        dialog.dismiss()
    }
}
