/*
 * Empty Serializable type that declares no fields or methods of its own.
 */
package com.rensalia.DTO;

import java.io.Serializable;

public class BaseDTO1 implements Serializable {

}
