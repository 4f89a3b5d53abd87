/*
 * Implements OnSelectFromMultiple with String and Int type arguments, adding no members.
 */
package com.pelrino.nailit.ui.bag

import com.pelrino.nailit.interfaces.OnSelectFromMultiple

class ProductSelectListener : OnSelectFromMultiple<String, Int>
