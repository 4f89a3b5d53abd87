/*
 * Supplies a Google Maps info window that shows one fixed Location's phone, website and address.
 * The marker argument is ignored, so every marker using this adapter shows the same address.
 * Because getInfoWindow never returns null, the Maps API never falls back to getInfoContents.
 */
package com.pelrino.nailit.ui.location

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.pelrino.nailit.R
import com.pelrino.nailit.databinding.DialogAddressBinding
import com.pelrino.nailit.model.Location

class MarkerDialog(val context: Context, val address: Location):
    GoogleMap.InfoWindowAdapter {
    override fun getInfoWindow(p0: Marker): View {
        val view = DialogAddressBinding.inflate(LayoutInflater.from(context),null)
        view.data = address
        // Phone and website are parsed as HTML so any link markup they contain renders as links,
        // coloured with colorPrimary.
        view.txtNumber.text = Html.fromHtml(address.phone)
        view.txtNumber.movementMethod = LinkMovementMethod.getInstance()
        view.txtNumber.setLinkTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        view.txtSite.text = Html.fromHtml(address.website)
        view.txtSite.movementMethod = LinkMovementMethod.getInstance()
        view.txtSite.setLinkTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        view.txtAddress.text = address.address
        // Forces the pending data binding of address now, since the map draws the returned view
        // straight away.
        view.executePendingBindings()
        return view.root
    }

    override fun getInfoContents(p0: Marker): View? {
            return null
    }
}
