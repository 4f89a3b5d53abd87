/*
 * Base for the app's fragments: it keeps the host BaseActivity and listens for connectivity
 * broadcasts while the fragment is resumed. When the device goes offline it lays a
 * NoInternetFragment over the screen, and when it comes back online it pops that overlay.
 * Navigation helpers all work on the R.id.frame_main container and name each back-stack entry
 * after a fragment class, which the connectivity code depends on. Favourite add and remove calls
 * go through PHPServices with a progress dialog from the activity. An address is turned into one
 * labelled line.
 */
package com.pelrino.nailit.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonObject
import com.pelrino.nailit.R
import com.pelrino.nailit.model.Address
import com.pelrino.nailit.model.Product
import com.pelrino.nailit.network.BaseUrl
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.ui.home.CorporateEventFragment
import com.pelrino.nailit.ui.home.ProductDetailFragment
import com.pelrino.nailit.ui.home.ProductListingFragment
import com.pelrino.nailit.ui.home.ServicesFragment
import com.pelrino.nailit.util.Utils
import retrofit2.Response

open class BaseFragment : Fragment() {
    /**
     * The property's generated getter is renamed so it does not clash on the JVM with the explicit
     * getMe below, which has the same signature.
     */
    @get:JvmName("meActivity")
    lateinit var me: BaseActivity
    fun getMe(): BaseActivity = me
    private val CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE"
    /**
     * This is non-null only between onResume and onPause, so at most one registration is live at a
     * time.
     */
    private var internetReceiver: InternetReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a BaseActivity, or this cast throws. Subclasses must not read me before
        // this runs, because the lateinit field throws if read unset.
        me = activity as BaseActivity
    }

    override fun onResume() {
        super.onResume()
        // The guard stops a second registration if onResume runs again without a pause in between.
        if (internetReceiver == null) {
            internetReceiver = InternetReceiver()
            context?.registerReceiver(internetReceiver, IntentFilter(CONNECTIVITY_CHANGE))
        }
    }

    override fun onPause() {
        super.onPause()
        // Registered again on the next resume.
        internetReceiver?.let { context?.unregisterReceiver(it) }
        // Clearing the field lets the next onResume build and register a fresh receiver.
        internetReceiver = null
    }

    /* Shows or hides the no-internet overlay when connectivity changes */
    inner class InternetReceiver : BroadcastReceiver() {
        /**
         * Connectivity is checked again here; nothing is read from the intent.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                if (!Utils.checkConnectivity(requireContext())) {
                    try {
                        // The scan keeps the overlay to one copy: if a NoInternetFragment is
                        // already present, nothing more is done.
                        for (frag in activity!!.supportFragmentManager.fragments) {
                            if (frag is NoInternetFragment) {
                                return
                            }
                        }
                        // The full-screen flags are set to the opposite of the values the online
                        // branch restores.
                        me.setFullScreen(false, false)
                        // The overlay is added on top rather than replacing the screen. Its entry
                        // is named after its class, which is the name the online branch pops by.
                        startFragmentAdd(NoInternetFragment())
                    } catch (e: Exception) {
                        PHPServices.printMsg(e.printStackTrace())
                    }
                } else {
                    try {
                        for (frag in activity!!.supportFragmentManager.fragments) {
                            if (frag is NoInternetFragment) {
                                // The overlays' back-stack entries are popped by name, so
                                // duplicates go too and Back leaves the screen as before.
                                me.setFullScreen(true, true)
                                activity?.supportFragmentManager?.popBackStack(
                                    NoInternetFragment::class.java.name,
                                    FragmentManager.POP_BACK_STACK_INCLUSIVE)
                                // One inclusive pop by name has already queued every overlay for
                                // removal, so the scan stops.
                                break
                            }
                        }
                    } catch (e: Exception) {
                        PHPServices.printMsg(e.printStackTrace())
                    }
                }
            } catch (e: Exception) {
                // This catch also covers requireContext, which throws if the broadcast arrives
                // after the fragment has detached.
                PHPServices.printMsg(e.printStackTrace())
            }
        }
    }

    /*Navigation*/
    fun startFragment(fragment: Fragment) {
        // Replace with a back-stack entry means Back restores the previous fragment.
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.frame_main, fragment)
            ?.addToBackStack(fragment.javaClass.name)?.commit()
    }

    fun startFragment(fragment: Fragment, basket: Bundle) {
        // Arguments are set before the commit, so the fragment has them when its lifecycle starts.
        fragment.arguments = basket
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.frame_main, fragment)
            ?.addToBackStack(fragment.javaClass.name)?.commit()
    }

    fun startFragmentAdd(fragment: Fragment) {
        // Add keeps the previous fragment in the container beneath the new one.
        activity?.supportFragmentManager?.beginTransaction()?.add(R.id.frame_main, fragment)
            ?.addToBackStack(fragment.javaClass.name)?.commit()
    }

    fun startFragmentAdd(fragment: Fragment, basket: Bundle) {
        fragment.arguments = basket
        activity?.supportFragmentManager?.beginTransaction()?.add(R.id.frame_main, fragment)
            ?.addToBackStack(fragment.javaClass.name)?.commit()
    }

    fun startFragmentNew(fragment: Fragment) {
        // Every entry is popped, including the first. The replace then commits without a
        // back-stack entry, so the new fragment becomes the root. Both operations are queued and
        // run in that order.
        activity?.supportFragmentManager?.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.frame_main, fragment)
            ?.commit()
    }

    fun startFragmentNew(fragment: Fragment, basket: Bundle) {
        fragment.arguments = basket
        activity?.supportFragmentManager?.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.frame_main, fragment)
            ?.commit()
    }

    fun startFragmentAddAfter(fragment: Fragment, afterFragment: Fragment, basket: Bundle) {
        // The top entry is popped first, then the fragment is added. afterFragment only supplies
        // the new entry's name and is never added. Example: with stack [A, B], calling with (C, X)
        // pops B and adds C under an entry named X.
        activity?.supportFragmentManager?.popBackStack()
        fragment.arguments = basket
        activity?.supportFragmentManager?.beginTransaction()?.add(R.id.frame_main, fragment)
            ?.addToBackStack(afterFragment.javaClass.name)?.commit()

    }
    fun startFragmentAddAfter(fragment: Fragment, afterFragment: Fragment) {
        activity?.supportFragmentManager?.popBackStack()
        activity?.supportFragmentManager?.beginTransaction()?.add(R.id.frame_main, fragment)
            ?.addToBackStack(afterFragment.javaClass.name)?.commit()

    }

    fun startFragmentReplaceAfter(fragment: Fragment, afterFragment: Fragment, basket: Bundle) {
        // This works like startFragmentAddAfter, but it replaces the container's contents instead
        // of adding on top.
        activity?.supportFragmentManager?.popBackStack()
        fragment.arguments = basket
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.frame_main, fragment)
            ?.addToBackStack(afterFragment.javaClass.name)?.commit()

    }

    fun startFragmentReplaceClear(fragment: Fragment, afterFragment: Fragment) {
        // The whole stack is cleared as in startFragmentNew, but here the replace gets its own
        // entry named after afterFragment, so Back can pop it.
        activity?.supportFragmentManager?.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.frame_main, fragment)
            ?.addToBackStack(afterFragment.javaClass.name)
            ?.commit()
    }

    fun removeFragment(fragment: Fragment) {
        // Two separate steps: a removal that is not on the back stack, then a pop of whatever
        // entry is on top.
        activity?.supportFragmentManager?.beginTransaction()?.remove(fragment)?.commit()
        activity?.supportFragmentManager?.popBackStack()
    }

    fun onbackPressed() {
        // Pops one entry; when the stack is empty, the FragmentManager does nothing.
        activity?.supportFragmentManager?.popBackStack()
    }



    fun navigateToDetail(productId: Int?, typeId: Int?) {
        // If either id is null, the call does nothing. The bundle keys are the contract with the
        // receiving fragment.
        if (productId != null && typeId != null) {
            val bundle = Bundle()
            bundle.putInt("selectedProductId", productId)
            bundle.putInt("getItemFor", typeId)
            startFragment(ProductDetailFragment(), bundle)
        }
    }

    fun navigateToCorporateDetail() {
        startFragment(CorporateEventFragment())
    }


    fun navigateToProductListing(serviceGroup: Product?, typeId: Int?, itemName: String) {
        if (serviceGroup != null && typeId != null) {
            val bundle = Bundle()
            bundle.putSerializable("serviceGroup", serviceGroup)
            // Here getItemFor holds an Int, while navigateToGroupListing puts a String under the
            // same key.
            bundle.putInt("getItemFor", typeId)
            bundle.putString(Constants.getItemName, itemName)
            startFragment(ProductListingFragment(), bundle)
        }

    }

    fun navigateToGroupListing(productId: Int?, typeFor: String?, itemName: String, itemType: Int?) {
        // If typeFor is null or empty, there is no navigation. A null productId or itemType is
        // sent as 0; for example, (null, "x", "Nails", null) puts 0 under both keys.
        if (!typeFor.isNullOrEmpty()) {
            val bundle = Bundle()
            bundle.putString("getItemFor", typeFor)
            bundle.putInt(Constants.getItemId, productId ?: 0)
            bundle.putString(Constants.getItemName, itemName)
            bundle.putInt(Constants.getItemType, itemType ?: 0)
            startFragment(ServicesFragment(), bundle)
        }

    }

    fun addToFavorite(itemId: String) {
        val context: Context = requireContext()
        // The dialog is dismissed on success and on failure. A failure or a null body shows
        // nothing else to the user.
        me.showProgressDialog(context)
        PHPServices().doPost("AddFavoriteItem", itemId, object : PHPServices.OnApiResponse<String> {
            override fun onSuccess(response: Response<JsonObject>) {
                me.dismissProgressDialog()
                // The context taken at the request serves the message, so it shows even when the
                // fragment has been detached by then.
                if (response.body() != null) {
                    val resJson = response.body()!!
                    // isSuccess decides between a confirmation toast and a dialog carrying the
                    // server's message.
                    if (BaseUrl.URL.isSuccess(resJson)) {
                        PHPServices.showToast(
                            context, context.getString(R.string.added_to_favourite)
                        )
                    } else {
                        me.showCustomDialog(BaseUrl.URL.getMessage(resJson))
                    }
                }
            }

            override fun onFailure(exception: Throwable) {
                me.dismissProgressDialog()
            }

        })
    }

    /**
     * Mirrors addToFavorite, using the remove endpoint and its own confirmation string.
     */
    fun removeFromFavorite(itemId: String) {
        val context: Context = requireContext()
        me.showProgressDialog(context)
        PHPServices().doPost("RemoveFavoriteItem", itemId, object : PHPServices.OnApiResponse<String> {
            override fun onSuccess(response: Response<JsonObject>) {
                me.dismissProgressDialog()
                if (response.body() != null) {
                    val resJson = response.body()!!
                    if (BaseUrl.URL.isSuccess(resJson)) {
                        PHPServices.showToast(
                            context, context.getString(R.string.remove_from_favourite)
                        )
                    } else {
                        me.showCustomDialog(BaseUrl.URL.getMessage(resJson))
                    }
                }
            }

            override fun onFailure(exception: Throwable) {
                me.dismissProgressDialog()
            }

        })
    }

    /**
     * Must be called while the fragment is attached, because getString reads the fragment's
     * resources. Fields are appended in a fixed order as "label : value" and joined by ", "; null
     * or empty fields are skipped. Example: area "X", block null, street "5" gives "<area> : X,
     * <street> : 5".
     */
    fun convertAddressSingleLine(item: Address): String {
        val stringBuilder = StringBuilder()
        // areaName is only tested for emptiness, so it is expected to be non-null.
        if (item.areaName.isNotEmpty()) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(", ")
            }
            stringBuilder.append(getString(R.string.area))
            stringBuilder.append(" : ")
            stringBuilder.append(item.areaName)
        }
        if (!item.block.isNullOrEmpty()) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(", ")
            }
            stringBuilder.append(getString(R.string.block))
            stringBuilder.append(" : ")
            stringBuilder.append(item.block)
        }
        if (!item.street.isNullOrEmpty()) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(", ")
            }
            stringBuilder.append(getString(R.string.street))
            stringBuilder.append(" : ")
            stringBuilder.append(item.street)
        }
        if (!item.houseNo.isNullOrEmpty()) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(", ")
            }
            stringBuilder.append(getString(R.string.house))
            stringBuilder.append(" : ")
            stringBuilder.append(item.houseNo)
        }
        if (!item.avenue.isNullOrEmpty()) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(", ")
            }
            stringBuilder.append(getString(R.string.avenue))
            stringBuilder.append(" : ")
            stringBuilder.append(item.avenue)
        }
        if (!item.building.isNullOrEmpty()) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(", ")
            }
            stringBuilder.append(getString(R.string.building))
            stringBuilder.append(" : ")
            stringBuilder.append(item.building)
        }
        if (!item.floor.isNullOrEmpty()) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(", ")
            }
            stringBuilder.append(getString(R.string.floor))
            stringBuilder.append(" : ")
            stringBuilder.append(item.floor)
        }
        if (!item.apartment.isNullOrEmpty()) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(", ")
            }
            stringBuilder.append(getString(R.string.apartment))
            stringBuilder.append(" : ")
            stringBuilder.append(item.apartment)
        }

        if (!item.extraDirection.isNullOrEmpty()) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(", ")
            }
            stringBuilder.append(getString(R.string.extradirection))
            stringBuilder.append(" : ")
            stringBuilder.append(item.extraDirection)
        }

        // If every field is empty, the result is an empty string.
        return stringBuilder.toString()
    }

}
