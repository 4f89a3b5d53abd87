/*
 * Gives each data binding name a fixed integer id, counting up from 0.
 */
package com.pelrino.nailit;

public class BR {
    public static final int _all = 0;
    public static final int data = 1;
    public static final int message = 2;
    public static final int viewModel = 3;
}
