/*
 * Shows a list of sugestinfo entries in a RecyclerView, each row giving the HTML-rendered jieshao
 * text, the id, a reformatted addtime and, when there is one, the HTML-rendered answer.
 * onCreateViewHolder inflates suggest_list_item, and ViewHolder looks up its TextViews once per
 * row view; onBindViewHolder then fills them for each position. Row clicks are passed by position
 * to an IKotlinItemClickListener, which must be set through setOnKotlinItemClickListener before
 * any row is clicked.
 */
package com.selletec.music.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selletec.music.R
import com.selletec.music.net.entity.sugestinfo
import com.selletec.music.util.DateUtil
import org.jetbrains.anko.textColor

class suggestlistAdapter(private var mContext: Context, private var albumList: MutableList<sugestinfo>) : RecyclerView.Adapter<suggestlistAdapter.ViewHolder>() {

    /**
     * lateinit, so a click before the listener is set throws UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: IKotlinItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.suggest_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val suggest: sugestinfo = albumList[position]
        // Any exception while filling the fields is only printed; fields not yet set keep whatever
        // the recycled view last showed, and the click listener below is still attached.
        try {
            // Above API 24 the two-argument fromHtml is called with flags 0; otherwise the
            // one-argument form is used.
            if (Build.VERSION.SDK_INT > 24) {
                holder.textViewTitle.text = Html.fromHtml(suggest.jieshao.trim(), 0)
            } else {
                holder.textViewTitle.text = Html.fromHtml(suggest.jieshao.trim())
            }
            holder.textnum.text = suggest.id
            // addtime is converted to a timestamp, back to a string and then to a Date, so it can
            // be formatted as yyyy-MM-dd HH:mm.
            val date = DateUtil.transToString(DateUtil.transToTimeStamp(suggest.addtime.trim()))
            holder.textViewtime.text = DateUtil.parseDateToStr(DateUtil.strToDate(date), "yyyy-MM-dd HH:mm")
            val answer: String? = suggest.answer
            // Null and empty answers both count as unanswered.
            if (answer == null || answer.isEmpty()) {
                holder.textViewisanswer.text = "待回复"
                holder.textViewanswercontent.text = ""
                holder.textViewanswercontent.visibility = View.GONE
                // Rows are recycled, so the label colour is reset to the layout's original colours
                // after an answered row may have set it to colorAccent.
                holder.textViewisanswer.setTextColor(holder.defaultIsAnswerColors)
            } else {
                holder.textViewisanswer.text = "回复："
                if (Build.VERSION.SDK_INT > 24) {
                    holder.textViewanswercontent.text = Html.fromHtml(answer.trim(), 0)
                } else {
                    holder.textViewanswercontent.text = Html.fromHtml(answer.trim())
                }
                holder.textViewanswercontent.visibility = View.VISIBLE
                holder.textViewisanswer.textColor = ContextCompat.getColor(mContext,R.color.colorAccent)
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
        // The position is captured when the row is bound and passed unchanged on click.
        holder.albumItemView.setOnClickListener { itemClickListener.onItemClickListener(position) }
    }

    override fun getItemCount() = albumList.size

    interface IKotlinItemClickListener {
        fun onItemClickListener(position: Int)
    }

    fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    class ViewHolder(albumItemView: View) : RecyclerView.ViewHolder(albumItemView) {

        var albumItemView: View = albumItemView
        var textViewTitle: TextView = albumItemView.findViewById(R.id.id_title)
        var textViewtime: TextView = albumItemView.findViewById(R.id.id_addtime)
        var textnum: TextView = albumItemView.findViewById(R.id.id_num)
        var textViewisanswer: TextView = albumItemView.findViewById(R.id.id_answer)
        var textViewanswercontent: TextView = albumItemView.findViewById(R.id.id_answercontnt)
        /**
         * Read once, before any binding changes the colour, so it holds the layout's own colours.
         */
        val defaultIsAnswerColors: ColorStateList = textViewisanswer.textColors

    }
}
