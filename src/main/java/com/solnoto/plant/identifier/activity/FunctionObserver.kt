/*
 * Adapts a Kotlin function to LiveData's Observer so screens can observe with a lambda.
 */
package com.solnoto.plant.identifier.activity

import androidx.lifecycle.Observer

/** Observer that hands each value to a function. */
class FunctionObserver<T>(private val handler: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = handler(value)
}
