/*
 * Shows the payment receipt for one order. On view creation it reads the item type and order id
 * from the arguments, fetches that order's payment detail over the network and fills the
 * data-bound layout from the parsed Payment. The success callback also draws a CODE_128 barcode of
 * the order id, picks headings from the item type and order type, lists service lines, and colours
 * the status text. The save button turns the whole root view into a bitmap and writes it to
 * external storage, asking for write permission first when it is missing.
 */
package com.pelrino.nailit.ui.bag

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.databinding.FragmentReceiptBinding
import com.pelrino.nailit.interfaces.OnSelectMultiple
import com.pelrino.nailit.model.Payment
import com.pelrino.nailit.network.BaseUrl
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.ui.adapters.CommonAdapter
import com.pelrino.nailit.util.Utils
import com.journeyapps.barcodescanner.BarcodeEncoder
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

class ReceiptFragment : BaseFragment() {
    /**
     * Assigned in onCreateView before init runs; the network callback writes into it later, so
     * nothing may read it before inflation.
     */
    lateinit var binding: FragmentReceiptBinding
    /**
     * Stays 0 unless the arguments supply "getItemFor"; it is compared with serviceTypeId and
     * packageTypeId to choose the list heading.
     */
    private var itemType = 0
    fun getItemType() = itemType
    fun setItemType(itemType: Int) {
        this.itemType = itemType
    }

