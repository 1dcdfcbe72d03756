/*
 * Holds the binding resource id table; its only entry, _all, is zero.
 */
package com.drarivel.overseas;

public class BR {
    public static final int _all = 0;
}
