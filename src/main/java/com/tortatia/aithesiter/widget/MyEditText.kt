package com.tortatia.aithesiter.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Text input of the forms' longer fields (company, thanks, style, highlights, topic background);
 * an AppCompatEditText under the name the layouts and bindings use.
 */
class MyEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