    /**
     * Matched in onRequestPermissionsResult so a grant from this request finishes the pending
     * save.
     */
    private val REQUEST_STORAGE_PERMISION = 100

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReceiptBinding.inflate(inflater, container, false)
        // init must follow inflation because every step in it, including the network callback,
        // uses binding.
        init()
        return binding.root
    }

    private fun init() {
        getMe().setFullScreen(true, false)
        getMe().setToolItems(true, true, false, false)
        getMe().showTitle(getString(R.string.payment))

        Constants.fromPayment = false

        // Both values are cast without checks, so "getItemFor" must hold an Int and
        // "paymentOrderId" a String or the cast throws; with no arguments bundle nothing is
        // fetched.
        arguments?.let { safeIt ->
            itemType = safeIt.get("getItemFor") as Int
            getPaymentDetail(safeIt.get("paymentOrderId") as String)
        }

        binding.btnSave.setOnClickListener {
            // With permission already held the capture and store run at once; otherwise the
            // request is made and onRequestPermissionsResult completes the save.
            if (Utils.checkPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                val screenshot = getscreenshot(binding.root)
                store(screenshot)
            } else {
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_STORAGE_PERMISION)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_STORAGE_PERMISION && grantResults.isNotEmpty()) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) { // now, you have permission go ahead
                // Runs the same capture and store pair as the button, only after the grant.
                val screenshot = getscreenshot(binding.root)
                store(screenshot)
            } else { // permission denied
                Toast.makeText(
                    requireContext(),
                    getString(R.string.storage_permission_error),
                    Toast.LENGTH_LONG
                ).show()
            }
            return
        }
    }

    private fun getPaymentDetail(orderId: String) {
        getMe().showProgressDialog(requireContext())
        // Progress is dismissed in both onSuccess and onFailure, so the dialog never outlives the
        // request.
        PHPServices().doGet("GetOrderPaymentDetail", orderId, object :
            PHPServices.OnApiResponse<String> {
            override fun onSuccess(response: Response<JsonObject>) {
                // Any exception from parsing or binding is printed and dropped; a null body leaves
                // the screen unfilled without a message.
                try {
                    getMe().dismissProgressDialog()
                    if (response.body() != null) {
                        val gson = GsonBuilder().setPrettyPrinting().create()
                        val json = response.body()!!
                        // The server's success flag decides between binding the Payment and
                        // showing the server's message in a dialog.
                        if (BaseUrl.URL.isSuccess(json)) {
                            //handle data
                            val type = object : TypeToken<Payment>() {}.type
                            val paymentData: Payment = gson.fromJson(json, type)
                            binding.data = paymentData

                            // Headings stack in order: service type keeps the layout text, any
                            // other type gets the product heading, package type then overrides it,
                            // and a gift voucher order overrides both later. For example, a
                            // package item runs both assignments and ends on the package heading.
                            if (getItemType() != Constants.serviceTypeId) {
                                binding.lblProductList.text = getString(R.string.booked_product_detail)
                            }
                            if (getItemType() == Constants.packageTypeId) {
                                binding.lblProductList.text = getString(R.string.booked_package_detail)
                            }

                            // A null or empty services list hides the section; otherwise each
                            // entry is shown through the "forReceiptService" adapter with an empty
                            // selection listener.
                            paymentData.servicesList?.let { lst ->
                                if (lst.size > 0) {
                                    binding.layServiceDetail.visibility = View.VISIBLE
                                    binding.recvProductList.adapter =
                                        context?.let {
                                            CommonAdapter(
                                                "forReceiptService",
                                                lst,
                                                object : OnSelectMultiple<String, Int, Boolean> {},
                                                it
                                            )
                                        }
                                    binding.recvProductList.layoutManager = LinearLayoutManager(context)
                                } else {
                                    binding.layServiceDetail.visibility = View.GONE
                                }
                            } ?: run {
                                binding.layServiceDetail.visibility = View.GONE
                            }

                            // These sections are only ever made visible here, so for zero points
                            // the layout's own visibility applies.
                            if (paymentData.redeemPoints!! > 0) {
                                binding.layRedeemPoints.visibility = View.VISIBLE
                            }
                            if (paymentData.earnedPoints!! > 0) {
                                binding.layEarnedPoints.visibility = View.VISIBLE
                            }

                            val writer = MultiFormatWriter()

                            try {
                                // A 300 by 80 pixel barcode of the order id; a WriterException
                                // here skips everything after it in this block, including the
                                // location, gift voucher and status colour steps.
                                val matrix = writer.encode(paymentData.orderId, BarcodeFormat.CODE_128, 300, 80)
                                val encoder = BarcodeEncoder()
                                val bitmap = encoder.createBitmap(matrix)
                                binding.imgBarcode.setImageBitmap(bitmap)

                                // A null or empty address falls back to showing the location name
                                // under the location label.
                                if (!paymentData.address.isNullOrEmpty()) {
                                    binding.lblLocation.text = getString(R.string.address)
                                    binding.tvLocation.text = paymentData.address
                                } else {
                                    binding.lblLocation.text = getString(R.string.location)
                                    binding.tvLocation.text = paymentData.locationName
                                }

                                // Runs after the item-type headings, so a gift voucher order
                                // always ends with the gift voucher heading and no location row.
                                if (paymentData.orderType == Constants.GiftVoucherOrder) {
                                    binding.rlLocation.visibility = View.GONE
                                    binding.lblProductList.text = getString(R.string.gift_voucher_detail)
                                }

                                // Only the exact text "Success" turns the status green; any other
                                // value, null included, gives red.
                                if (paymentData.getPaymentStatus() == "Success") {
                                    binding.txtOrderStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGreen))
                                } else {
                                    binding.txtOrderStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
                                }

                            } catch (e: WriterException) {
                                e.printStackTrace()
                            }
                            // Forces the binding of data to apply now rather than at the next
                            // frame.
                            binding.executePendingBindings()
                        } else {
                            getMe().showCustomDialog(BaseUrl.URL.getMessage(json))
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            // On failure the screen stays empty; no message is shown to the user.
            override fun onFailure(exception: Throwable) {
                getMe().dismissProgressDialog()
                exception.printStackTrace()
                PHPServices.printMsg(Unit)
            }

        })
    }

    /**
     * Copies the view's drawing cache into a new bitmap, so the image holds whatever the receipt
     * currently shows, barcode included.
     */
    private fun getscreenshot(view: View): Bitmap {
        view.isDrawingCacheEnabled = true
        return Bitmap.createBitmap(view.drawingCache)
    }

    private fun store(bm: Bitmap) {
        val date : Date = Date()
        // hh is the 12-hour field, so a save at 14:05:09 on the 3rd of March of a year gives a
        // name ending "_03_03_02_05_09".
        val isoDate = DateFormat.format("yyyy_MM_dd_hh_mm_ss", date)

        // A folder named after the app under the external storage root, created on the first save.
        val dirPath =
            Environment.getExternalStorageDirectory().toString() + "/${getString(R.string.app_name)}"
        val dir = File(dirPath)
        if (!dir.exists()) dir.mkdirs()
        val file = File(dirPath, "$isoDate.png")
        // A failure to open, write or close the file shows the error toast and returns before the
        // success messages.
        try {
            val fOut = FileOutputStream(file)
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            fOut.close()
        } catch (e: IOException) {
            e.printStackTrace()
            PHPServices.showToast(requireContext(), getString(R.string.something_went_wrong))
            return
        }
        PHPServices.printMsg("file created")
        PHPServices.showToast(requireContext(),getString(R.string.image_saved))
    }
}
