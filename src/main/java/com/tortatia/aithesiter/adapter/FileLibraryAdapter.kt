/*
 * Binds archived DataBean records into a list, choosing a title, body text and type icon from each
 * record's type string. The bind runs three separate when blocks over item.type. The first sets
 * tv_title, the second renders the filtered response as Markdown into tv_content, and the third
 * picks the icon. For "chat", "outline" and "dissertation", that third block also builds plain
 * text from JSON parsed with Gson. A type missing from the second or third block is left untouched
 * by that block.
 * Last, three FileLibraryClickListener instances, told apart only by an integer, go on the delete
 * icon, the content text and the whole row.
 */
package com.tortatia.aithesiter.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.entity.DataBean
import com.tortatia.aithesiter.entity.TextCheckEntity
import com.tortatia.aithesiter.entity.ThesisOutlineEntity
import com.tortatia.aithesiter.utils.GeneralUtil
import app.thesis.result.ThesisOutlineTypeToken
import helper.FileLibraryClickListener
import app.thesis.result.TextCheckTypeToken
import java.lang.reflect.Type
import io.noties.markwon.Markwon
import style.AdapterItemStyle
import textrender.RenderPlugins

//文件归档
class FileLibraryAdapter : BaseQuickAdapter<DataBean, BaseViewHolder>(R.layout.adapter_file_library, null),AdapterItemStyle{

