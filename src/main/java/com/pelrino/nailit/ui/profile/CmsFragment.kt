/*
 * Shows one content page from the server, chosen by the "cmsName" argument, as HTML text with
 * clickable links, and for the contact page also a row of social media icons that open outside
 * pages. onCreateView builds the binding and then calls init, which sets up the host screen
 * through me, reads the argument, shows or hides the icon row and starts the request. getCms fills
 * the title and text only when the server reports success. Without the argument no request is made
 * and the layout stays as inflated.
 */
package com.pelrino.nailit.ui.profile

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.databinding.FragmentCmsBinding
import com.pelrino.nailit.model.Cms
import com.pelrino.nailit.network.BaseUrl
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.util.Utils
import retrofit2.Response

class CmsFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: FragmentCmsBinding
    /**
     * Stays empty when no "cmsName" argument is given; otherwise it holds the page name as passed,
     * in its original case.
     */
    var cmsName: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentCmsBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    /**
     * Must run after binding is assigned, because every step below reaches views through it.
     */
    private fun init() {
        me.setFullScreen(true, true)
        me.setToolItems(true, true, false, false)

        if (arguments != null && requireArguments().containsKey("cmsName")) {
            // The cast throws if the argument is stored as anything other than a String.
            cmsName = requireArguments().get("cmsName") as String
            // Matching is case-insensitive, so "contact", "Contact" and "CONTACT" all show the
            // icon row.
            if (cmsName.uppercase() == "CONTACT") {
                binding.llSocialMedia.visibility = View.VISIBLE
            } else {
                binding.llSocialMedia.visibility = View.GONE
            }
            // The request path is the page name, a slash and the language, for example
            // "contact/E" when Utils.getLanguage returns "E".
            getCms(cmsName)
        }

        // Listeners are set even when the row is hidden; onClick tells the icons apart by view id.
        binding.imgFb.setOnClickListener(this)
        binding.imgInsta.setOnClickListener(this)
        binding.imgTwitter.setOnClickListener(this)
        binding.imgYt.setOnClickListener(this)
    }

    private fun getCms(cmsName: String) {
        // The dialog opens before the request, and both callbacks below close it.
        me.showProgressDialog(requireContext())
        try {
            PHPServices().doGet("GetCMSContent",
                cmsName + "/" + Utils.getLanguage(requireContext()),
                object : PHPServices.OnApiResponse<String> {
                    override fun onSuccess(response: Response<JsonObject>) {
                        me.dismissProgressDialog()
                        // Content is applied only for a present body that isSuccess accepts; any
                        // other reply leaves the page blank with no message.
                        if (response.body() != null && BaseUrl.URL.isSuccess((response.body()!!))) {
                            PHPServices.printMsg("response : ", response.body().toString())
                            val gson = GsonBuilder().setPrettyPrinting().create()
                            // The whole response object is read as a Cms, so its title and content
                            // come from top-level fields of the body.
                            val cms: Cms = gson.fromJson(
                                response.body() as JsonObject, object : TypeToken<Cms>() {}.type
                            )
                            me.showTitle(cms.title)
                            // API 24 and above use the two-argument fromHtml with compact mode;
                            // older devices fall back to the one-argument form.
                            binding.txtContent.text =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                                    cms.content,
                                    Html.FROM_HTML_MODE_COMPACT
                                )
                            else Html.fromHtml(cms.content)
                            // Without LinkMovementMethod, links in the HTML would be drawn but
                            // would not respond to taps.
                            binding.txtContent.movementMethod = LinkMovementMethod.getInstance()
                            binding.txtContent.setLinkTextColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.colorPrimary
                                )
                            )

                            binding.executePendingBindings()
                        }
                    }

                    override fun onFailure(exception: Throwable) {
                        me.dismissProgressDialog()
                    }
                })
        } catch (e: Exception) {
            PHPServices.printMsg(e)
        }
    }

    /**
     * Each icon id maps to an ACTION_VIEW intent for a fixed address; any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_fb -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplesalon/")
                    )
                )
            }
            R.id.img_insta -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/examplesalon/")
                    )
                )
            }
            R.id.img_twitter -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse("https://twitter.com/examplesalon")
                    )
                )
            }
            R.id.img_yt -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID")
                    )
                )
            }
        }
    }
}
