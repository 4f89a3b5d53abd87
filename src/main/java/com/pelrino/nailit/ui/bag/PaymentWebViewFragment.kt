/*
 * Shows the payment page for an order in a WebView and decides the outcome from the URLs of the
 * pages it finishes loading. init reads the order id and item type from the arguments, stores the
 * id in Constants.orderId, builds the payment URL, sets up and loads the WebView, and then
 * attaches a WebViewClient. When a receipt URL marked captured or an error URL marked not-captured
 * finishes loading, the screen moves to a ReceiptFragment that carries the same order id and item
 * type. After a captured product order, each bag entry is removed on the server through
 * removeFromCart. SSL errors show an alert whose two buttons both cancel the load.
 */
package com.pelrino.nailit.ui.bag

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.gson.JsonObject
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.databinding.FragmentPaymentWebViewBinding
import com.pelrino.nailit.interfaces.OnConfirmationDialogClick
import com.pelrino.nailit.network.BaseUrl
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.network.PHPServices.Companion.printMsg
import com.pelrino.nailit.ui.home.HomeFragment

import retrofit2.Response

class PaymentWebViewFragment : BaseFragment() {
    /**
     * Assigned in onCreateView before init runs, and init depends on that order.
     */
    lateinit var binding: FragmentPaymentWebViewBinding

    /**
     * Stays 0 when no arguments are given, and is passed on as "getItemFor". It is compared with
     * Constants.productTypeId to decide whether the bag is emptied.
     */
    private var itemType = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPaymentWebViewBinding.inflate(inflater, container, false)

