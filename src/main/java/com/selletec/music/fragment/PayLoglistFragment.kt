/*
 * Shows the member's coin log through showLogPages. It passes the "paylog" name, a parser, the
 * list the adapter shares, and the views for the list, pull gestures, loading and empty states.
 * The parser reads the body straight into LogPage<paylog>. The type from
 * TypeToken.getParameterized carries the element class; without it, Gson would fill data with
 * generic maps instead of paylog objects.
 */
package com.selletec.music.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selletec.music.adapter.MyjinbilistAdapter
import com.selletec.music.databinding.FragmentPaylogBinding
import com.selletec.music.net.entity.paylog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The member's coin log, a page at a time (pull up for more). */
class PayLoglistFragment : Fragment() {
    private val list = mutableListOf<paylog>()

    companion object {
        fun newInstance() = PayLoglistFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPaylogBinding.inflate(inflater, container, false)
        binding.pagelistRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.pagelistRecycler.adapter = MyjinbilistAdapter(requireContext(), list)
        showLogPages("paylog", { json -> Gson().fromJson(json, TypeToken.getParameterized(LogPage::class.java, paylog::class.java).type) }, list, binding.pagelistRecycler, binding.refreshView, binding.nowloading, binding.nullpanel)
        return binding.root
    }
}