    override fun convert(holder: BaseViewHolder, item: DataBean) {
        // created_at is shown as given, with no formatting.
        holder.setText(R.id.tv_time,item.created_at)

        // Most types show question_preg.thesis_title, but "paper_topic" shows question_preg.major
        // instead. Types not listed here, such as "chat" and "runse", show thesis_title too, so a
        // recycled row never keeps the previous record's title.
        when(item.type){
            "qianwen-chat" ->{
                holder.setText(R.id.tv_title,item.question_preg.thesis_title)
            }
            "outline" ->{
                holder.setText(R.id.tv_title,item.question_preg.thesis_title)
            }
            "dissertation" ->{
                holder.setText(R.id.tv_title,item.question_preg.thesis_title)
            }
            "proposal" ->{
                holder.setText(R.id.tv_title,item.question_preg.thesis_title)
            }
            "paper_topic" ->{
                holder.setText(R.id.tv_title,item.question_preg.major)
            }
            "thanks" ->{
                holder.setText(R.id.tv_title,item.question_preg.thesis_title)
            }

            "assignment_book" ->{
                holder.setText(R.id.tv_title,item.question_preg.thesis_title)
            }

            "defense" ->{
                holder.setText(R.id.tv_title,item.question_preg.thesis_title)
            }

            else ->{
                holder.setText(R.id.tv_title,item.question_preg.thesis_title)
            }

        }

        // A new renderer and theme are created on every bind, and the theme plugin is added before
        // build() so it applies to the rendered text. The response passes through
        // GeneralUtil.regularFilter first, as it does in every path below.
        when(item.type){
            "qianwen-chat","gaixie","kuoxie","proposal","paper_topic","suoxie","thanks","runse","xuxie","assignment_book","defense" ->{
                val renderer: Markwon.Builder = Markwon.builder(context)
                val theme = RenderPlugins.create(context)
                renderer.usePlugin(theme)
                renderer.build().setMarkdown(holder.getView<TextView>(R.id.tv_content), GeneralUtil.regularFilter(item.response))
            }
        }

        // Only "chat", "outline" and "dissertation" replace tv_content here; the other types keep
        // the Markdown set above and only change the icon.
        when(item.type){
            "chat" ->{
                holder.getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ath_file_library_text_check)
                //格式化json数据
                var content = ""
              // The response is expected to be JSON holding correctTxt; if parsing or reading it
              // throws, the filtered raw response is shown instead.
              try {
                  val listType: Type = TextCheckTypeToken().type
                  val entity = Gson().fromJson<TextCheckEntity>(GeneralUtil.regularFilter(item.response), listType)
                  content = entity.correctTxt
              }catch (e:Exception){
                  content = GeneralUtil.regularFilter(item.response)
              }

                holder.getView<TextView>(R.id.tv_content).text = content
            }
            "outline" ->{
                holder.getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ath_file_library_thesis_outline)

                var content = ""
                // Flattens the parsed outline into lines, down to two levels below the root. A
                // root "A" with children "B" (children "C", "D") and "E" gives "A\nB\nC\nD\nE\n".
                // Deeper levels are not shown, and a null children list just ends that branch.
                try {
                    val listType: Type = ThesisOutlineTypeToken().type
                    val entity = Gson().fromJson<ThesisOutlineEntity>(GeneralUtil.regularFilter(item.response), listType)

                    content = entity.name+("\n")
                    entity.children?.let { children ->
                        for(i in children){
                            content += i.name+("\n")
                            i.children?.let { children ->
                                for (j in children)
                                    content += j.name+"\n"
                            }
                        }
                    }

                }catch (e:Exception){
                    // Any exception while parsing or walking the outline discards the partial text
                    // and falls back to the filtered raw response.
                    content = GeneralUtil.regularFilter(item.response)
                }


                holder.setText(R.id.tv_content, content)
            }
            "dissertation" ->{
                // Picks the icon from question_preg.education_level; a value outside these four
                // leaves the icon as it was.
                when(item.question_preg.education_level){
                    "大学专科" -> holder.getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ath_file_library_thesis_degree)
                    "大学本科" -> holder.getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ath_file_library_thesis_bachelor)
                    "硕士研究生" -> holder.getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ath_file_library_thesis_master)
                    "博士研究生" -> holder.getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ath_file_library_thesis_doctorate)
                }

                var content = ""
                // Same flattening as "outline", with the same ThesisOutlineTypeToken.
                try {
                    val listType: Type = ThesisOutlineTypeToken().type
                    val entity = Gson().fromJson<ThesisOutlineEntity>(GeneralUtil.regularFilter(item.response), listType)

                    content = entity.name+("\n")
                    entity.children?.let { children ->
                        for(i in children){
                            content += i.name+("\n")
                            i.children?.let { children ->
                                for (j in children)
                                    content += j.name+"\n"
                            }
                        }
                    }

                }catch (e:Exception){
                    content = GeneralUtil.regularFilter(item.response)
                }
                holder.setText(R.id.tv_content, content)


            }
            "runse" ->{
                holder.getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ath_file_library_thesis_polish)
            }
            "xuxie" ->{
                holder.getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ath_file_library_thesis_continue_write)
            }
            "kuoxie" ->{
                holder.getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ath_file_library_thesis_expansion)
            }
            "gaixie" ->{
                holder.getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ath_file_library_thesis_rewrite)
            }
            "qianwen-chat" ->{
                // Same education_level icon choice as "dissertation"; the body for this type comes
                // only from the Markdown step above.
                when(item.question_preg.education_level){
                    "大学专科" -> holder.getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ath_file_library_thesis_degree)
                    "大学本科" -> holder.getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ath_file_library_thesis_bachelor)
                    "硕士研究生" -> holder.getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ath_file_library_thesis_master)
                    "博士研究生" -> holder.getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ath_file_library_thesis_doctorate)
                }
            }
            "suoxie" ->{
                holder.getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ath_file_library_thesis_abbr)
            }
            "proposal" ->{
                holder.getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ath_file_library_thesis_proposal)
            }
            "paper_topic" ->{
                holder.getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ath_file_library_thesis_topic)
            }

            "thanks" ->{
                holder.getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ath_file_library_thesis_acknowledgments)
            }

            "assignment_book" ->{
                holder.getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ath_file_library_assignment)
            }

            "defense" ->{
                holder.getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ath_file_library_thesis_defense)
            }

        }

        // 统一设置点击监听（全部放在这里）
        holder.getView<ImageView>(R.id.iv_delete)
            .setOnClickListener(
                FileLibraryClickListener(this,holder,0)
            )

        // Listeners are created anew on each bind, replacing those left on a recycled row, and
        // each one receives this adapter and the holder being bound.
        holder.getView<TextView>(R.id.tv_content)
            .setOnClickListener(
                FileLibraryClickListener(this,holder,1)
            )

        // The row listener uses code 2 while the delete icon and content text use 0 and 1, so
        // clicks on those two child views go to their own listeners.
        holder.itemView
            .setOnClickListener(
                FileLibraryClickListener(this,holder,2)
            )
    }
}
