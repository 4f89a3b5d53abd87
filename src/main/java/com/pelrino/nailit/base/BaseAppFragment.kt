/*
 * Base fragment for data-bound screens: each subclass supplies a layout, a binding variable id and
 * a view model. The base inflates the layout in onCreateView and binds the view model in
 * onViewCreated. While the fragment is resumed, it listens for connectivity broadcasts and adds a
 * NoInternetFragment over the main frame container when the device goes offline, then pops it once
 * the connection returns. Helpers push, add, replace or clear fragments in that same container,
 * build argument bundles for product navigation, post favorite add or remove requests behind a
 * progress dialog, and format an address as one line. The host activity is cast to BaseActivity on
 * attach and used for dialogs and full-screen changes.
 */
package com.pelrino.nailit.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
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

abstract class BaseAppFragment<T : ViewDataBinding, V : ViewModel> : Fragment() {

    /**
     * Assigned in onAttach by casting the host activity, so any host that is not a BaseActivity
     * throws a ClassCastException there; every use of me relies on onAttach having run.
     */
    lateinit var me: BaseActivity
    lateinit var mViewDataBinding: T
    private var mViewModel: V? = null
    private var mRootView: View? = null
    private var internetReceiver: InternetReceiver? = null
    /**
     * Broadcast action the receiver is registered for in onResume.
     */
    private val CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE"


