/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.drasanix.szkudou;

public class DataBindingTriggerClass {}
