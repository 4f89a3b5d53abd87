/*
 * Selection listener whose two overloads have empty default bodies, so implementers override only
 * the one they need.
 */
package com.pelrino.nailit.interfaces

interface OnSelectFromMultiple<in S, in T> {
    fun onSelectFromMultiple(strValue: S, item: T) {}
    fun onSelectFromMultiple(strValue: S, position: T, isChecked: Boolean) {}
}