    /**
     * Id of the data-binding variable that onViewCreated sets to the view model.
     */
    abstract fun getBindingVariable(): Int

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): V

    fun getViewDataBinding(): T {
        return mViewDataBinding
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        me = activity as BaseActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = getViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstaceState: Bundle?): View? {
        // attachToParent is false because the fragment manager attaches the returned root view to
        // the container itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mRootView = mViewDataBinding?.root
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstaceState: Bundle?) {
        super.onViewCreated(view, savedInstaceState)
        // onViewCreated calls getViewModel() again here, so subclasses should return the same
        // instance on each call if the bound object must match the one stored in onCreate.
        mViewDataBinding?.setVariable(getBindingVariable(), getViewModel())
        // Setting the lifecycle owner lets LiveData-backed expressions in the layout refresh while
        // this fragment is active; executePendingBindings then applies the values immediately
        // instead of on the next frame.
        mViewDataBinding?.lifecycleOwner = this
        mViewDataBinding?.executePendingBindings()
    }

    override fun onResume() {
        super.onResume()
        // The null check keeps the receiver from being registered twice, because onPause clears it
        // back to null after unregistering.
        if(internetReceiver==null) {
            internetReceiver = InternetReceiver()
            context?.registerReceiver(internetReceiver,IntentFilter(CONNECTIVITY_CHANGE))
        }
    }

    override fun onPause() {
        super.onPause()
        // Registered again on the next resume.
        internetReceiver?.let { context?.unregisterReceiver(it) }
        internetReceiver = null
    }

    /**
     * Replaces whatever is in frame_main and records a back-stack entry named after the fragment's
     * class, so Back restores the previous fragment.
     */
    fun startFragment(fragment: Fragment) {
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.frame_main, fragment)?.addToBackStack(fragment.javaClass.name)?.commit()
    }

    fun startFragment(fragment: Fragment, basket: Bundle) {
        fragment.arguments = basket
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.frame_main, fragment)?.addToBackStack(fragment.javaClass.name)?.commit()
    }

    /**
     * Unlike replace, add keeps the current fragment's view under the new one.
     */
    fun startFragmentAdd(fragment: Fragment) {
        activity?.supportFragmentManager?.beginTransaction()?.add(R.id.frame_main, fragment)?.addToBackStack(fragment.javaClass.name)?.commit()
    }

    fun startFragmentAdd(fragment: Fragment, basket: Bundle) {
        fragment.arguments = basket
        activity?.supportFragmentManager?.beginTransaction()?.add(R.id.frame_main, fragment)?.addToBackStack(fragment.javaClass.name)?.commit()
    }

    /**
     * The inclusive pop of the null name empties the whole back stack first, so the new fragment
     * becomes the root and Back does not return to earlier screens. Both operations are queued and
     * run in this order.
     */
    fun startFragmentNew(fragment: Fragment) {
        activity?.supportFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.frame_main, fragment)?.commit()
    }

    fun startFragmentNew(fragment: Fragment, basket: Bundle) {
        fragment.arguments = basket
        activity?.supportFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.frame_main, fragment)?.commit()
    }

    /**
     * Pops the top entry, then adds the new fragment under an entry named after afterFragment's
     * class rather than its own. That name is what a later popBackStack(name) call would match.
     */
    fun startFragmentAddAfter(fragment: Fragment, afterFragment: Fragment, basket: Bundle) {
        activity?.supportFragmentManager?.popBackStack()
        fragment.arguments = basket
        activity?.supportFragmentManager?.beginTransaction()?.add(R.id.frame_main, fragment)?.addToBackStack(afterFragment.javaClass.name)?.commit()
    }

    fun startFragmentAddAfter(fragment: Fragment, afterFragment: Fragment) {
        activity?.supportFragmentManager?.popBackStack()
        activity?.supportFragmentManager?.beginTransaction()?.add(R.id.frame_main, fragment)?.addToBackStack(afterFragment.javaClass.name)?.commit()
    }

    fun startFragmentReplaceAfter(fragment: Fragment, afterFragment: Fragment, basket: Bundle) {
        activity?.supportFragmentManager?.popBackStack()
        fragment.arguments = basket
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.frame_main, fragment)?.addToBackStack(afterFragment.javaClass.name)?.commit()
    }

    /**
     * Clears the stack like startFragmentNew, but still records one entry named after
     * afterFragment, so Back from the new fragment returns to an empty container.
     */
    fun startFragmentReplaceClear(fragment: Fragment, afterFragment: Fragment) {
        activity?.supportFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.frame_main, fragment)?.addToBackStack(afterFragment.javaClass.name)?.commit()
    }

    /**
     * The remove is committed first, and then the top back-stack entry is popped as well.
     */
    fun removeFragment(fragment: Fragment) {
        activity?.supportFragmentManager?.beginTransaction()?.remove(fragment)?.commit()
        activity?.supportFragmentManager?.popBackStack()
    }

    fun onbackPressed() {
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * If either id is null, nothing happens and no error is raised.
     */
    fun navigateToDetail(productId: Int?, typeId: Int?) {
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

    /**
     * The Product goes into the bundle as a Serializable, so it must implement Serializable for
     * putSerializable to accept it.
     */
    fun navigateToProductListing(serviceGroup: Product?, typeId: Int?) {
        if (serviceGroup != null && typeId != null) {
            val bundle = Bundle()
            bundle.putSerializable("serviceGroup", serviceGroup)
            bundle.putInt("getItemFor", typeId)
            startFragment(ProductListingFragment(), bundle)
        }
    }

    /**
     * Here getItemFor is stored as a String, while the other navigation helpers store it as an
     * Int. A null productId is sent as 0, and a null or empty typeFor skips navigation.
     */
    fun navigateToGroupListing(productId: Int?, typeFor: String?) {
        if (!typeFor.isNullOrEmpty()) {
            val bundle = Bundle()
            bundle.putString("getItemFor", typeFor)
            bundle.putInt(Constants.getItemId, productId ?: 0)
            startFragment(ServicesFragment(), bundle)
        }
    }


    // Shows the no-internet screen when connectivity is lost and removes it once it returns.
    inner class InternetReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                // Connectivity is checked with the fragment's own context, not the broadcast's
                // context, so requireContext() throws once the fragment is detached; the outer
                // catch absorbs that.
                if (!Utils.checkConnectivity(requireContext())) {
                    try {
                        // If an overlay is already present, the method returns, so repeated
                        // offline broadcasts do not stack several NoInternetFragments.
                        for (f in activity!!.supportFragmentManager.fragments) {
                            if (f is NoInternetFragment) {
                                return
                            }
                        }
                        // Leaves full-screen mode before the overlay is added; the online branch
                        // restores it with true, true.
                        me.setFullScreen(false, false)
                        // The overlay is added rather than replaced, so the underlying screen
                        // keeps its state and reappears when the overlay's entry is popped.
                        startFragmentAdd(NoInternetFragment())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Every catch in onReceive prints the stack trace and continues, so a
                        // failure never propagates out of the broadcast callback.
                        PHPServices.printMsg(Unit)
                    }
                } else {
                    try {
                        // The overlays' back-stack entries are popped by name, duplicates too, and
                        // full screen is restored.
                        for (f in activity!!.supportFragmentManager.fragments) {
                            if (f is NoInternetFragment) {
                                // Only runs when an overlay is found, so full screen is not
                                // toggled on online broadcasts that arrive while no overlay is
                                // showing.
                                me.setFullScreen(true, true)
                                activity?.supportFragmentManager?.popBackStack(NoInternetFragment::class.java.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                                break
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        PHPServices.printMsg(Unit)
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
                PHPServices.printMsg(Unit)
            }
        }
    }

    /**
     * The progress dialog is dismissed in both callbacks. When the body is null, success only
     * dismisses the dialog and shows nothing else.
     */
    fun addToFavorite(itemId: String) {
        me.showProgressDialog(requireContext())
        val apiService = PHPServices()
        apiService.doPost("AddFavoriteItem",itemId,object : PHPServices.OnApiResponse<String>{

            override fun onSuccess(response: Response<JsonObject>) {
                me.dismissProgressDialog()
                response.body()?.let {
                    // A successful result shows a toast; otherwise the server's message from the
                    // body is shown in a dialog.
                    if(BaseUrl.isSuccess(it)){
                        PHPServices.showToast(requireContext(), getString(R.string.added_to_favourite))
                    }else{
                        me.showCustomDialog(BaseUrl.getMessage(it))
                    }
                }
            }

            // The failure path only dismisses the dialog, so the user gets no message for network
            // errors.
            override fun onFailure(exception: Throwable) {
                me.dismissProgressDialog()
            }

        })
    }

    /**
     * Follows the same request, dialog and response flow as addToFavorite, with a different action
     * name and success string.
     */
    fun removeFromFavorite(itemId:String) {
        me.showProgressDialog(requireContext())
        val apiService = PHPServices()
        apiService.doPost("RemoveFavoriteItem",itemId,object : PHPServices.OnApiResponse<String>{

            override fun onSuccess(response: Response<JsonObject>) {
                me.dismissProgressDialog()
                response.body()?.let {
                    if(BaseUrl.isSuccess(it)){
                        PHPServices.showToast(requireContext(), getString(R.string.remove_from_favourite))
                    }else{
                        me.showCustomDialog(BaseUrl.getMessage(it))
                    }
                }
            }

            override fun onFailure(exception: Throwable) {
                me.dismissProgressDialog()
            }

        })
    }

    /**
     * Joins each non-empty field as "label : value", separated by ", ", in a fixed order: area,
     * block, street, house, avenue, building, floor, apartment, then extra direction. For example,
     * areaName "North", block "5", an empty street and all other fields null give "<area label> :
     * North, <block label> : 5". If every field is empty, the result is an empty string.
     */
    fun convertAddressSingleLine(item: Address): String {
        val addressBuilder = StringBuilder()

        if (!item.areaName.isNullOrEmpty()) {
            // The separator is added only when something was appended before, so the first present
            // field never starts with a comma.
            if (addressBuilder.isNotEmpty()) addressBuilder.append(", ")
            addressBuilder.append(getString(R.string.area)).append(" : ").append(item.areaName)
        }
        if (!item.block.isNullOrEmpty()) {
            if (addressBuilder.isNotEmpty()) addressBuilder.append(", ")
            addressBuilder.append(getString(R.string.block)).append(" : ").append(item.block.toString())
        }

        if (!item.street.isNullOrEmpty()) {
            if (addressBuilder.isNotEmpty()) addressBuilder.append(", ")
            addressBuilder.append(getString(R.string.street)).append(" : ").append(item.street.toString())
        }

        if (!item.houseNo.isNullOrEmpty()) {
            if (addressBuilder.isNotEmpty()) addressBuilder.append(", ")
            addressBuilder.append(getString(R.string.house)).append(" : ").append(item.houseNo.toString())
        }
        if (!item.avenue.isNullOrEmpty()) {
            if (addressBuilder.isNotEmpty()) addressBuilder.append(", ")
            addressBuilder.append(getString(R.string.avenue)).append(" : ").append(item.avenue.toString())
        }
        if (!item.building.isNullOrEmpty()) {
            if (addressBuilder.isNotEmpty()) addressBuilder.append(", ")
            addressBuilder.append(getString(R.string.building)).append(" : ").append(item.building.toString())
        }
        if (!item.floor.isNullOrEmpty()) {
            if (addressBuilder.isNotEmpty()) addressBuilder.append(", ")
            addressBuilder.append(getString(R.string.floor)).append(" : ").append(item.floor.toString())
        }
        if (!item.apartment.isNullOrEmpty()) {
            if (addressBuilder.isNotEmpty()) addressBuilder.append(", ")
            addressBuilder.append(getString(R.string.apartment)).append(" : ").append(item.apartment.toString())
        }
        if (!item.extraDirection.isNullOrEmpty()) {
            if (addressBuilder.isNotEmpty()) addressBuilder.append(", ")
            addressBuilder.append(getString(R.string.extradirection)).append(" : ").append(item.extraDirection.toString())
        }
        return addressBuilder.toString()
    }

}
