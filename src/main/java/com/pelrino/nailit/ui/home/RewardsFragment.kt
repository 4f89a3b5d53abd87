/*
 * Shows the user's loyalty points, their progress toward the next reward level and their points
 * history, and links to sharing, QR scanning and a help page. onCreateView inflates the binding
 * and calls init, which sends the levels request, fills the point texts from
 * BaseActivity.userProfileData, sends the history request and wires the click listeners. Both
 * answers arrive asynchronously. The levels answer goes to setRewardData, which draws the level
 * progress bar. The history answer builds the PointHistoryAdapter, which the show more/less toggle
 * then drives.
 */
package com.pelrino.nailit.ui.home

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.databinding.FragmentRewardsBinding
import com.pelrino.nailit.model.Level
import com.pelrino.nailit.model.PointHistory
import com.pelrino.nailit.model.User
import com.pelrino.nailit.network.BaseUrl
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.ui.adapters.PointHistoryAdapter
import com.pelrino.nailit.util.Utils
import retrofit2.Response

class RewardsFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRewardsBinding
    /**
     * Stays null until a history answer with at least one entry arrives, so a toggle tap before
     * that only changes the label.
     */
    var pointHistoryAdapter:PointHistoryAdapter?=null
    /**
     * Replaced by the levels answer; nullable because that parsed result is cast to a nullable
     * list.
     */
    var rewardLevelList: ArrayList<Level>? = ArrayList<Level>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment's view is added to the container by the
        // fragment manager, not by the inflater.
        binding = FragmentRewardsBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    private fun init() {
        me.setFullScreen(true,true)
        me.setToolItems(false,true,false,false)
        me.showTitle(me.getString(R.string.rewards))
        me.setFooterPosition(2)
        // Only sends the request; its callback runs after init has returned, so the texts below
        // are set first.
        getLevelsAPI()

        if(BaseActivity.userProfileData!=null){
            binding.txtPoints.text = String.format("%s %s %s",getString(R.string.you_have),BaseActivity.userProfileData?.loyaltyPoints,getString(R.string.points))
            // Elvis binds tighter than >, so null points count as 0; for example, 120 points gives
            // "120 <will_expire_at_the_end_of> <expireDate>", while 0 or null gives an empty line.
            binding.txtExpire.text = if(BaseActivity.userProfileData?.loyaltyPoints?:0 >0)String.format("%s %s %s", BaseActivity.userProfileData?.loyaltyPoints,getString(R.string.will_expire_at_the_end_of), BaseActivity.userProfileData?.expireDate) else ""
        }

        getRewardHistory()
        binding.txtLessMore.setOnClickListener(this)
        binding.layScanQr.setOnClickListener(this)
        binding.imgShare.setOnClickListener(this)
        binding.ivRewardsHelp.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.txt_less_more -> {
                // The expanded or collapsed state is kept only in the label text: when it reads
                // show_less, a tap collapses the list, and any other text expands it.
                if(binding.txtLessMore.text==getString(R.string.show_less)){
                    binding.txtLessMore.text = getText(R.string.show_more)
                    pointHistoryAdapter?.showLength(false)
                }else {
                    binding.txtLessMore.text = getText(R.string.show_less)
                    pointHistoryAdapter?.showLength(true)
                }
            }

            R.id.img_share -> {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing URL")
                shareIntent.putExtra(Intent.EXTRA_TEXT, getText(R.string.sharing_text))
                // The chooser lets the user pick the receiving app on each share instead of using
                // a saved default.
                startActivity(Intent.createChooser(shareIntent, "Share URL"))

            }
            R.id.lay_scanQr -> {
                startFragment(QRFragment())

            }
            R.id.iv_rewards_help ->{

                val bundle = Bundle()
                // Title and address travel to WebViewFragment under the keys "pageTitle" and
                // "pageUrl".
                bundle.putString("pageTitle", "REWARD")
                bundle.putString("pageUrl", BaseUrl.REWARD_URL)
                startFragment(WebViewFragment(), bundle)
            }

        }
    }

    private fun getRewardHistory() {
        me.showProgressDialog(requireContext())
        // The !! throws a NullPointerException if Utils.getUserID returns null, before any request
        // is sent.
        PHPServices().doGet("GetPointsHistory", Utils.getUserID(requireContext())!!, object :
            PHPServices.OnApiResponse<String> {
            override fun onSuccess(response: Response<JsonObject>) {
                me.dismissProgressDialog()
                // A null body ends the callback silently, with the dialog already dismissed.
                if (response.body() != null) {
                    val gson = GsonBuilder().setPrettyPrinting().create()
                    val jsonObject = response.body()!!
                    if (BaseUrl.URL.isSuccess(jsonObject)) {
                        try {

                            // The body is non-null here by the check above; a missing or non-array
                            // "HistoryPoints" throws and lands in the catch.
                            val pointArray = response.body()?.get("HistoryPoints") as JsonArray

                            // The TypeToken carries the full generic type, which Gson needs
                            // because ArrayList<PointHistory> is erased at runtime.
                            val pointHistoryList = gson.fromJson<Any>(
                                pointArray,
                                object : TypeToken<java.util.ArrayList<PointHistory?>?>() {}.type
                            ) as java.util.ArrayList<PointHistory>
                            // An empty history hides the list and leaves pointHistoryAdapter null.
                            if (pointHistoryList.size > 0) {
                                binding.recvRewardHistory.visibility = View.VISIBLE
                                pointHistoryAdapter = PointHistoryAdapter(pointHistoryList, requireContext())
                                binding.recvRewardHistory.adapter = pointHistoryAdapter
                                binding.recvRewardHistory.layoutManager = LinearLayoutManager(requireContext())

                            } else
                                binding.recvRewardHistory.visibility = View.GONE

                        } catch (e: Exception) {
                            // Parse errors are only logged; the list keeps whatever visibility and
                            // adapter it had.
                            e.printStackTrace()
                        }
                    } else me.showCustomDialog(BaseUrl.URL.getMessage(jsonObject))
                }
            }

            override fun onFailure(exception: Throwable) {
                me.dismissProgressDialog()
            }

        })
    }

    private fun getLevelsAPI() {
        // This and the history request each open the progress dialog; only the history answer and
        // the failure paths close it, so this success path leaves it to the history call.
        me.showProgressDialog(requireContext())
        PHPServices().doGet("GetLevels", Utils.getLanguage(requireContext())!!, object :
            PHPServices.OnApiResponse<String> {
            override fun onSuccess(response: Response<JsonObject>) {
                if (response.body() != null) {
                    val gson = GsonBuilder().setPrettyPrinting().create()
                    val jsonObject = response.body()!!
                    if (BaseUrl.URL.isSuccess(jsonObject)) {

                        val levelsArray = jsonObject.get("Levels") as JsonArray

                        rewardLevelList = gson.fromJson<Any>(
                            levelsArray,
                            object : TypeToken<java.util.ArrayList<Level?>?>() {}.type
                        ) as java.util.ArrayList<Level>?

                        if (rewardLevelList != null) {
                            // Nothing is drawn unless the list has entries and the profile is
                            // loaded; otherwise layRewards keeps its layout-defined visibility.
                            if (rewardLevelList!!.size > 0 && BaseActivity.userProfileData!=null) {
                                setRewardData(rewardLevelList!!,BaseActivity.userProfileData!!)
                            }
                        }


                    } else me.showCustomDialog(BaseUrl.URL.getMessage(jsonObject))
                }
            }

            override fun onFailure(exception: Throwable) {
                me.dismissProgressDialog()
            }

        })
    }


    /**
     * The userData parameter supplies the points, but the current level is matched against
     * BaseActivity.userProfileData.levelId.
     */
    fun setRewardData(
        levelList: java.util.ArrayList<Level>,
        userData:User
    ) {

        // The next level is taken as the one whose id is the current id plus one, so this only
        // works when level ids are consecutive; for example, a user at level 2 is compared against
        // level 3.
        var levelCompleted: Level? =
            levelList.firstOrNull { level -> level.levelId == BaseActivity.userProfileData?.levelId }
        var nextLevel: Level? = null
        levelCompleted?.let { lvlCompleted ->
            nextLevel = levelList.firstOrNull { level ->
                level.levelId == lvlCompleted.levelId!!.plus(
                    1
                )
            }
            binding.layRewards.visibility = View.VISIBLE
        } ?: kotlin.run {

            // If the profile's level is not in the list, the whole rewards block is hidden and the
            // progress and text updates are skipped.
            binding.layRewards.visibility = View.GONE
            return
        }

        levelCompleted?.let { lvlCompleted ->
            binding.userLevel.text = lvlCompleted.levelName
            // The bar's maximum is the next level's threshold. At the top level, with no id+1
            // match, it falls back to the current threshold, then 0. For example, a 500-point next
            // level with 320 points fills the bar 320/500.
            binding.rewardsProgress.max =
                nextLevel?.pointsToAchieve ?: lvlCompleted.pointsToAchieve ?: 0
            PHPServices.printMsg("max", binding.rewardsProgress.max)
            // The animated setProgress(Int, Boolean) overload only exists from API 24, so older
            // devices set the value without animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.rewardsProgress.setProgress(userData.loyaltyPoints?:0, true)
            } else binding.rewardsProgress.progress = userData.loyaltyPoints?:0
            PHPServices.printMsg("progress", binding.rewardsProgress.progress)
            // colorCode is stored without the leading "#", so it is prefixed before parsing.
            binding.rewardsProgress.progressTintList =
                ColorStateList.valueOf(Color.parseColor("#${lvlCompleted.colorCode}"))
        }


        try {
            binding.currentPoint.text = String.format("%s %s", userData.loyaltyPoints?:0, getString(R.string.points))
            // The remaining-points line is written only when a next level exists and the user is
            // still below its threshold; otherwise nextPoint keeps its earlier text.
            if (nextLevel?.pointsToAchieve != null && (nextLevel?.pointsToAchieve
                    ?: 0) > (userData.loyaltyPoints
                    ?: 0)
            ) { // To handle no level exist condition
                // For example, 500 - 320 gives "180 <points> <for_> <b>name</b>", and fromHtml
                // renders the level name in bold.
                binding.nextPoint.text = Html.fromHtml(
                    String.format(
                        "%s %s %s <b>%s</b>",
                        (nextLevel?.pointsToAchieve ?: 0) - (userData.loyaltyPoints ?: 0),
                        getString(R.string.points),
                        getString(R.string.for_),
                        nextLevel?.levelName
                    )
                )

            }

        } catch (e: Exception) {
            // Any exception while formatting is only logged, so the rest of the view stays as set
            // above.
            PHPServices.printMsg(e.printStackTrace())
        }

        // Forces the pending binding changes to be applied now rather than on the next frame.
        binding.executePendingBindings()

    }


}