        init()
        return binding.root
    }

    private fun init() {
        getMe().showProgressDialog(requireContext(), true)
        getMe().setFullScreen(true, false)
        getMe().setToolItems(true, true, false, false)
        getMe().showTitle(getString(R.string.payment))
        // A shared flag in Constants. Nothing in this fragment resets it.
        Constants.fromPayment = true
        if (arguments != null) {
            // The casts require a String under "paymentOrderId" and an Int under "getItemFor", and
            // a missing key or a different type throws. With no arguments, Constants.orderId keeps
            // whatever value it already had.
            Constants.orderId = requireArguments().get("paymentOrderId") as String
            itemType = requireArguments().get("getItemFor") as Int
        }

        // The order id is appended directly, so an order id of "123" gives PAYMENT_LINK followed
        // by 123.
        val payment_url = BaseUrl.PAYMENT_LINK + Constants.orderId

        binding.paymentWebview.settings.builtInZoomControls = true
        binding.paymentWebview.settings.loadsImagesAutomatically = true
        binding.paymentWebview.settings.loadWithOverviewMode = true
        binding.paymentWebview.settings.javaScriptEnabled = true
        binding.paymentWebview.settings.domStorageEnabled = true
        // Passing true also clears the disk cache, so the page is fetched again.
        binding.paymentWebview.clearCache(true)

        binding.paymentWebview.webChromeClient = WebChromeClient()
        binding.paymentWebview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        binding.paymentWebview.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        binding.paymentWebview.loadUrl(payment_url)
        printMsg("payment Url:", payment_url)
        try {
            binding.paymentWebview.webViewClient = object : WebViewClient() {

                fun handleUri(uri: Uri): Boolean {
                    return true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

                    try {
                        // requireContext throws once the fragment is detached, so the failure is
                        // only logged.
                        getMe().showProgressDialog(requireContext(), true)
                    } catch (e: Exception) {
                        printMsg(e.toString())
                    }

                    super.onPageStarted(view, url, favicon)
                }


                override fun onPageFinished(view: WebView?, url: String?) {

                    if (view?.progress == 100) getMe().dismissProgressDialog()
                    val uri = Uri.parse(url)
                    printMsg("webPage Url==>", uri.toString())
                    // Runs for every finished page, even when the progress check above did not
                    // dismiss the dialog.
                    getMe().dismissProgressDialog()
                    // The bundle is built on every finished page, but only the two matching
                    // branches below use it.
                    val bundle = Bundle()
                    val receiptFragment = ReceiptFragment()

                    bundle.putInt("getItemFor", itemType)
                    bundle.putString("paymentOrderId", Constants.orderId)
                    receiptFragment.arguments = bundle

                    // A captured receipt page means the payment succeeded; empty the bag for cart orders
                    if (uri.toString().contains("Receipt.aspx") && uri.toString()
                            .lowercase().contains("captured")
                    ) {

                        // Navigation is started first. The removal requests below run
                        // asynchronously and complete later.
                        startFragmentReplaceClear(receiptFragment, HomeFragment())
                        if (itemType == Constants.productTypeId) {
                            // Both !! operators throw if the bag list or a cartId is null. One
                            // RemoveCartItem request is sent per entry, and the badge is set to
                            // "0" without waiting for any of the replies.
                            for (i in BaseActivity.bagArrayList!!.indices) {
                                removeFromCart(BaseActivity.bagArrayList!![i].cartId!!)
                            }

                            getMe().setBagCount("0")
                        }
                        super.onPageFinished(view, url)
                        // Returning here skips the error check below, which only applies to
                        // uncaptured payments.
                        return
                    }

                    // Both conditions must hold, for example an Error.aspx URL whose lowercase
                    // form contains "not-captured". Any other URL leaves the user on the payment
                    // page.
                    if (uri.toString().contains("Error.aspx") && uri.toString().lowercase()
                            .contains("not-captured")
                    ) {
                        startFragmentReplaceClear(receiptFragment, HomeFragment())
                    }

                    super.onPageFinished(view, url)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    val uri = Uri.parse(url)
                    // The decision comes from the default WebViewClient behaviour, not from
                    // handleUri.
                    handleUri(uri)
                    return super.shouldOverrideUrlLoading(view, url)
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    try {

                        // A null error throws here and goes to the catch below, so the dialog is
                        // not shown in that case.
                        printMsg(error!!.primaryError)
                        when (error.primaryError) {
                            SslError.SSL_DATE_INVALID -> printMsg("SslError.SSL_DATE_INVALID")
                            SslError.SSL_EXPIRED -> printMsg("SslError.SSL_EXPIRED")
                            SslError.SSL_IDMISMATCH -> printMsg("SslError.SSL_IDMISMATCH")
                            SslError.SSL_INVALID -> printMsg("SslError.SSL_INVALID")
                            SslError.SSL_NOTYETVALID -> printMsg("SslError.SSL_NOTYETVALID")
                            SslError.SSL_UNTRUSTED -> printMsg("SslError.SSL_UNTRUSTED")
                        }

                        // context!! throws if the fragment is detached, and that also ends in the
                        // catch. Both buttons cancel the handler, so the page with the bad
                        // certificate is not loaded.
                        getMe().showAlertDialog(
                            context!!,
                            getString(R.string.notification_error_ssl_cert_invalid),
                            object : OnConfirmationDialogClick {
                                override fun onOk() {
                                    handler?.cancel()
                                }

                                override fun onCancel() {
                                    handler?.cancel()
                                    // Adds HomeFragment on top of frame_main and records it on the
                                    // back stack, so the user can press back to return.
                                    getMe().supportFragmentManager.beginTransaction()
                                        .add(R.id.frame_main, HomeFragment())
                                        .addToBackStack(
                                            HomeFragment().javaClass.name
                                        )
                                        .commit()
                                }
                            }
                        )
                    } catch (e: Exception) {
                        printMsg("ssl exception")
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            printMsg(Unit)
        }

    }

    /**
     * Sends the cart id as a string to RemoveCartItem. The progress dialog is shown for each call
     * and dismissed on either success or failure.
     */
    private fun removeFromCart(id: Int) {
        getMe().showProgressDialog(requireContext())
        PHPServices().doPost(
            "RemoveCartItem",
            "" + id,
            object : PHPServices.OnApiResponse<String> {
                override fun onSuccess(response: Response<JsonObject>) {
                    getMe().dismissProgressDialog()
                    if (response.body() != null) {
                        val jsonObject = response.body()!!
                        BaseUrl.URL.isSuccess(jsonObject)
                    }
                }

                override fun onFailure(exception: Throwable) {
                    getMe().dismissProgressDialog()
                }
            }
        )
    }

}
