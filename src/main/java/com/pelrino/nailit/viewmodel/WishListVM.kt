/*
 * ViewModel with a lastItem counter starting at 0 that only this class can set.
 */
package com.pelrino.nailit.viewmodel

import androidx.lifecycle.ViewModel

class WishListVM: ViewModel() {
    var lastItem: Int = 0
        private set
}
