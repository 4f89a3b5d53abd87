/*
 * Selection listener with a generic checked-state type B; both overloads default to doing nothing.
 */
package com.pelrino.nailit.interfaces

interface OnSelectMultiple<in S, in T, in B> {
    fun onSelectFromMultiple(strValue: S, position: T) {}
    fun onSelectFromMultiple(strValue: S, position: T, isChecked: B) {}
}
