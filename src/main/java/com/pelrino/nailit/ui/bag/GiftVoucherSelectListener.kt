/*
 * Implements OnSelectMultiple with String, Int and Boolean type arguments, adding no members.
 */
package com.pelrino.nailit.ui.bag

import com.pelrino.nailit.interfaces.OnSelectMultiple

class GiftVoucherSelectListener : OnSelectMultiple<String, Int, Boolean>
