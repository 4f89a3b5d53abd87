/*
 * Shows the items of a product bundle fetched by id, and moves on to booking once each item has a
 * size option picked. init fetches the bundle for the "selectedProductId" argument, and the reply
 * fills the bundleItem field, the data binding and a list adapter over its items. onClick reads
 * that same bundleItem, so it proceeds only after the fetch has filled it. It then clears the back
 * stack and hands the items to a booking screen.
 */
package com.pelrino.nailit.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.databinding.FragmentProductBundleDetailBinding
import com.pelrino.nailit.model.BundleItem
import com.pelrino.nailit.network.BaseUrl
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.ui.adapters.BundleItemsAdapter
import com.pelrino.nailit.ui.booking.BookingFragment
import com.pelrino.nailit.util.Utils
import retrofit2.Response

class ProductBundleDetailFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: FragmentProductBundleDetailBinding
    /**
     * Null until the GetBundleDetail reply is parsed; onClick treats null as nothing selected and
     * starts no booking.
     */
    var bundleItem:BundleItem?=null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProductBundleDetailBinding.inflate(inflater, container, false)

        init()
        return binding.root
    }

    fun init(){
        getMe().setFullScreen(true, true)
        getMe().setToolItems(true, true, false, true)
        getMe().showTitle(getString(R.string.detail))

        // The fetch runs only when arguments were passed, and the "selectedProductId" value must
        // be a String for the cast to succeed.
        if(arguments != null){
            getBundleItemListAPI(
                requireArguments().get("selectedProductId") as String
            )
        }

        // The fragment itself is the listener, so onClick checks the view id before acting.
        binding.btnAddBook.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v?.getId() == R.id.btn_add_book) {
            // Acts only while the button shows the book-now label; any other label makes the tap
            // do nothing.
            if (binding.btnAddBook.text == getString(R.string.book_now)) {

                // Stays false when bundleItem is null, so no booking starts before the fetch has
                // returned.
                var isSelected = false
                if(bundleItem!=null){
                    var isServiceSizeListCheck = false
                    // Every bundle item needs a selected size option
                    for (i in 0 until bundleItem?.items!!.size) {
                        // An item passes only with a non-empty size list and a non-empty
                        // selectServiceSizeId. With three items where the second has no selection,
                        // the loop shows the dialog at the second item and stops with the flag
                        // false. If items is empty the loop never runs and the flag stays false,
                        // so nothing happens and no dialog appears.
                        if (bundleItem?.items!![i].sizeList!!.size > 0 && bundleItem?.items!![i].selectServiceSizeId!="") {
                            isServiceSizeListCheck = true
                        }else{
                            isServiceSizeListCheck = false

                            getMe().showCustomDialog(getString(R.string.plz_select_any_option))
                            break
                        }
                    }
                    isSelected = isServiceSizeListCheck
                }

                if (isSelected) {
                    val bundle = Bundle()
                    // Passes the whole items list under "selectedProduct", so the list must be
                    // Serializable for putSerializable.
                    bundle.putSerializable("selectedProduct", bundleItem?.items)
                    // Both flags are set before navigating, marking the coming booking as started
                    // from a bundle.
                    Constants.serviceFromBundleDetail = true
                    Constants.isBundleService=true
                    val fm: FragmentManager? = getActivity()?.supportFragmentManager

                    // Popping with a null name and the inclusive flag empties the whole back stack
                    // before the booking screen is started.
                    fm?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

                    startFragmentReplaceAfter(
                        BookingFragment(),
                        HomeFragment(),
                        bundle
                    )
                }
            }
        }
    }

    private fun getBundleItemListAPI(itemId:String) {
        try {
            getMe().showProgressDialog(requireContext())
            // The path is the bundle id followed by the current language, e.g. "17/E".
            PHPServices().doGet(
                "GetBundleDetail",
                   "${itemId}/${
                        Utils.getLanguage(
                            requireContext()
                        )
                    }",
                object : PHPServices.OnApiResponse<String> {
                    override fun onSuccess(response: Response<JsonObject>) {
                        getMe().dismissProgressDialog()
                        if (response.body() != null) {
                            if (BaseUrl.URL.isSuccess(response.body()!!)) {
                                // Parses the whole response body as a BundleItem, and only after
                                // isSuccess has accepted it.
                                val gson = GsonBuilder().setPrettyPrinting().create()
                                bundleItem = gson.fromJson<BundleItem>(
                                    response.body()!!,
                                    object : TypeToken<BundleItem>() {}.type
                                )
                                if (bundleItem != null) {
                                    // Binds the parsed bundle to the layout, and
                                    // executePendingBindings applies it at once instead of on the
                                    // next frame.
                                    binding.setData(bundleItem)
                                    binding.executePendingBindings()

                                    if(bundleItem?.items!=null){
                                        // The adapter is set only when there are items, so an
                                        // empty or missing list leaves the recycler view without
                                        // one.
                                        if (bundleItem?.items!!.size > 0) {
                                            val productItemsAdapter = BundleItemsAdapter(
                                                bundleItem?.items!!
                                            )
                                            binding.recvBundleItem.adapter = productItemsAdapter
                                            binding.recvBundleItem.layoutManager = LinearLayoutManager(context)
                                        }
                                    }

                                }


                            }
                        }
                    }

                    // Closes the dialog and logs, and bundleItem keeps its previous value, so
                    // after a failed first fetch the button still cannot start a booking.
                    override fun onFailure(exception: Throwable) {
                        getMe().dismissProgressDialog()
                        PHPServices.printMsg(exception.printStackTrace())
                    }
                })
        } catch (e: Exception) {
            PHPServices.printMsg(e.toString())
        }
    }



}
