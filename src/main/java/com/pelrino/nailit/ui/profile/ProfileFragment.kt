/*
 * Shows the signed-in user's profile menu and sends each row tap to the matching screen.
 * onCreateView inflates the binding and then calls init, which sets up the host screen, fills in
 * the user name, avatar and app version, and registers this fragment as the click listener for
 * every row. onClick then picks a branch by view id. Most branches open a fragment, some with
 * Bundle arguments. Logout only goes ahead after a confirmation dialog.
 */
package com.pelrino.nailit.ui.profile

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.databinding.FragmentProfileBinding
import com.pelrino.nailit.interfaces.OnConfirmationDialogClick
import com.pelrino.nailit.ui.home.WebViewFragment
import com.pelrino.nailit.ui.usermodule.EditProfileFragment
import com.pelrino.nailit.ui.usermodule.LoginFragment
import com.pelrino.nailit.util.Utils
import com.pelrino.nailit.util.setProfileImage
import com.pelrino.nailit.network.BaseUrl

class ProfileFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView before init runs, so init and onClick must not run before the view
     * has been created.
     */
    lateinit var binding: FragmentProfileBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)

        // Must come after the binding is inflated, because init writes to its views and attaches
        // listeners to them.
        init()

        return binding.root
    }

    private fun init() {

        getMe().setFullScreen(true, true)
        getMe().setToolItems(
            false,
            true,
            false,
            false
        )

        getMe().showTitle(getString(R.string.my_profile))

        getMe().setFooterPosition(4)

        // Formatting with "%s" accepts a nullable name; a null name would appear as the text null.
        binding.txtUsername.text =
            String.format("%s", Utils.getUserName(requireContext()))


        // The image URL is read from the static BaseActivity.userProfileData; the safe call passes
        // null when no profile data is loaded.
        setProfileImage(
            binding.imgProfile,
            BaseActivity.userProfileData?.imgUrl
        )

        // Every row shares this one listener, and onClick tells the rows apart by view id, so a
        // new row needs both a registration here and a branch in onClick.
        binding.layEditProfile.setOnClickListener(this)
        binding.layAddress.setOnClickListener(this)
        binding.layWishlist.setOnClickListener(this)
        binding.layHistory.setOnClickListener(this)
        binding.layServiceHistory.setOnClickListener(this)
        binding.layActivePackage.setOnClickListener(this)
        binding.layNotification.setOnClickListener(this)
        binding.layPrivacy.setOnClickListener(this)
        binding.layTerms.setOnClickListener(this)
        binding.layDeliveryPolicy.setOnClickListener(this)
        binding.layRefund.setOnClickListener(this)
        binding.layServiceRefund.setOnClickListener(this)
        binding.layContactUs.setOnClickListener(this)
        binding.layLogout.setOnClickListener(this)

        try {
            // Reads this app's own package info with flags 0; if NameNotFoundException is thrown,
            // the version label keeps its layout text.
            val pInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
            binding.tvAppVersion.text = getString(R.string.app_version,pInfo.versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {

        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.lay_edit_profile -> {
                startFragment(EditProfileFragment())
            }
            R.id.lay_address -> {
                startFragment(AddressFragment())
            }
            R.id.lay_wishlist -> {
                startFragment(WishlistFragment())
            }
            R.id.lay_history -> {
                val bundle = Bundle()
                // Product orders and service orders share OrderHistoryFragment and are told apart
                // by "orderType": 1 here and 2 in the next branch.
                bundle.putInt("orderType", 1)
                startFragment(OrderHistoryFragment(), bundle)
            }
            R.id.lay_service_history -> {
                val bundle = Bundle()
                bundle.putInt("orderType", 2)
                startFragment(OrderHistoryFragment(), bundle)
            }
            R.id.lay_active_package -> {
                startFragment(PackageListFragment())
            }
            R.id.lay_notification -> {
                startFragment(NotificationFragment())
            }
            R.id.lay_privacy -> {
                val bundle = Bundle()
                // CmsFragment picks its content from "cmsName"; privacy and terms pass literal
                // keys, while delivery and the refund pages pass Constants values.
                bundle.putString("cmsName", "PRIVACY")
                startFragment(CmsFragment(), bundle)
            }
            R.id.lay_terms -> {
                val bundle = Bundle()
                bundle.putString("cmsName", "TERMS")
                startFragment(CmsFragment(), bundle)
            }
            R.id.lay_delivery_policy -> {
                val bundle = Bundle()
                bundle.putString("cmsName", Constants.delivery)
                startFragment(CmsFragment(), bundle)
            }
            R.id.lay_refund -> {
                val bundle = Bundle()
                bundle.putString("cmsName", Constants.refund)
                startFragment(CmsFragment(), bundle)
            }
            R.id.lay_service_refund -> {
                val bundle = Bundle()
                bundle.putString("cmsName", Constants.ServiceRefund)
                startFragment(CmsFragment(), bundle)
            }
            R.id.lay_contact_us -> {
                val bundle = Bundle()
                // Contact Us opens as a web page, with its title and URL passed as arguments.
                bundle.putString("pageTitle",Constants.contactUs)
                bundle.putString("pageUrl",BaseUrl.CONTACT_URL)
                startFragment(WebViewFragment(), bundle)
            }
            R.id.lay_logout -> {
                // On confirmation, onOk overwrites the stored user id and name with empty strings
                // and then opens LoginFragment through startFragmentNew rather than startFragment.
                getMe().showAlertDialog(
                    requireContext(),
                    getString(R.string.are_you_sure_you_want_to_logout),
                    object : OnConfirmationDialogClick{
                        override fun onOk() {
                            Utils.setUserId(requireContext(),"")
                            Utils.setUserName(requireContext(),"")
                            startFragmentNew(LoginFragment())
                        }

                        // Cancelling leaves the stored user data unchanged.
                        override fun onCancel() {

                        }

                    }
                )

            }
        }
    }
}
