/*
 * Fieldless type; Gson writes {} and discards incoming object content.
 */
package com.rensalia.module.overseas_mediclaim_policy;

public class StateFromListDTO {
}
