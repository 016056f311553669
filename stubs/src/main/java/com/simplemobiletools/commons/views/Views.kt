// Stand-in for Simple Mobile Tools Commons (com.simplemobiletools.commons.views): the plain views the layouts use.
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textfield.TextInputLayout

class MyTextView(context: Context, attrs: AttributeSet) : TextView(context, attrs)

class MySwitchCompat(context: Context, attrs: AttributeSet) : SwitchCompat(context, attrs)

class MyRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs)

/**
 * Stays an empty FrameLayout here, unlike the library's, which draws a handle and scrolls an
 * attached RecyclerView.
 */
class FastScroller(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs)

class MySeekBar(context: Context, attrs: AttributeSet) : SeekBar(context, attrs)

class MyCompatRadioButton(context: Context, attrs: AttributeSet) : AppCompatRadioButton(context, attrs)

class MyEditText(context: Context, attrs: AttributeSet) : EditText(context, attrs)

class MyViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs)

class MyTextInputLayout(context: Context, attrs: AttributeSet) : TextInputLayout(context, attrs)

class MyAppCompatCheckbox(context: Context, attrs: AttributeSet) : AppCompatCheckBox(context, attrs)
