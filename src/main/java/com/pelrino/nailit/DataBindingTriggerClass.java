/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.pelrino.nailit;

public class DataBindingTriggerClass {
}
