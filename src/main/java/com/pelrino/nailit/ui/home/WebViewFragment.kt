/*
 * Shows a web page inside the app: the title and URL come from the fragment arguments under
 * "pageTitle" and "pageUrl", the host's toolbar is set up through getMe(), and the URL is loaded
 * into the binding's WebView. A progress dialog is shown before the load and again each time a
 * page starts, and it is dismissed when a page finishes. Links using the tel:, mailto:, http: or
 * https: schemes are passed to another app through an ACTION_VIEW intent instead of being followed
 * in the view. Certificate errors are logged by type and then answered with an alert dialog.
 */
package com.pelrino.nailit.ui.home

import android.annotation.SuppressLint
import android.content.Intent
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

import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.databinding.FragmentWebViewBinding
import com.pelrino.nailit.interfaces.OnConfirmationDialogClick
import com.pelrino.nailit.network.PHPServices.Companion.printMsg

class WebViewFragment : BaseFragment() {

    /**
     * Assigned in onCreateView before init runs, because init reads binding.webview.
     */
    lateinit var binding: FragmentWebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    private fun init() {
        getMe().showProgressDialog(requireContext(),true)

        /*********set up top tools*************/
        getMe().setFullScreen(true, false)
        getMe().setToolItems(true, true, false, false)

        // Stays "" when the fragment was created without arguments.
        var pageUrl = ""
        if (arguments!=null){
            // A missing key makes get return null, and casting that to a non-null String throws,
            // so both keys are required whenever arguments exist.
            val pageTitle = requireArguments().get("pageTitle") as String
            getMe().showTitle(pageTitle)
            pageUrl = requireArguments().get("pageUrl")  as String
        }

        /******Set Webview*****/
        binding.webview.settings.builtInZoomControls = true
        binding.webview.settings.loadsImagesAutomatically = true
        binding.webview.settings.loadWithOverviewMode = true
        // The SuppressLint on onCreateView covers this setting.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        // Passing true also removes cached files on disk. The WebView cache is shared by the whole
        // application, so every WebView loses it, not just this one.
        binding.webview.clearCache(true)
        binding.webview.webChromeClient = WebChromeClient()
        binding.webview.settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING;
        binding.webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webview.loadUrl(pageUrl)
        printMsg(" Url:",pageUrl)

        try {
            binding.webview.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    try {
                        getMe().showProgressDialog(requireContext(),true)
                    } catch (e: Exception) {
                        printMsg(e.toString())
                    }
                    super.onPageStarted(view, url, favicon)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    // This is the String overload, and a null url throws here. A link such as
                    // "tel:123" or any "https:" page opens in another app through the intent, then
                    // the current page reloads. Returning true stops the WebView from loading the
                    // link itself. Any other scheme falls through to the default handling.
                    if (url!!.startsWith("tel:")
                        || url.startsWith("mailto:")
                        || url.startsWith("http:")
                        || url.startsWith("https:")
                    ) {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                        startActivity(intent)
                        view!!.reload()
                        return true
                    }
                    handleUri(Uri.parse(url))
                    return super.shouldOverrideUrlLoading(
                        view,
                        url
                    )
                }

                fun handleUri(uri: Uri): Boolean {
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // Pairs with the show call in onPageStarted, so the dialog closes once the
                    // page has loaded.
                    if (view?.progress == 100)
                        getMe().dismissProgressDialog()
                    val uri  = Uri.parse(url)
                  printMsg("webPage Url==>",uri.toString())
                    getMe().dismissProgressDialog()

                    super.onPageFinished(view, url)
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?

                ) {
                    // error!! throws on a null error. That exception, or any other failure in this
                    // block, is only logged by the catch below.
                    try {
                        printMsg(error!!.primaryError)
                        // Each branch logs the name of the primaryError constant. A value that
                        // matches no branch has only its number logged, on the line above.
                        when(error.primaryError){
                            SslError.SSL_DATE_INVALID->{
                                printMsg("SslError.SSL_DATE_INVALID")
                            }SslError.SSL_EXPIRED->{
                            printMsg("SslError.SSL_EXPIRED")
                            }
                            SslError.SSL_IDMISMATCH->{
                                printMsg("SslError.SSL_IDMISMATCH")
                            }
                            SslError.SSL_INVALID->{
                                printMsg("SslError.SSL_INVALID")
                            }
                            SslError.SSL_NOTYETVALID->{
                                printMsg("SslError.SSL_NOTYETVALID")
                            }
                            SslError.SSL_UNTRUSTED->{
                                printMsg("SslError.SSL_UNTRUSTED")
                            }
                        }

                        /**the page never loads over a broken certificate: ok stays here, cancel goes back to home screen***/
                        getMe().showAlertDialog(context!!, getString(R.string.notification_error_ssl_cert_invalid),object : OnConfirmationDialogClick{
                            // The OK button cancels the load too, so the user stays on the current
                            // screen.
                            override fun onOk() {
                                handler?.cancel()
                            }

                            override fun onCancel() {
                                // After the load is cancelled, HomeFragment is added on top in
                                // frame_main. This is an add, not a replace, so this fragment
                                // stays underneath, and the back stack entry is named after
                                // HomeFragment's class.
                                handler?.cancel()

                                getMe()
                                    .supportFragmentManager
                                    .beginTransaction().add(R.id.frame_main,HomeFragment())
                                    .addToBackStack(HomeFragment().javaClass.name)
                                    .commit()
                            }

                        })

                    } catch (e: Exception) {
                        printMsg("ssl exception")
                    }

                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // Load errors get only the default handling.
                    super.onReceivedError(view, request, error)
                }
            }
        } catch (e: Exception) {
            printMsg(e.printStackTrace())

        }




    }




}
