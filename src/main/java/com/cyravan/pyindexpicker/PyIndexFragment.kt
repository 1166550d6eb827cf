package com.cyravan.pyindexpicker

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.pyindexpicker.adapter.PyIndexAdapter
import com.cyravan.pyindexpicker.model.CanPyIndex

/**
 * The pinyin-indexed list (PyIndexAdapter: the hot grid, then the rows) beside a bar of the rows'
 * first letters; a letter scrolls the list to its first row.
 */
class PyIndexFragment : Fragment() {
    val adapter = PyIndexAdapter()
    private lateinit var list: RecyclerView
    private lateinit var letterBar: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            list = RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@PyIndexFragment.adapter
            }
            letterBar = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
            }
            addView(list, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
            addView(letterBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }

    /** The rows (the hot entry first), the hot entries and the letters of the bar. */
    fun show(rows: List<CanPyIndex>, hots: List<CanPyIndex>, letters: List<String>) {
        adapter.updateData(rows, hots)
        letterBar.removeAllViews()
        letters.forEach { letter ->
            letterBar.addView(TextView(requireContext()).apply {
                text = letter
                setPadding(12f.dp.toInt(), 2f.dp.toInt(), 12f.dp.toInt(), 2f.dp.toInt())
                setOnClickListener {
                    val first = rows.indexOfFirst { it.pinyinFirstLetter == letter }
                    (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(first, 0)
                }
            })
        }
    }
}
