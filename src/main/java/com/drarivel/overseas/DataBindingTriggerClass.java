/*
 * Declares an empty public class with no fields or methods.
 */
package com.drarivel.overseas;

public class DataBindingTriggerClass {
}
