/*
 * Shows the member's points log through showLogPages. It passes the "jifenlog" name, a JSON
 * parser, the list the adapter shares, and the views for the list, pull gestures, loading and
 * empty states. The parser reads the body as jifenloglist and copies its code, allpage and data
 * into a LogPage.
 */
package com.selletec.music.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selletec.music.adapter.MyjifenlistAdapter
import com.selletec.music.databinding.FragmentJifenlogBinding
import com.selletec.music.net.entity.jifenlog
import com.selletec.music.net.entity.jifenloglist
import com.google.gson.Gson

/** The member's points log, a page at a time (pull up for more). */
class JiFenLoglistFragment : Fragment() {
    /**
     * Shared by reference with the adapter and showLogPages, so it must be changed in place.
     */
    private val list = mutableListOf<jifenlog>()

    companion object {
        fun newInstance() = JiFenLoglistFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentJifenlogBinding.inflate(inflater, container, false)
        binding.pagelistRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.pagelistRecycler.adapter = MyjifenlistAdapter(requireContext(), list)
        showLogPages("jifenlog", { json -> Gson().fromJson(json, jifenloglist::class.java).run { LogPage(code, allpage, data) } }, list, binding.pagelistRecycler, binding.refreshView, binding.nowloading, binding.nullpanel)
        return binding.root
    }
}
