/*
 * Fills one reply row from a ChildComment whose data is a songbbs, showing the author name,
 * content with emoticons, good and bad counts, avatar, badges, relative time and reply target.
 * Each ViewHolder looks up its views once, and every bind resets their visibility and click
 * handlers, because rows are recycled. All clicks go to one IKotlinItemClickListener.
 */
package com.selletec.music.common.adater

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selletec.music.R
import com.selletec.music.common.model.ChildComment
import com.selletec.music.common.model.CommentUtils
import com.selletec.music.net.entity.songbbs
import com.selletec.music.util.DateUtil
import com.selletec.music.util.FrescoUtil
import com.facebook.drawee.view.SimpleDraweeView
import me.drakeet.multitype.ItemViewBinder

class ChildCommentAdapter : ItemViewBinder<ChildComment, ChildCommentAdapter.ViewHolder>() {

    /**
     * Only the click lambdas read this, so rows bind without it. It must be set through
     * setOnKotlinItemClickListener before the first click, or that click throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: IKotlinItemClickListener

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ChildCommentAdapter.ViewHolder {
        val view = inflater.inflate(R.layout.commont_childlist_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, iteminfo: ChildComment) {
        // The cast throws ClassCastException if the row's data is any other type.
        val item = iteminfo.data as songbbs

        // An empty petname falls back to username. For example, petname "" with username "amy"
        // shows "amy".
        val petname = if (item.petname == "" || item.petname.isEmpty()) item.username else item.petname
        CommentUtils.replaceEmoticons(holder.bbscontent, item.content.trim() )

        // Views are recycled, so goodnum and badnum are hidden when the count is zero.
        if (item.good > 0) {
            holder.goodnum.text = "${item.good}"
            holder.goodnum.visibility = View.VISIBLE
        } else {
            holder.goodnum.visibility = View.GONE
        }
        if (item.bad > 0) {
            holder.badnum.text = "${item.bad}"
            holder.badnum.visibility = View.VISIBLE
        } else {
            holder.badnum.visibility = View.GONE
        }
        holder.petname.text = petname

        FrescoUtil.showCirclePic(item.upic.trim(),holder.upic,10f,-1)


        // Only the value 1 shows the isyc label. Any other value hides it.
        if (item.djcheck == 1) {
            holder.isyc.visibility = View.VISIBLE
        }else{
            holder.isyc.visibility = View.GONE
        }
        // Only groupid 2 to 6 map to an icon, and only those show it.
        when (item.groupid) {
            2 -> holder.vip.setImageResource(R.drawable.vip_1)
            3 -> holder.vip.setImageResource(R.drawable.vip_2)
            4 -> holder.vip.setImageResource(R.drawable.vip_3)
            5 -> holder.vip.setImageResource(R.drawable.vip_4)
            6 -> holder.vip.setImageResource(R.drawable.vip_99)
        }
        // For a groupid outside 2..6, such as 7, setImageResource is skipped, so the recycled icon
        // stays but is hidden.
        if (item.groupid in 2..6)
            holder.vip.visibility = View.VISIBLE
        else
            holder.vip.visibility = View.GONE
        if (item.addtime.isNotEmpty())
            holder.bbstime.text = DateUtil.getTimeDiv(item.addtime, "")

        Log.e("TAG","onBindViewHolder: ${item.repleytouser}")
        // The reply target label is shown only for a non-blank name; otherwise it is hidden and
        // its click handler is cleared.
        if(!item.repleytouser.isNullOrBlank() &&  item.repleytouser.isNotEmpty()){
            // The label shows the trimmed name, but the click below passes the untrimmed
            // repleytouser.
            holder.repleytouser.text = "▶" + item.repleytouser.trim()
            holder.repleytouser.visibility = View.VISIBLE
            holder.repleytouser.setOnClickListener {
                itemClickListener.recomment(item,holder.adapterPosition,item.repleytouser)
            }
        } else {
            holder.repleytouser.visibility = View.GONE
            holder.repleytouser.setOnClickListener(null)
        }
        holder.itemView.setOnClickListener {
            // adapterPosition is read when the click happens, not when the row binds, so it
            // follows later moves. It is RecyclerView.NO_POSITION (-1) while the row is being
            // removed.
            itemClickListener.onItemClickListener(item,holder.adapterPosition )
        }
        holder.badpanle.setOnClickListener {
            itemClickListener.bad(item,holder.adapterPosition )
        }
        holder.goodpanel.setOnClickListener {
            itemClickListener.good(item,holder.adapterPosition )
        }
        // This button replies to the comment's own author. The author name is chosen the same way
        // as the displayed petname.
        holder.btn_resubmit.setOnClickListener {
            val repleytouser = if (item.petname.isEmpty()) item.username else item.petname
            itemClickListener.recomment(item,holder.adapterPosition,repleytouser )
        }
    }

    /**
     * All views are looked up once, when the holder is created, so binding does not search the
     * layout again.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var isyc :TextView = itemView.findViewById(R.id.id_isyc)
        var vip :ImageView = itemView.findViewById(R.id.id_vip)
        var petname :TextView = itemView.findViewById(R.id.id_petname)
        var bbscontent:TextView = itemView.findViewById(R.id.id_content)
        var bbstime:TextView = itemView.findViewById(R.id.id_time)
        var btn_resubmit :TextView = itemView.findViewById(R.id.btn_resubmit)
        var goodpanel:LinearLayout = itemView.findViewById(R.id.goodpanel)
        var goodnum:TextView  = itemView.findViewById(R.id.goodnum)
        var badnum:TextView  = itemView.findViewById(R.id.badnum)
        var badpanle: LinearLayout  = itemView.findViewById(R.id.badpanle)
        var repleytouser: TextView  = itemView.findViewById(R.id.id_repleytouser)
        var upic: SimpleDraweeView  = itemView.findViewById(R.id.id_upic)
    }

    /**
     * Each callback gets the clicked songbbs and its current adapter position. recomment also gets
     * the name being replied to.
     */
    interface IKotlinItemClickListener {
        fun onItemClickListener(data: songbbs, position: Int)
        fun bad(data: songbbs, position: Int)
        fun good(data: songbbs, position: Int)
        fun recomment(data: songbbs, position: Int, repleytouser: String)
    }

    /**
     * Each call replaces the previous listener. Rows already bound read the field at click time,
     * so they use the new one.
     */
    fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener) {
        this.itemClickListener = itemClickListener
    }

}
