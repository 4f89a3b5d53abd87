/*
 * Shows the user's loyalty code screen. It encodes the stored contact number as a 500×500 QR
 * bitmap with ZXing and the journeyapps BarcodeEncoder. Next to it, it shows the serial number and
 * loyalty points taken from BaseActivity's shared userProfileData. If encoding fails, the image
 * and both labels stay as the layout defines them.
 */
package com.pelrino.nailit.ui.home

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.databinding.FragmentQrBinding
import com.pelrino.nailit.util.Utils
import com.journeyapps.barcodescanner.BarcodeEncoder

class QRFragment : BaseFragment() {

    lateinit var binding: FragmentQrBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = FragmentQrBinding.inflate(inflater, container, false)

        init()

        return binding.root
    }

    private fun init() {

        me.setFullScreen(true, true)
        me.setToolItems(true, true, false, false)
        me.showTitle(me.getString(R.string.code))
        me.setFooterPosition(2)

        // The !! throws a NullPointerException when no contact number is stored, so this screen
        // expects one to exist.
        val contactNo = Utils.getContactNo(requireContext())!!
        val multiFormatWriter = MultiFormatWriter()
        try {
            // This produces a 500×500 module matrix, which createBitmap turns into a
            // black-and-white bitmap of the same size.
            val bitMatrix = multiFormatWriter.encode(contactNo, BarcodeFormat.QR_CODE, 500, 500)
            val barcodeEncoder = BarcodeEncoder()
            val bitmap: Bitmap = barcodeEncoder.createBitmap(bitMatrix)

            binding.imgQrCode.setImageBitmap(bitmap)
            binding.lblSerial.text = BaseActivity.userProfileData?.serialNo
            // This joins the two string resources around the points value, with single spaces
            // between the three parts.
            binding.txtPoints.text = String.format("%s %s %s", getString(R.string.you_have), BaseActivity.userProfileData?.loyaltyPoints, getString(R.string.points))

        } catch (e: WriterException) {
            // Only WriterException is caught. Because the label updates sit inside the try, a
            // failed encode also leaves the serial and points unset.
            e.printStackTrace()
        }

    }
}
