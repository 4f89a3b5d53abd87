/*
 * Hosts the app's screens in one activity: fragments are swapped in the frame_main container,
 * driven by the bottom navigation, the toolbar icons and a custom back-press handler. It also
 * serves as a toolkit that fragments call for toolbar and footer visibility, bag and notification
 * badges, price totals, snackbars and a set of dialogs that report choices through OnSelected or
 * OnConfirmationDialogClick callbacks. On creation it requests the area list and, for a logged-in
 * user, the cart and user profile through PHPServices, and it keeps the results in
 * companion-object fields that act as process-wide state for other screens. Fragments send service
 * and location selections here, and they are relayed to whichever matching fragments are currently
 * added. Back navigation depends on the Constants flags fromPayment and fromThankUScreen and on
 * backPressCount, which tab changes reset.
 */
package com.pelrino.nailit.base

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.androidadvance.topsnackbar.TSnackbar
import com.bumptech.glide.Glide
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.R
import com.pelrino.nailit.databinding.ActivityBaseBinding
import com.pelrino.nailit.databinding.BottomTipDialogBinding
import com.pelrino.nailit.databinding.DialogAlertBinding
import com.pelrino.nailit.databinding.DialogAreaSelectionBinding
import com.pelrino.nailit.databinding.DialogPackageDetailBinding
import com.pelrino.nailit.databinding.DialogSelectionRangeBinding
import com.pelrino.nailit.databinding.DialogSizesBinding
import com.pelrino.nailit.databinding.DialogSpecialistBinding
import com.pelrino.nailit.databinding.ImagePickerDialogBinding
import com.pelrino.nailit.databinding.RawCustomDialogItemBinding
import com.pelrino.nailit.databinding.RawProgressDialogItemBinding
import com.pelrino.nailit.databinding.RowSimpleDialogBinding
import com.pelrino.nailit.interfaces.OnConfirmationDialogClick
import com.pelrino.nailit.interfaces.OnSelected
import com.pelrino.nailit.model.Area
import com.pelrino.nailit.model.Bag
import com.pelrino.nailit.model.Home
import com.pelrino.nailit.model.Location
import com.pelrino.nailit.model.Occasion
import com.pelrino.nailit.model.PackageDetailDTO
import com.pelrino.nailit.model.PackageDetails
import com.pelrino.nailit.model.Product
import com.pelrino.nailit.model.Sizes
import com.pelrino.nailit.model.Staff
import com.pelrino.nailit.model.User
import com.pelrino.nailit.network.BaseUrl
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.network.PHPServices.OnApiResponse
import com.pelrino.nailit.ui.adapters.AreaAdapter
import com.pelrino.nailit.ui.adapters.OccasionAdapter
import com.pelrino.nailit.ui.adapters.PackageServiceAdapter
import com.pelrino.nailit.ui.adapters.RangeSelectionAdapter
import com.pelrino.nailit.ui.adapters.SizesAdapter
import com.pelrino.nailit.ui.bag.BagFragment
import com.pelrino.nailit.ui.bag.DeliveryTypeFragment
import com.pelrino.nailit.ui.bag.ReceiptFragment
import com.pelrino.nailit.ui.booking.BookingFragment
import com.pelrino.nailit.ui.home.HomeFragment
import com.pelrino.nailit.ui.home.ProductDetailFragment
import com.pelrino.nailit.ui.home.ProductListingFragment
import com.pelrino.nailit.ui.home.RewardsFragment
import com.pelrino.nailit.ui.location.LocationListFragment
import com.pelrino.nailit.ui.profile.NotificationFragment
import com.pelrino.nailit.ui.profile.OrderDetailFragment
import com.pelrino.nailit.ui.profile.ProfileFragment
import com.pelrino.nailit.ui.usermodule.EditProfileFragment
import com.pelrino.nailit.ui.usermodule.LoginFragment
import com.pelrino.nailit.ui.usermodule.RegisterFragment
import com.pelrino.nailit.util.Utils

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

import retrofit2.Response

/**
 * Implements the product-listing and location-list callbacks so those fragments can hand their
 * selections to the activity, which forwards them to sibling fragments.
 */
