/*
 * Adds a writeData extension to java.io.File that takes a String.
 */
package co.belrabex.hyperkyc.utils.extensions

import java.io.File

public fun File.writeData(data: String) {}
