/*
 * Hides the dialog, then hands the chosen range string to the wrapped callback.
 */
package com.pelrino.nailit.base

import android.app.Dialog
import com.pelrino.nailit.interfaces.OnSelected

class RangeSelectionListener(private val dialog: Dialog, private val selected: OnSelected<in String>): OnSelected<String> {
    override fun onSelected(range: String) {
        dialog.hide()
        selected.onSelected(range)
    }
}
