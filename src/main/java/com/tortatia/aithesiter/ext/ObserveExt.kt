package com.tortatia.aithesiter.ext

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

/** Calls block with the field's new value each time the field is set to a different value. */
@Suppress("UNCHECKED_CAST")
fun <T> ObservableField<T>.observeField(block: (T) -> Any?) =
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            block(get() as T)
        }
    })

fun <T> ObservableField<T>.observe(block: (T) -> Any?) = observeField(block)

fun <T> ObservableField<T>.observeData(block: (T) -> Any?) = observeField(block)

fun <T> ObservableField<T>.observeEvent(block: (T) -> Any?) = observeField(block)

fun <T> ObservableField<T>.observeValue(block: (T) -> Any?) = observeField(block)

/** The same, called from a screen with the field first. */
fun <T> LifecycleOwner.onChange(field: ObservableField<T>, block: (T) -> Any?) = field.observeField(block)

fun <T> LifecycleOwner.observe(field: ObservableField<T>, block: (T) -> Any?) = field.observeField(block)

fun <T> LifecycleOwner.observeData(field: ObservableField<T>, block: (T) -> Any?) = field.observeField(block)

fun <T> LifecycleOwner.observeResult(field: ObservableField<T>, block: (T) -> Any?) = field.observeField(block)
