/*
 * Wraps an OnSelected<PackageDetailDTO> callback so that picking a package service hides the
 * dialog before the wrapped callback receives it.
 */
package com.pelrino.nailit.base

import android.app.Dialog
import com.pelrino.nailit.interfaces.OnSelected
import com.pelrino.nailit.model.PackageDetailDTO

class PackageServiceSelectionListener(private val dialog: Dialog, private val selected: OnSelected<in PackageDetailDTO>): OnSelected<PackageDetailDTO> {
    override fun onSelected(packageService: PackageDetailDTO) {
        dialog.hide()
        selected.onSelected(packageService)
    }

}
