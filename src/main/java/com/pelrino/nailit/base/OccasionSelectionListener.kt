/*
 * Forwards a chosen occasion to the wrapped callback after hiding the dialog; the dialog is
 * hidden, not dismissed.
 */
package com.pelrino.nailit.base

import android.app.Dialog
import com.pelrino.nailit.interfaces.OnSelected
import com.pelrino.nailit.model.Occasion

class OccasionSelectionListener(private val dialog: Dialog, private val selected: OnSelected<in Occasion>): OnSelected<Occasion> {
    override fun onSelected(occasion: Occasion) {
        dialog.hide()
        selected.onSelected(occasion)
    }

}
