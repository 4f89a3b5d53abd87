/*
 * Loads the signed-in user's active packages and lists them. init sets up the screen and at once
 * requests "GetActivePackages" with the path userId/language. A successful reply's "Packages"
 * array becomes packageList, which fills the recycler view, or the no-data text is shown when the
 * list is null or empty. Tapping a row passes that Packages object under "packageDetail" to
 * PackageDetailFragment, the key that fragment reads.
 */
package com.pelrino.nailit.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.databinding.FragmentPackageListBinding
import com.pelrino.nailit.interfaces.OnSelectFromMultiple
import com.pelrino.nailit.model.Packages
import com.pelrino.nailit.network.BaseUrl
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.ui.adapters.PackageAdapter
import com.pelrino.nailit.util.Utils
import retrofit2.Response

class PackageListFragment : BaseFragment() {
    lateinit var binding: FragmentPackageListBinding
    /**
     * Starts empty and is replaced by each parsed reply; the row-click callback reads from it by
     * position, so it has to stay the same list the adapter was given.
     */
    var packageList: ArrayList<Packages>? = ArrayList<Packages>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPackageListBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    private fun init() {
        me.setFullScreen(true, true)
        me.setToolItems(true, true, false, false)
        me.showTitle(me.getString(R.string.active_packages))
        // The fetch runs every time the view is created, so coming back to this screen loads the
        // list again.
        getActivePackages()
    }


    private fun getActivePackages() {
        me.showProgressDialog(requireContext())
        PHPServices().doGet(
            "GetActivePackages",
            Utils.getUserID(requireContext()).toString() + "/" + Utils.getLanguage(requireContext()),
            object : PHPServices.OnApiResponse<String> {
                override fun onSuccess(response: Response<JsonObject>) {
                    me.dismissProgressDialog()
                    if (response.body() != null) {
                        if (BaseUrl.URL.isSuccess(response.body()!!)) {
                            PHPServices.printMsg("response : ", response.body().toString())
                            val gson = GsonBuilder().setPrettyPrinting().create()
                            // This expects the body to hold a "Packages" array; a missing or
                            // non-array value makes the cast throw inside the callback.
                            packageList = gson.fromJson<ArrayList<Packages>>(
                                response.body()?.get("Packages") as JsonArray,
                                object : TypeToken<ArrayList<Packages?>?>() {}.type
                            )
                            // A reply with zero packages and a null result both end up in the
                            // no-data branch.
                            if (packageList != null && packageList!!.size > 0) {
                                binding.recvPackage.setVisibility(View.VISIBLE)
                                binding.txtNoData.setVisibility(View.GONE)
                                binding.recvPackage.adapter = PackageAdapter(
                                    packageList!!,
                                    object : OnSelectFromMultiple<String, Int> {
                                        // Only the position is used; the status string is ignored
                                        // here.
                                        override fun onSelectFromMultiple(strValue: String, position: Int) {
                                            val bundle = Bundle()
                                            bundle.putSerializable(
                                                "packageDetail",
                                                packageList!!.get(position)
                                            )
                                            // The key "packageDetail" has to match the one
                                            // PackageDetailFragment checks, or that screen binds
                                            // nothing.
                                            startFragment(PackageDetailFragment(), bundle)
                                        }

                                    })

                                // The layout manager is set after the adapter; the list shows
                                // nothing until both are in place.
                                binding.recvPackage.layoutManager = LinearLayoutManager(
                                    requireContext()
                                )
                            } else {
                                binding.recvPackage.setVisibility(View.GONE)
                                binding.txtNoData.setVisibility(View.VISIBLE)
                            }
                        } else me.showCustomDialog(BaseUrl.URL.getMessage(response.body()!!))
                    } else {
                        me.showCustomDialog(getString(R.string.something_went_wrong))
                    }
                }

                // On a failed request the views keep whatever visibility the layout gave them.
                override fun onFailure(exception: Throwable) {
                    me.dismissProgressDialog()
                }

            })
    }
}
