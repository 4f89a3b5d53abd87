/*
 * Listener with separate no-argument callbacks for the OK and cancel outcomes.
 */
package com.pelrino.nailit.interfaces

interface OnConfirmationDialogClick {
    fun onOk()

    fun onCancel()
}
