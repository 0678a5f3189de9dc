package com.example.businessvideotwo.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewBindingActivity
import app.http.model.FileInput
import app.http.request.MultipartRequest
import app.http.request.RequestCall
import app.login.FootPrintListCallback
import app.login.FootPrintSelectClickListener
import app.ui.binding.EditableListBinding
import base.lib.common.adapter.ItemViewHolder
import com.bumptech.glide.Glide
import com.clzq.gopyjzzq.R
import com.example.businessvideotwo.bean.FootPrintBean
import common.util.Constant

/**
 * 我的足迹: the videos the user opened. In edit mode a row tap marks or unmarks it.
 */
class FootPrintActivity : BaseViewBindingActivity<EditableListBinding>(EditableListBinding::inflate) {
    companion object {
        @JvmStatic
        fun getSelectedCount(activity: FootPrintActivity): Int = activity.selectList.count { it.name == "1" }

        @JvmStatic
        fun isAllSelected(activity: FootPrintActivity): Boolean = activity.selectList.all { it.name == "1" }
    }

    /** Holds the list's adapter, which FootPrintSelectClickListener redraws. */
    class RecyclerHelper(@JvmField val adapter: RecyclerView.Adapter<ItemViewHolder>)

    /** The rows' data, in row order. */
    private val footPrints = ArrayList<FootPrintBean.ListBean.DataBean>()

    /** One mark per row, in row order: the row's id, and "1" in name while the row is marked. */
    @JvmField
    val selectList = ArrayList<FootPrintBean.ListBean.DataBean>()

    @JvmField
    val recyclerHelper = RecyclerHelper(FootPrintAdapter())

    @JvmField
    var isEditing = false

    /** The delete label, "删除(n)" while n rows are marked. */
    lateinit var deleteLabel: TextView

    /** The select-all label, "取消全选" while every row is marked. */
    lateinit var selectAllLabel: TextView

    override fun initView() {
        deleteLabel = binding.deleteView
        selectAllLabel = binding.selectAllView
        binding.backView.setOnClickListener { finish() }
        binding.editView.setOnClickListener {
            isEditing = !isEditing
            binding.editView.text = if (isEditing) "完成" else "编辑"
            recyclerHelper.adapter.notifyDataSetChanged()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = recyclerHelper.adapter
        val params: MutableMap<String, String> = LinkedHashMap()
        params["token"] = Constant.getSp(this, "token", "").toString()
        val request = MultipartRequest("https://api.example/api/user/zuJiList", this, params, null, ArrayList<FileInput>(), 0)
        RequestCall(request).execute(FootPrintListCallback(this))
    }

    /**
     * Shows the footprints, each unmarked.
     */
    fun setFootPrints(data: List<FootPrintBean.ListBean.DataBean>) {
        footPrints.clear()
        footPrints.addAll(data)
        selectList.clear()
        for (item in data) {
            selectList.add(FootPrintBean.ListBean.DataBean().apply {
                id = item.id
                name = ""
            })
        }
        recyclerHelper.adapter.notifyDataSetChanged()
    }

    inner class FootPrintAdapter : RecyclerView.Adapter<ItemViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
            ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_foot_print, parent, false))

        override fun getItemCount(): Int = footPrints.size

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val bean = footPrints[position]
            val checkBox = holder.itemView.findViewById<CheckBox>(R.id.checkBox)
            checkBox.visibility = if (isEditing) View.VISIBLE else View.GONE
            checkBox.isChecked = selectList[position].name == "1"
            holder.itemView.findViewById<TextView>(R.id.nameView).text = bean.name
            Glide.with(holder.itemView).load(bean.image).into(holder.itemView.findViewById<ImageView>(R.id.imageView))
            // On the row, not the box: the box must still show the old mark when the listener reads it.
            holder.itemView.setOnClickListener(FootPrintSelectClickListener(this@FootPrintActivity, checkBox, bean, holder))
        }
    }
}
