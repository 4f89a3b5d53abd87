/*
 * Single-item selection callback; the default body is empty, so overriding is optional.
 */
package com.pelrino.nailit.interfaces

interface OnSelected<in T> {
    fun onSelected(item: T) {}
}