class BaseActivity : AppCompatActivity(), View.OnClickListener, ProductListingFragment.SetBookServiceData,
    LocationListFragment.SendDataForLocation {

    /**
     * @return current bag item count
     */
    val bagCount: Int
        get() = if (baseBinding.txtBagCount.text == null || baseBinding.txtBagCount.text.length == 0) 0 else baseBinding.txtBagCount.text.toString()
            .toInt()

    /**
     * set bag item count
     * @param count
     */
    fun setBagCount(count: String) {
        // The badge text is the only store of the count: bagCount reads it back, where null or
        // empty text counts as 0 and any other non-numeric text makes toInt throw
        // NumberFormatException.
        baseBinding.txtBagCount.text = count
        // Flushes any pending data-binding work at once, so the change takes effect now rather
        // than on the next frame.
        baseBinding.executePendingBindings()
    }

    /**
     * @return current notification count
     */
    val notificationCount: Int
        get() = if (baseBinding.txtNotificationCount.text.toString().length == 0) 0 else baseBinding.txtNotificationCount.text.toString()
            .toInt()

    /**
     * set notification count
     * @param count
     */
    fun setNotificationCount(count: String) {
        // notificationCount counts only empty text as 0, so this field must hold digits; init
        // wraps its increment of this badge in a try block for that reason.
        baseBinding.txtNotificationCount.text = count
        baseBinding.executePendingBindings()
    }

    /**
     * Counts back presses since the last reset; the HomeFragment branch of onBackPressed finishes
     * the activity once it reaches 2, and tab selection, the receipt branch and a cancelled order
     * reset it to 0.
     */
    private var backPressCount = 0
    private lateinit var baseBinding: ActivityBaseBinding
    /**
     * Cleared before the cart and profile requests in init, so a repeated init on this instance
     * does not fetch them again.
     */
    private var callOnce = true
    /**
     * References to the last fragments of each type found while relaying data; they are refreshed
     * from supportFragmentManager on each callback rather than kept up to date otherwise.
     */
    private var productListing: ProductListingFragment? = null
    private var bookingFragment: BookingFragment? = null
    private var registerFragment: RegisterFragment? = null
    private var editProfileFragment: EditProfileFragment? = null
    private var locationListing: LocationListFragment? = null
    private var deliveryTypeFragment: DeliveryTypeFragment? = null

    /**
     * get Event From List Product Fragment
     * assign that data to one object and pass to booking fragment
     * * @param groupData
     * * @param proData
     */
    override fun setBookServiceData(
        groupData: Product,
        proData: java.util.ArrayList<Product>
    ) {
        // Scans every fragment currently added, so each BookingFragment present receives the
        // selected product list, whatever its position on the back stack.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is ProductListingFragment) {
                productListing = fragment
            } else if (fragment is BookingFragment) {
                bookingFragment = fragment
                bookingFragment!!.selectServiceUpdate(proData)
            }
        }
    }

    /**
     * get event from location list
     * @param locationData
     */
    override fun sendLocation(locationData: Location) {

        // Each added fragment of the four receiving types gets the same location, so if a booking
        // screen and a delivery-type screen are both added, both are updated by one selection.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is LocationListFragment) {
                locationListing = fragment

            } else if (fragment is BookingFragment) {
                bookingFragment = fragment
                bookingFragment!!.updateLocationData(locationData)
            } else if (fragment is RegisterFragment) {
                registerFragment = fragment
                registerFragment!!.updateLocationData(locationData)
            } else if (fragment is EditProfileFragment) {
                editProfileFragment = fragment
                editProfileFragment!!.updateLocationData(locationData)
            } else if (fragment is DeliveryTypeFragment) {
                deliveryTypeFragment = fragment
                deliveryTypeFragment!!.updateLocationData(locationData)
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context with ViewPump routes view inflation for this activity through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init runs, because init reads baseBinding right away and a
        // lateinit property read too early throws UninitializedPropertyAccessException.
        baseBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_base)
        init()
    }

    /**
     * Duration in milliseconds passed to TSnackbar by showTSnackBar.
     */
    val SNACKBAR_DURATION = 5000

    private fun init() {
        PHPServices.printMsg("Inside Base Activity")
        // homeData is a companion field, so it holds data from an earlier load in this process;
        // the bag badge starts at 0 here until getCart's response sets the real count.
        if (homeData != null) {
            setNotificationCount(homeData!!.notificationCount.toString())
            setBagCount("0")
        }
        // An empty user ID counts as logged out; in that case neither the cart nor the profile is
        // requested and LoginFragment becomes the start screen.
        if (callOnce && Utils.getUserID(this) != "") {
            callOnce = false
            getCart(Utils.getUserID(this)!!, Utils.getLanguage(this)!!)
            getUserProfileDataAPI()
        }
        // Areas are requested for every user, logged in or not, and the response is handled by
        // AreaApiCallback.
        getAreaAPI()
        // Picks the first screen: LoginFragment when logged out, a target screen when launched
        // with a "FromNotification" extra, otherwise HomeFragment.
        val fragment: Fragment = if (Utils.getUserID(this) == "") {
            LoginFragment()
        } else if (intent.hasExtra("FromNotification")) {
            // A launch from a notification raises the badge by one; a non-numeric badge text makes
            // the increment throw, and that exception is caught and ignored.
            try {
                setNotificationCount((notificationCount + 1).toString())
            } catch (e: Exception) {
            }
            val fromNotification = intent.getStringExtra("FromNotification")
            val fromNotifyDirect = intent.getStringExtra("FromNotifyDirect")
            intent.extras
            when (fromNotification) {
                "toOrderDetailScreen" -> {
                    val orderDetailFragment =
                        OrderDetailFragment()
                    val bundle = Bundle()
                    bundle.putString("orderDetailId", fromNotifyDirect)
                    // Opening from a notification always passes orderType 2 together with the
                    // order ID taken from FromNotifyDirect.
                    bundle.putInt("orderType", 2)
                    orderDetailFragment.arguments = bundle
                    orderDetailFragment
                }
                "toProductScreen" -> {
                    val productDetailFragment =
                        ProductDetailFragment()
                    val bundle = Bundle()
                    // FromNotifyDirect must hold a numeric product ID here; a missing extra fails
                    // the !! check and a non-numeric one throws from toInt.
                    bundle.putInt("selectedProductId", fromNotifyDirect!!.toInt())
                    bundle.putInt("getItemFor", Constants.productTypeId)
                    productDetailFragment.arguments = bundle
                    productDetailFragment
                }
                "toServiceScreen" -> {
                    val productDetailFragment = ProductDetailFragment()
                    val bundle = Bundle()
                    bundle.putInt("selectedProductId", fromNotifyDirect!!.toInt())
                    bundle.putInt("getItemFor", Constants.serviceTypeId)
                    productDetailFragment.arguments = bundle
                    productDetailFragment
                }
                else -> HomeFragment()
            }
        } else {
            HomeFragment()
        }
        // The start fragment is added rather than replaced and is not put on the back stack, so it
        // stays as the root that tab navigation and back presses return to.
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.add(R.id.frame_main, fragment)
        beginTransaction.commit()
        // Keeps bottom navigation items from shifting sideways when one is selected.
        baseBinding.baseFooter.isItemHorizontalTranslationEnabled = false
        baseBinding.baseFooter.clearAnimation()
        val listener =
            BottomNavigationView.OnNavigationItemSelectedListener { menuitem ->
                var fragment: Fragment? = null
                // Any tab change restarts the double-press-to-exit count.
                backPressCount = 0
                when (menuitem.itemId) {
                    R.id.lay_booking -> {
                        // Entering booking from the tab always starts a normal booking, with the
                        // private-event, bundle and package flags cleared.
                        Constants.isPrivateEvent = false
                        Constants.isBundleService = false
                        Constants.isPackage = false
                        fragment =
                            BookingFragment()
                    }
                    R.id.lay_home -> fragment =
                        HomeFragment()
                    R.id.lay_location -> {
                        fragment =
                            LocationListFragment()
                    }
                    R.id.lay_profile -> fragment =
                        ProfileFragment()
                    R.id.lay_rewards -> fragment =
                        RewardsFragment()
                }
                // Home is swapped in without a back-stack entry and always shows both the toolbar
                // and the footer.
                if (fragment is HomeFragment) {
                    val transaction =
                        supportFragmentManager.beginTransaction()
                    transaction.replace(R.id.frame_main, fragment)
                        .commit()
                    setFullScreen(
                        true,
                        true
                    )
                } else {
                    // POP_BACK_STACK_INCLUSIVE with a null name pops every entry.
                    supportFragmentManager.popBackStack(
                        null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                    // After every entry is popped, the tab fragment replaces the root and is
                    // pushed as one entry, so a single back press from any tab returns to the root
                    // screen instead of walking through earlier tabs.
                    val transaction =
                        supportFragmentManager.beginTransaction()
                    transaction.replace(R.id.frame_main, fragment!!)
                        .addToBackStack(
                            HomeFragment().javaClass.name
                        ).commit()
                }
                // Returning true marks the tapped item as selected in the footer.
                true
            }
        // The listener fires on user taps; setFooterPosition only changes the checked item.
        baseBinding.baseFooter.setOnNavigationItemSelectedListener(listener)
        baseBinding.imgBaseBack.setOnClickListener(this)
        baseBinding.imgNotify.setOnClickListener(this)
        baseBinding.imgCart.setOnClickListener(this)
    }

    /**
     * Unlike tab switching, this pushes on top of the current back stack without popping it, so
     * bag and notification screens stack over whatever is showing.
     */
    private fun startFragmentFromBase(fra: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_main, fra)
            .addToBackStack(
                HomeFragment().javaClass.name
            ).commit()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The toolbar back icon runs the same logic as the system back button, including the
            // connectivity check and the confirmation flows.
            R.id.img_base_back -> onBackPressed()
            R.id.img_cart -> startFragmentFromBase(
                BagFragment()
            )
            R.id.img_notify -> startFragmentFromBase(
                NotificationFragment()
            )
            else -> {
            }
        }
    }

    /**
     * Used to Set Visibility of base Toolbar and base footer
     * @param showTool
     * @param showFooter
     */
    fun setFullScreen(
        showTool: Boolean,
        showFooter: Boolean
    ) {
        // GONE is used for hidden bars rather than INVISIBLE, so frame_main takes their space.
        if (showTool) {
            baseBinding.baseToolbar.visibility = View.VISIBLE
        } else {
            baseBinding.baseToolbar.visibility = View.GONE
        }
        if (showFooter) {
            baseBinding.baseFooter.visibility = View.VISIBLE
        } else {
            baseBinding.baseFooter.visibility = View.GONE
        }
    }

    /**
     * Each flag toggles one toolbar element, except that titleBool swaps between the title and the
     * search bar, which are never shown together.
     */
    public fun setToolItems(
        backBool: Boolean,
        titleBool: Boolean,
        notifyBool: Boolean,
        cartBool: Boolean
    ) {
        if (backBool) {
            baseBinding.imgBaseBack.visibility = View.VISIBLE
        } else {
            baseBinding.imgBaseBack.visibility = View.GONE
        }
        if (titleBool) {
            baseBinding.laySearch.visibility = View.GONE
            baseBinding.baseTitle.visibility = View.VISIBLE
        } else {
            baseBinding.baseTitle.visibility = View.GONE
            baseBinding.laySearch.visibility = View.VISIBLE
        }
        if (notifyBool) {
            baseBinding.imgNotify.visibility = View.VISIBLE
        } else {
            baseBinding.imgNotify.visibility = View.GONE
        }
        if (cartBool) {
            baseBinding.imgCart.visibility = View.VISIBLE
        } else {
            baseBinding.imgCart.visibility = View.GONE
        }
    }

    fun showTitle(title: String) {
        baseBinding.baseTitle.text = title
    }

    fun setFooterPosition(position: Int) {
        // position is an index into the footer menu items in their menu order, not a menu item ID.
        baseBinding.baseFooter.menu.getItem(position).isChecked = true
    }

    /*
    Sum of the net amounts of all bag items
     */
    fun bagTotalNetAmount(): Double {
        // Sums the companion bagArrayList, which getCart fills; a null list or an empty one gives
        // 0.0, and an item with a null netAmount fails the !! check.
        var netAmount = 0.0
        if (bagArrayList != null) {
            if (bagArrayList!!.size > 0) {
                for (x in bagArrayList!!.indices) {
                    netAmount += bagArrayList!![x].netAmount!!
                }
            }
        }
        return netAmount
    }

    /**
     * Total gross amount is netAmount+deliveryAmount-promo
     * @param deliveryAmount
     * @param promoAmount
     * @return totAmount  bag total amount
     */
    fun bagTotalGrossAmount(deliveryAmount: Double, promoAmount: Double): Double {
        // Example: items with net amounts 10.0 and 5.0, delivery 2.0 and promo 3.0 give 15.0 + 2.0
        // - 3.0 = 14.0.
        var netAmount = 0.0
        if (bagArrayList != null) {
            if (bagArrayList!!.size > 0) {
                for (x in bagArrayList!!.indices) {
                    netAmount += bagArrayList!![x].netAmount!!
                }
            }
        }
        return netAmount + deliveryAmount - promoAmount
    }

    /**
     * Calculate Total amount For services
     * total is sum of selected service prices -redeemAmount-promoAmount+tipAmount
     * @param arrayList Selected Service List
     * @param redeemAmount Selected Amount Of the Card user Earned
     * @param promoAmount Applied Promo amount
     * @param tipAmount Applied Tip amount
     * @return gross amount for the services
     */
    fun getServiceGrossAmount(
        arrayList: ArrayList<Product>,
        redeemAmount: Double,
        promoAmount: Double,
        tipAmount: Double = 0.0
    ): Double {
        // Example: two services priced 10.0 and 7.5 by their selected sizes, redeem 2.0, promo 1.0
        // and tip 0.5 give 17.5 - 2.0 - 1.0 + 0.5 = 15.0; an empty list gives just -redeem - promo
        // + tip.
        var grossAmount = 0.0
        var x = 0
        while (x < arrayList.size) {
            grossAmount += arrayList[x].selectedServiceSizePrice()
            x++
        }
        return grossAmount - redeemAmount - promoAmount + tipAmount
    }

    /**
     * Calculate Total amount For services
     * total is sum of selected service prices
     * @param arrayList Selected Service List
     * @return net amount for the services
     */
    fun getServiceNetAmount(
        arrayList: ArrayList<Product>
    ): Double {
        // Same sum as getServiceGrossAmount without the redeem, promo and tip adjustments.
        var grossAmount = 0.0
        var x = 0
        while (x < arrayList.size) {
            grossAmount += arrayList[x].selectedServiceSizePrice()
            x++
        }
        return grossAmount
    }

    fun getRangePrice(productData: Product): String {
        // With more than one size, the first and last entries of sizeList are taken as the ends of
        // the range, so the text follows list order; for prices 5 and 12 it reads "5 <kd> - 12
        // <kd>", where <kd> is the R.string.kd text.
        return if (productData.sizeList.size > 1) {
            String.format(
                "%s %s - %s %s",
                Utils.numberFormater(productData.sizeList[0].price!!),
                getString(R.string.kd),
                Utils.numberFormater(productData.sizeList[productData.sizeList.size - 1].price!!),
                getString(R.string.kd)
            )
        } else if (productData.isOfferAvailable()) {
            // A single size or none falls back to the product's own price, with the special price
            // taking precedence whenever isOfferAvailable is true.
            String.format(
                "%s %s",
                Utils.numberFormater(productData.specialPrice!!),
                getString(R.string.kd)
            )
        } else {
            String.format(
                "%s %s",
                Utils.numberFormater(productData.primaryPrice!!),
                getString(R.string.kd)
            )
        }
    }


    /**
     * Recreated on each openDatepicker call; the field holds only the latest dialog.
     */
    private lateinit var datePickerDialog: DatePickerDialog
    /**
     * Shared across calls, so each picker opens on the date chosen last time, starting from today.
     */
    private val myCalendar: Calendar = Calendar.getInstance()

    fun openDatepicker(param: OnSelected<String>) {
        // DatePickerDialog reports a zero-based month, which matches Calendar.MONTH, so the values
        // are stored unchanged.
        val date = DatePickerDialog.OnDateSetListener { view, year, month, day ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, month)
            myCalendar.set(Calendar.DAY_OF_MONTH, day)
            param.onSelected(returnSelectedDate())
        }
        datePickerDialog = DatePickerDialog(
            this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(
                Calendar.MONTH
            ), myCalendar.get(Calendar.DAY_OF_MONTH)
        )
        // Dates after the moment the dialog is built cannot be picked.
        datePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
        datePickerDialog.show()


    }

    private fun returnSelectedDate(): String {
        // Formats with the companion birthdayFormate, so the caller receives day/month/year text
        // such as "07/03/1990".
        return birthdayFormate.format(myCalendar.time)
            .toString()
    }

    fun getCalendarFromTimeFrame(timeFrame: String): Calendar {
        // The result keeps today's date from Calendar.getInstance and replaces only the time of
        // day.
        val calendar = Calendar.getInstance()
        val hours = timeFrame.substringBefore(":")
        // Minutes are read from fixed positions 3 and 4, so the input must have a two-digit hour,
        // as in "hh:mm AM"; a one-digit hour gives a substring that toInt rejects.
        val mins = timeFrame.substring(3, 5)
        // 12 PM stays 12 (noon) rather than becoming 24, and "12:15 AM" yields HOUR_OF_DAY 0. Any
        // other suffix keeps the hour as written.
        if ((timeFrame.substringAfter(" ") == "PM") && (hours != "12")) {
            // Example: "07:45 PM" gives hours "07", which is not "12", so HOUR_OF_DAY becomes 19
            // and MINUTE 45.
            calendar.set(Calendar.HOUR_OF_DAY, hours.toInt() + 12)
        } else
            calendar.set(Calendar.HOUR_OF_DAY, if (hours == "12" && timeFrame.substringAfter(" ") == "AM") 0 else hours.toInt())
        calendar[Calendar.MINUTE] = mins.toInt()
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar
    }


    fun showSnackBar(context: Context, msg: String) {
        // Anchored to the fragment container; the !! check fails if frame_main is not found in the
        // window's view tree.
        val snackbar = Snackbar.make(
            window.decorView.rootView.findViewById<View>(R.id.frame_main)!!, msg,
            Snackbar.LENGTH_LONG
        )
        val snackbarText = snackbar.view.findViewById<TextView>(R.id.snackbar_text)!!
        snackbarText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        snackbarText.textAlignment = View.TEXT_ALIGNMENT_CENTER
        snackbar.view.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.colorRed
            )
        )
        snackbar.show()
    }

    fun showTSnackBar(context: Context, msg: String) {
        // TSnackbar shows at the top of android.R.id.content and stays for SNACKBAR_DURATION, with
        // the same red background and centred white text as showSnackBar.
        val snackbar =
            TSnackbar.make(findViewById(android.R.id.content), msg, SNACKBAR_DURATION)
        snackbar.setActionTextColor(Color.WHITE)
        val snackbarView: View = snackbar.view
        snackbarView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.colorRed
            )
        )
        val textView =
            snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        snackbar.show()
    }

    /**
     * One dialog slot shared by showCustomDialog and showSimpleDialog.
     */
    private var customMessageDialog: Dialog? = null


    fun showCustomDialog(message: String) {
        // While either message dialog is showing, a new call returns at once and its message is
        // not shown or queued.
        if (customMessageDialog != null && customMessageDialog!!.isShowing) {
            return
        }
        customMessageDialog = Dialog(this)
        val binding = RawCustomDialogItemBinding.inflate(LayoutInflater.from(this))
        customMessageDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = customMessageDialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        customMessageDialog!!.setContentView(binding.root)
        customMessageDialog!!.setCancelable(true)
        customMessageDialog!!.setCanceledOnTouchOutside(true)
        binding.txtMessage.text = message
        binding.txtOk.setOnClickListener { customMessageDialog?.dismiss() }
        val displayMetrics =
            this.resources.displayMetrics
        val windowManager =
            this.windowManager
        // getMetrics writes the default display's metrics into the resources' own DisplayMetrics
        // object before its width is read.
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // The dialog takes 80% of the screen width, for example 864 pixels on a 1080-pixel-wide
        // display.
        val width = (displayMetrics.widthPixels * 0.8f).toInt()
        customMessageDialog!!.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        customMessageDialog!!.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        customMessageDialog!!.window!!.setGravity(Gravity.CENTER)
        customMessageDialog!!.show()
    }

    /**
     * Cannot be dismissed by back or an outside touch; OK dismisses it, then calls confirm.onOk.
     */
    fun showSimpleDialog(
        title: String,
        message: String,
        confirm: OnConfirmationDialogClick
    ) {
        // Shares the guard with showCustomDialog, so a simple dialog is skipped while a custom
        // message dialog is open, and the other way round.
        if (customMessageDialog != null && customMessageDialog!!.isShowing) {
            return
        }
        customMessageDialog = Dialog(this)
        val binding = RowSimpleDialogBinding.inflate(LayoutInflater.from(this))
        customMessageDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = customMessageDialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        customMessageDialog!!.setContentView(binding.root)
        customMessageDialog!!.setCancelable(false)
        customMessageDialog!!.setCanceledOnTouchOutside(false)
        binding.txtTitle.text = title
        binding.txtMessage.text = message
        // The dialog closes before onOk runs, so onOk may open another dialog, including another
        // simple dialog, without being blocked by this guard.
        binding.txtOk.setOnClickListener { customMessageDialog?.dismiss(); confirm.onOk() }
        val displayMetrics =
            this.resources.displayMetrics
        val windowManager =
            this.windowManager
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val width = (displayMetrics.widthPixels * 0.8f).toInt()
        customMessageDialog!!.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        customMessageDialog!!.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        customMessageDialog!!.window!!.setGravity(Gravity.CENTER)
        customMessageDialog!!.show()
    }


    fun showRangeDialog(
        context: Context,
        selectionList: ArrayList<String>,
        param: OnSelected<String>
    ) {
        val dialog = Dialog(this)
        val binding = DialogSelectionRangeBinding.inflate(LayoutInflater.from(context))

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // The dialog and the callback are both handed to RangeSelectionListener, so what a row tap
        // does is decided there.
        val adapter =
            RangeSelectionAdapter(selectionList, RangeSelectionListener(dialog, param))
        // Setting size
        val displayMetrics = context.resources.displayMetrics
        val windowManager = this.windowManager
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        binding.recvSeletion.layoutManager = LinearLayoutManager(context)
        binding.recvSeletion.adapter = adapter
        // Width is 65% of the screen, height follows the list content.
        dialog.window!!.setLayout((width * 0.65f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()
    }


    fun showAlertDialog(
        context: Context,
        message: String,
        confirm: OnConfirmationDialogClick
    ) {
        val dialog = Dialog(this)
        val binding = DialogAlertBinding.inflate(LayoutInflater.from(context))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        binding.txtMessage.text = message
        // Cancel calls onCancel before dismissing, while OK dismisses first and then calls onOk,
        // so an onOk that shows a progress dialog or another alert appears after this one closes.
        binding.txtCancel.setOnClickListener {
            confirm.onCancel()
            dialog.dismiss()
        }
        binding.txtOk.setOnClickListener {
            dialog.dismiss()
            confirm.onOk()
        }

        // Setting dialogs
        val displayMetrics = context.resources.displayMetrics
        val windowManager = this.windowManager
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val width = (displayMetrics.widthPixels * 0.8f).toInt()
        dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()
    }

    fun showBottomDialog(context: Context, param: OnSelected<String>) {
        // A full-width dialog anchored to the bottom edge; each preset button sends its amount as
        // a string and closes the dialog.
        val dialog = Dialog(this)
        val binding = BottomTipDialogBinding.inflate(LayoutInflater.from(context))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // An empty amount keeps the dialog open and is still passed back, as "", so the caller
        // can ask for one. The preset buttons send fixed amounts in whole units.
        binding.btnTipStaff.setOnClickListener {
            if ((binding.edtTipAmt.text.toString().length)>0)
            dialog.dismiss()
            param.onSelected(binding.edtTipAmt.text.toString())
        }
        binding.tvOneKd.setOnClickListener {
            dialog.dismiss()
            param.onSelected("1")
        }
        binding.tvTwoKd.setOnClickListener {
            dialog.dismiss()
            param.onSelected("2")
        }
        binding.tvFiveKd.setOnClickListener {
            dialog.dismiss()
            param.onSelected("5")
        }
        // Setting dialogs
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.show()
    }

    fun showPackageDetailDialog(
        context: Context,
        detail: PackageDetails,
        confirm: OnConfirmationDialogClick
    ) {
        val dialog = Dialog(this)
        val binding = DialogPackageDetailBinding.inflate(LayoutInflater.from(context))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        binding.data = detail
        // Expects ServiceTime in the form "dd/MM/yyyy hh:mm a"; the suffix " GMT+0300" supplies
        // the offset, which Z parses, and withOffsetParsed keeps that offset on the result.
        val dateTimeFormatter =
            DateTimeFormat.forPattern("dd/MM/yyyy hh:mm a 'GMT'Z").withLocale(Locale.US)
        // A ServiceTime that does not match the pattern makes parseDateTime throw
        // IllegalArgumentException before the dialog is shown.
        val dt: DateTime =
            dateTimeFormatter.withOffsetParsed().parseDateTime(
                detail.ServiceTime + " GMT+0300"
            )
        val tz = DateTimeZone.forID("Asia/Kuwait")
        val now = DateTime(tz)
        // compareTo compares instants, so the Kuwait zone on now does not change the result; the
        // cancel button becomes visible only when the service time is still in the future,
        // otherwise it keeps the visibility set by the layout.
        val isDateGreater: Boolean = now.compareTo(dt) < 0
        if (isDateGreater) {
            binding.btnCancelBooking.visibility = View.VISIBLE
        }

        // Confirming in the nested alert closes this detail dialog and then calls confirm.onOk;
        // declining leaves the detail dialog open.
        binding.btnCancelBooking.setOnClickListener {
            showAlertDialog(context, getString(R.string.sure_you_want_to_cancel_booking),
                object : OnConfirmationDialogClick {
                    override fun onOk() {
                        dialog.dismiss()
                        confirm.onOk()
                    }

                    override fun onCancel() {

                    }

                })
        }


        // Setting dialogs
        val displayMetrics =
            context.resources.displayMetrics
        val windowManager =
            this.windowManager
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // Takes 90% of the screen width, wider than the other centred dialogs.
        val width = (displayMetrics.widthPixels * 0.9f).toInt()
        dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()
    }


    fun showAreaDialog(
        context: Context, selectionList: ArrayList<Area>,
        selectionDupList: ArrayList<Area>, param: OnSelected<Area>
    ) {
        val dialog = Dialog(this)
        val binding = DialogAreaSelectionBinding.inflate(LayoutInflater.from(context))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // The adapter receives both lists together with the dialog and callback, so filtering and
        // selection are handled by AreaAdapter and AreaSelectionListener.
        val adapter =
            AreaAdapter(selectionList, selectionDupList, AreaSelectionListener(dialog, param))
        // Every edit of the search field goes to AreaFilterWatcher, which holds this adapter and
        // binding.
        binding.edtSearch.addTextChangedListener(AreaFilterWatcher(adapter, binding))
        // Setting size
        val displayMetrics =
            context.resources.displayMetrics
        val windowManager =
            this.windowManager
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        // Both dimensions are 65% of the screen, for example 702 by 1248 pixels on a 1080 by 1920
        // display, so long lists scroll inside a fixed box.
        val height = displayMetrics.heightPixels


        binding.recvSeletion.layoutManager = LinearLayoutManager(context)
        binding.recvSeletion.adapter = adapter
        dialog.window!!.setLayout(
            (width * 0.65f).toInt(),
            (height * 0.65f).toInt()
        )
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()
    }

    fun showSpecialistDialog(context: Context, specialist: Staff) {
        val dialog = Dialog(this)
        val binding = DialogSpecialistBinding.inflate(
            LayoutInflater.from(context)
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // The close icon is the only control that dismisses from inside the dialog; back and
        // outside taps also close it.
        binding.imgCancel.setOnClickListener { dialog.dismiss() }
        // The image address is the server address with imgUrl appended; imgUrl must be a relative
        // path.
        binding.data = specialist
        // The image address is formed as the server address with imgUrl appended; imgUrl must be a
        // relative path.
        Glide.with(
            context
        )
            .load(
                BaseUrl.GLOBAL_URL
                        + specialist.imgUrl
            )
            .into(binding.imgSpecialist)
        // Applies the data binding for the specialist at once, before the dialog is shown.
        binding.executePendingBindings()
        // Setting dialogs
        val displayMetrics = context.resources.displayMetrics
        val windowManager =
            this.windowManager
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val height =
            (displayMetrics.heightPixels * 0.65f).toInt()
        // Full width at the bottom, 65% of the screen height.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.show()
    }

    fun showSizesDialog(
        context: Context,
        arrayList: ArrayList<Sizes>,
        selection: OnSelected<Sizes>
    ) {
        val dialog = Dialog(this)
        val binding = DialogSizesBinding.inflate(LayoutInflater.from(context))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        binding.imgCancel.setOnClickListener { dialog.dismiss() }
        // The selection listener holds both the callback and the dialog, so closing on selection
        // is decided by SizesSelectionListener.
        val adapter =
            SizesAdapter(true, arrayList, SizesSelectionListener(selection, dialog))
        binding.recvSizes.adapter = adapter
        binding.recvSizes.layoutManager = LinearLayoutManager(context)
        // Setting dialogs
        val displayMetrics = context.resources.displayMetrics
        val windowManager =
            this.windowManager
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val height =
            (displayMetrics.heightPixels * 0.8f).toInt()
        // Full width at the bottom, 80% of the screen height.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.show()
    }

    fun showOccasionDialog(
        context: Context, selectionList: ArrayList<Occasion>,
        selectionDupList: ArrayList<Occasion>, param: OnSelected<Occasion>
    ) {
        val dialog = Dialog(this)
        // Reuses the area-selection layout with its search box and list, paired with the occasion
        // adapter and filter watcher.
        val binding = DialogAreaSelectionBinding.inflate(LayoutInflater.from(context))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val adapter = OccasionAdapter(
            selectionList,
            selectionDupList,
            OccasionSelectionListener(dialog, param)
        )
        binding.edtSearch.addTextChangedListener(OccasionFilterWatcher(adapter, binding))
        // Setting size
        val displayMetrics =
            context.resources.displayMetrics
        val windowManager =
            this.windowManager
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels


        binding.recvSeletion.layoutManager = LinearLayoutManager(context)
        binding.recvSeletion.adapter = adapter
        dialog.window!!.setLayout(
            (width * 0.65f).toInt(),
            (height * 0.65f).toInt()
        )
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()
    }

    fun showPackageServiceDialog(
        context: Context, selectionList: ArrayList<PackageDetailDTO>,
        selectionDupList: ArrayList<PackageDetailDTO>, param: OnSelected<PackageDetailDTO>
    ) {
        val dialog = Dialog(this)
        // Same layout and sizing as showAreaDialog, with package-service rows and filtering.
        val binding = DialogAreaSelectionBinding.inflate(LayoutInflater.from(context))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val adapter = PackageServiceAdapter(
            selectionList,
            selectionDupList,
            PackageServiceSelectionListener(dialog, param)
        )
        binding.edtSearch.addTextChangedListener(PackageServiceFilterWatcher(adapter, binding))
        // Setting size
        val displayMetrics =
            context.resources.displayMetrics
        val windowManager =
            this.windowManager
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels


        binding.recvSeletion.layoutManager = LinearLayoutManager(context)
        binding.recvSeletion.adapter = adapter
        dialog.window!!.setLayout(
            (width * 0.65f).toInt(),
            (height * 0.65f).toInt()
        )
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()
    }

    /**
     * Only one progress dialog exists at a time; every network call in this class shows and
     * dismisses it through this field.
     */
    private var progressDialog: Dialog? = null

    fun showProgressDialog(context: Context, cancelable: Boolean = false) {
        // Calls made while the spinner is up return early, so when init starts the cart and
        // profile requests together, the first response to arrive closes the spinner while the
        // other request is still pending.
        if (progressDialog != null && progressDialog!!.isShowing) {
            return
        }
        // Built on the given context rather than on this activity.
        progressDialog = Dialog(context)
        val binding = RawProgressDialogItemBinding.inflate(LayoutInflater.from(context))
        progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressDialog!!.setContentView(binding.root)
        progressDialog!!.setCancelable(cancelable)
        progressDialog!!.setCanceledOnTouchOutside(cancelable)
        val displayMetrics =
            context.resources.displayMetrics
        val windowManager =
            this.windowManager
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        progressDialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        progressDialog!!.window!!.setGravity(Gravity.CENTER)
        progressDialog!!.show()
    }

    fun dismissProgressDialog() {
        try {
            // Exceptions thrown while dismissing are caught and discarded.
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Sends Constants.camera or Constants.gallery to the callback; Cancel, back and outside taps
     * close the dialog without calling it.
     */
    fun showImagePickerDialog(selection: OnSelected<String>) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = ImagePickerDialogBinding.inflate(LayoutInflater.from(this))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        binding.txtCamera.setOnClickListener {
            // The callback runs before dismiss here, unlike in the alert dialogs, so anything it
            // shows appears while this dialog is still closing.
            selection.onSelected(Constants.camera)
            dialog.dismiss()
        }
        binding.txtGallery.setOnClickListener {
            selection.onSelected(Constants.gallery)
            dialog.dismiss()
        }
        binding.txtCancel.setOnClickListener { dialog.dismiss() }
        // Setting dialogs
        val displayMetrics =
            resources.displayMetrics
        val windowManager =
            this.windowManager
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.show()
    }

    private fun getCart(userId: String?, lang: String) {
        // The spinner is shown before the request and is dismissed in both callbacks; the catch
        // only covers exceptions thrown while the request is being made.
        showProgressDialog(this@BaseActivity)
        try {
            // The path segment is "userId/lang", appended to the GetCart endpoint by PHPServices.
            PHPServices().doGet(
                "GetCart", "$userId/$lang",
                object : OnApiResponse<String> {
                    override fun onSuccess(response: Response<JsonObject>) {
                        dismissProgressDialog()
                        // A null body, such as from an HTTP error, dismisses the spinner and
                        // changes nothing else.
                        when (response.body()) {
                            null -> {
                            }
                            else -> if (BaseUrl.URL.isSuccess(
                                    response.body()!!
                                )
                            ) {
                                val gson =
                                    GsonBuilder().setPrettyPrinting().create()
                                val jsonCart =
                                    response.body()?.get("CartItems") as JsonArray
                                // Replaces the shared companion list as a whole, which
                                // bagTotalNetAmount and bagTotalGrossAmount then read.
                                bagArrayList = gson.fromJson(jsonCart,
                                    object : TypeToken<ArrayList<Bag?>?>() {}.type
                                )
                                if (bagArrayList != null) {
                                    // The badge shows the number of cart entries, not the sum of
                                    // their quantities.
                                    setBagCount(bagArrayList!!.size.toString())
                                } else {
                                    setBagCount("0")
                                }
                            } else {
                                // A failed call shows the server message only when getMessage
                                // returns non-null.
                                BaseUrl.URL.getMessage(response.body()!!)?.let {
                                    showCustomDialog(
                                        it
                                    )
                                }
                            }
                        }
                    }

                    // Network failures only close the spinner; the badge keeps its previous value.
                    override fun onFailure(exception: Throwable) {
                        dismissProgressDialog()
                    }
                })
        } catch (e: Exception) {
            PHPServices.printMsg(e)
        }
    }

    private fun getAreaAPI() {
        try {
            // Falls back to "E" as the language code when none is stored.
            var lang = Utils.getLanguage(this)
            if (lang == null) {
                lang = "E"
            }
            // The response is handled by AreaApiCallback.
            PHPServices().doGet("GetAreas", "$lang", AreaApiCallback())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getUserProfileDataAPI() {
        // Unlike getCart, this is public, and ReceiptFragment's back path calls it to refresh the
        // companion userProfileData.
        showProgressDialog(this)
        // The path is "userId/language"; the !! check fails when no user ID is stored.
        PHPServices().doGet(
            "GetUserProfile",
            "${Utils.getUserID(this)!!}/${Utils.getLanguage(this)}",
            object : OnApiResponse<String> {
                override fun onSuccess(response: Response<JsonObject>) {
                    dismissProgressDialog()
                    if (response.body() != null) {
                        val success = BaseUrl.URL.isSuccess(response.body()!!)
                        if (success) {
                            // The whole response body is mapped onto User and stored in the
                            // companion field.
                            userProfileData =
                                gsonPretty.fromJson(
                                    response.body(),
                                    object : TypeToken<User>() {}.type
                                )

                        } else {
                            // An unsuccessful response shows the server message in the shared
                            // message dialog, which is skipped if another message dialog is
                            // already open.
                            showCustomDialog(BaseUrl.URL.getMessage(response.body()!!))

                        }
                    }
                }

                override fun onFailure(exception: Throwable) {
                    dismissProgressDialog()
                }

            })
    }

    override fun onBackPressed() {
        // Without connectivity the press is ignored entirely: the counter does not move and no
        // fragment is popped.
        if (Utils.checkConnectivity(this)) {
            backPressCount += 1
            // During payment the press only asks for confirmation; the order is cancelled and the
            // screen popped only after OK, through cancelOrderApi.
            if (Constants.fromPayment) {
                showAlertDialog(this, getString(R.string.sure_you_want_to_cancel_order),
                    object : OnConfirmationDialogClick {
                        override fun onOk() {
                            cancelOrderApi()
                        }

                        override fun onCancel() {
                        }

                    })
            } else if (Constants.fromThankUScreen) {
                // After the thank-you screen, HomeFragment is added on top with a back-stack entry
                // rather than popping back into the order flow.
                setFullScreen(true, true)
                setToolItems(false, true, true, true)
                showTitle(getString(R.string.home))
                backPressCount = 0
                supportFragmentManager.beginTransaction().add(R.id.frame_main, HomeFragment())
                    .addToBackStack(HomeFragment().javaClass.name).commit()
            } else {
                // Every added fragment is examined, so one press can trigger more than one of
                // these branches when several fragments are attached.
                for (f in supportFragmentManager.fragments) {
                    // Glide attaches SupportRequestManagerFragment for lifecycle tracking; it is
                    // not a screen and is skipped.
                    if (f is SupportRequestManagerFragment) {
                        continue
                    } else {
                        // Covers a lone OrderDetailFragment, such as one opened from a
                        // notification as the root, by adding HomeFragment on top of it.
                        if (f is OrderDetailFragment && supportFragmentManager.fragments.size == 1
                        ) {
                            setFullScreen(true, true)
                            setToolItems(false, true, true, true)
                            showTitle(getString(R.string.home))
                            backPressCount = 0
                            supportFragmentManager.beginTransaction()
                                .add(R.id.frame_main, HomeFragment())
                                .addToBackStack(HomeFragment().javaClass.name).commit()
                        } else if (f is HomeFragment) {
                            // Example trace on Home with an empty back stack: the first press sets
                            // the count to 1 and shows the toast; the second sets it to 2 and
                            // finishes the activity.
                            if (backPressCount >= 2) {
                                finish()
                            } else if (backPressCount == 1 && supportFragmentManager.backStackEntryCount == 0) {
                                // A toast is shown only when Home is the root with nothing stacked
                                // on it.
                                PHPServices.showToast(
                                    this,
                                    getString(R.string.press_back_agian_for_exit)
                                )
                            } else {
                                // Home with back-stack entries on the first press only restores
                                // the toolbar and footer; nothing is popped here.
                                if (backPressCount == 1 && supportFragmentManager.fragments.size >= 0) {
                                    setFullScreen(true, true)
                                    setToolItems(false, true, true, true)
                                }
                            }
                        } else if (f is ReceiptFragment) {
                            // Leaving the receipt pops one entry and refreshes the profile, so the
                            // companion userProfileData reflects the completed order.
                            backPressCount = 0
                            if (supportFragmentManager.backStackEntryCount > 0) {
                                supportFragmentManager.popBackStack()
                                getUserProfileDataAPI()
                            } else {
                                super.onBackPressed()
                            }
                        } else {
                            // The counter was incremented at the top of this method, so on any
                            // other screen this pops one entry, or falls back to the default back
                            // behaviour when nothing is stacked.
                            if (backPressCount >= 1) {
                                backPressCount = 0
                                if (supportFragmentManager.backStackEntryCount > 0) {
                                    supportFragmentManager.popBackStack()
                                } else {
                                    super.onBackPressed()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun cancelOrderApi() {
        try {
            showProgressDialog(this)
            // Posts the stored Constants.orderId to CancelOrder.
            PHPServices().doPost(
                "CancelOrder",
                Constants.orderId,
                object : OnApiResponse<String> {
                    override fun onSuccess(response: Response<JsonObject>) {
                        dismissProgressDialog()
                        if (response.body() != null) {
                            val success = BaseUrl.URL.isSuccess(response.body()!!)
                            if (success) {
                                // Clearing fromPayment and orderId ends the payment confirmation
                                // flow, so later back presses follow the normal branches.
                                Constants.fromPayment = false
                                Constants.orderId = ""
                                PHPServices.printMsg("ORDER CANCELED")
                                backPressCount = 0
                                // Pops one back-stack entry, leaving the payment screen after a
                                // successful cancellation.
                                supportFragmentManager.popBackStack()
                            } else {
                                showCustomDialog(BaseUrl.URL.getMessage(response.body()!!))
                            }
                        }
                    }

                    override fun onFailure(exception: Throwable) {
                        dismissProgressDialog()
                        exception.printStackTrace()
                        PHPServices.printMsg(Unit)
                    }

                })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    companion object {
        /**
         * Companion fields are process-wide: they outlive this activity instance and are read and
         * written by other screens.
         */
        var homeData: Home? = null
        var availableTimeSlotForUser = 0
        /**
         * Set by getUserProfileDataAPI; stays null until a profile load succeeds.
         */
        var userProfileData: User? = null
        /**
         * areaList and areaDupList start empty and are filled elsewhere, for example by the area
         * request's callback.
         */
        var areaList: ArrayList<Area> = ArrayList()
        var areaDupList: ArrayList<Area> = ArrayList()
        var privateEventList: ArrayList<Product> = ArrayList()
        var bundleItemList: ArrayList<Product> = ArrayList()
        var giftVoucherList: ArrayList<Product> = ArrayList()
        /**
         * SimpleDateFormat is not thread-safe, so these shared formatters should be used from one
         * thread at a time.
         */
        val dateDashFormate = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val gsonPretty = GsonBuilder().setPrettyPrinting().create()
        val birthdayFormate = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        /**
         * Starts as an empty list and is replaced wholesale by getCart; it can become null if
         * CartItems deserializes to null.
         */
        var bagArrayList: ArrayList<Bag>? = ArrayList()
        var locationArrayList: ArrayList<Location>? = ArrayList()
    }
}
