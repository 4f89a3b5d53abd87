/*
 * Shows one image per session of a package: the count is totalSessions, rows below sessionUsed get
 * the package_selected drawable and the rest get package_blank. The inflater is fetched on the
 * first getView and kept, and rows are reused through convertView. A tap sends
 * Constants.isSessionUsed or Constants.isSessionUnUsed with the position to the
 * OnSelectFromMultiple callback, using the same sessionUsed test as the drawing.
 */
package com.pelrino.nailit.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView

import com.pelrino.nailit.R
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.interfaces.OnSelectFromMultiple
import com.pelrino.nailit.model.Packages

class PackageDetailAdapter(
    private val context: Context,
    val packageDetail: Packages,
    val param: OnSelectFromMultiple<String, Int>
) : BaseAdapter() {

    private var layoutInflater: LayoutInflater? = null //to call the layout which we are going to use in this .this is same as calling layoutInflater = LayoutInflater.from(this.context);
    private lateinit var customView: ImageView

    override fun getCount(): Int {
        return packageDetail.totalSessions
    }

    /**
     * Rows carry no item object or id, so every position gives null here and 0 from getItemId.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView = convertView
        if (layoutInflater == null) {
            layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        convertView = convertView ?: layoutInflater!!.inflate(R.layout.row_package_detail_booking, null)

        // customView is rewritten on every call, so after a pass it points only at the last bound
        // row's image.
        customView = convertView!!.findViewById<View>(R.id.vw_package_detail) as ImageView

        // With totalSessions 5 and sessionUsed 2, positions 0 and 1 show as selected and positions
        // 2 to 4 show as blank.
        if (position < packageDetail.sessionUsed) {
            customView.setImageResource(R.drawable.package_selected)
        } else {
            customView.setImageResource(R.drawable.package_blank)
        }

        // The listener is set again on each bind, so a reused row reports its current position and
        // not the one it was first made for.
        customView.setOnClickListener {
            if (position < packageDetail.sessionUsed) {
                param.onSelectFromMultiple(Constants.isSessionUsed, position)
            } else {
                param.onSelectFromMultiple(Constants.isSessionUnUsed, position)
            }
        }

        return convertView
    }

}
