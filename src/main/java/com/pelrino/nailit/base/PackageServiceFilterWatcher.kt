/*
 * Narrows a PackageServiceAdapter by the typed text, reusing the area selection dialog binding.
 * Its returned match count decides whether the selection list or the no-data message is visible.
 */
package com.pelrino.nailit.base

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.pelrino.nailit.databinding.DialogAreaSelectionBinding
import com.pelrino.nailit.ui.adapters.PackageServiceAdapter

class PackageServiceFilterWatcher(
    private val adapter: PackageServiceAdapter,
private val dialogSimpleBinding: DialogAreaSelectionBinding
): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val matchCount = adapter.filter(s.toString())
        // With no matches the list is hidden and the no-data text is shown; one or more matches
        // restore the list.
        if (matchCount==0){
            dialogSimpleBinding.recvSeletion.visibility = View.GONE
            dialogSimpleBinding.txtNoData.visibility = View.VISIBLE
        }else{
            dialogSimpleBinding.recvSeletion.visibility = View.VISIBLE
            dialogSimpleBinding.txtNoData.visibility = View.GONE
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Filters once more on the finished text without changing visibility.
        adapter.filter(s.toString())
    }
}
