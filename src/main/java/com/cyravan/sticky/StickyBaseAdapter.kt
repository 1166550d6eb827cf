/*
 * Flattens groups into list rows, each group one header row followed by its children; locate turns
 * a flat position back into a group and child by walking the groups, so each position-taking call
 * costs time in the number of groups.
 */
package com.cyravan.sticky

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

/**
 * A list of groups: each group's header row followed by its child rows, flattened for a ListView.
 */
abstract class StickyBaseAdapter : BaseAdapter() {
    abstract fun getGroupCount(): Int
    abstract fun getChildrenCount(groupPosition: Int): Int
    abstract fun getChild(groupPosition: Int, childPosition: Int): Any?
    abstract fun getChildId(groupPosition: Int, childPosition: Int): Long
    abstract fun getChildView(groupPosition: Int, childPosition: Int, convertView: View?, parent: ViewGroup): View
    abstract fun getHeaderView(groupPosition: Int, convertView: View?, parent: ViewGroup): View

    /** The group of a row and the child's index in it, -1 for the group's header row. */
    fun locate(position: Int): Pair<Int, Int> {
        var start = 0
        for (group in 0 until getGroupCount()) {
            val end = start + 1 + getChildrenCount(group)
            // For groups of 2 and 3 children, rows 0-2 belong to group 0 (row 0 its header), and
            // row 3 gives group 1 with child -1, its header.
            if (position < end) return group to position - start - 1
            start = end
        }
        throw IndexOutOfBoundsException("No row $position")
    }

    override fun getCount(): Int = (0 until getGroupCount()).sumOf { 1 + getChildrenCount(it) }

    override fun getItem(position: Int): Any? = locate(position).let { (g, c) -> if (c < 0) null else getChild(g, c) }

    /**
     * Header rows get negative ids, -1 for group 0 and -2 for group 1, keeping them apart from
     * child ids that are non-negative.
     */
    override fun getItemId(position: Int): Long = locate(position).let { (g, c) -> if (c < 0) -1 - g.toLong() else getChildId(g, c) }

    override fun getViewTypeCount(): Int = 2

    override fun getItemViewType(position: Int): Int = if (locate(position).second < 0) 0 else 1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val (group, child) = locate(position)
        return if (child < 0) getHeaderView(group, convertView, parent) else getChildView(group, child, convertView, parent)
    }
}
