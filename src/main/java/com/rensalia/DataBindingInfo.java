/*
 * An empty class in the app's root package; it declares no fields, methods or behavior.
 */
package com.rensalia;

public class DataBindingInfo {
}
