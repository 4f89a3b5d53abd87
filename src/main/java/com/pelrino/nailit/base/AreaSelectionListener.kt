/*
 * Wraps an OnSelected<Area> callback so that a chosen area first hides the dialog and is then
 * passed on.
 */
package com.pelrino.nailit.base

import android.app.Dialog
import com.pelrino.nailit.interfaces.OnSelected
import com.pelrino.nailit.model.Area

class AreaSelectionListener(private val dialog: Dialog, private val selected: OnSelected<in Area>): OnSelected<Area> {
    override fun onSelected(area: Area) {
        dialog.hide()
        selected.onSelected(area)
    }

}
