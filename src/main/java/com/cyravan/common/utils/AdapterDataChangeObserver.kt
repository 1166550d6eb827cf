/*
 * Each of the six adapter callbacks, whole-list or ranged, with or without payload, calls
 * onDataChanged with no arguments, so positions, counts and payloads are dropped.
 */
package com.cyravan.common.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter observer that reports every kind of change through one onDataChanged.
 */
abstract class AdapterDataChangeObserver : RecyclerView.AdapterDataObserver() {
    /**
     * Runs synchronously inside the adapter's notify call, once per notification; a subclass must
     * read the adapter's current state itself.
     */
    abstract fun onDataChanged()

    override fun onChanged() = onDataChanged()

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onDataChanged()

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = onDataChanged()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onDataChanged()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onDataChanged()

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onDataChanged()
}
