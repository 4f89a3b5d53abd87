/*
 * Runs the screen for creating an appointment: the user picks a branch or an address, one or more
 * services, a day on the week calendar and a start slot, then a specialist and slots for each
 * service, and the booking goes either to payment or, for packages, straight to a saved order. All
 * choices gather in one BookService object, while flags in Constants, set by the screen that
 * opened this one, decide in init which entry path runs and are cleared once read. Time slots come
 * once from GetAvailableSlots and are filtered by setTimeSlot for the chosen day before reaching
 * TimeSlotAdapter, whose callback records the start slot. Results from child screens come back
 * through selectServiceUpdate, updateLocationData and an EventBus Intent that carries an address.
 */
package com.pelrino.nailit.ui.booking

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.databinding.FragmentBookingBinding
import com.pelrino.nailit.databinding.RawSpecialistSelectionDialogBinding
import com.pelrino.nailit.interfaces.OnConfirmationDialogClick
import com.pelrino.nailit.interfaces.OnSelectFromMultiple
import com.pelrino.nailit.interfaces.OnSelectMultiple
import com.pelrino.nailit.interfaces.OnSelected
import com.pelrino.nailit.model.Address
import com.pelrino.nailit.model.BookService
import com.pelrino.nailit.model.Location
import com.pelrino.nailit.model.PackageDetailDTO
import com.pelrino.nailit.model.Product
import com.pelrino.nailit.model.Staff_Groups
import com.pelrino.nailit.model.TimeSlot
import com.pelrino.nailit.network.BaseUrl
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.network.PHPServices.Companion.printMsg
import com.pelrino.nailit.ui.adapters.CommonAdapter
import com.pelrino.nailit.ui.adapters.SpecialistTimeSlotAdapter
import com.pelrino.nailit.ui.adapters.TimeSlotAdapter
import com.pelrino.nailit.ui.bag.PaymentFragment
import com.pelrino.nailit.ui.bag.ReceiptFragment
import com.pelrino.nailit.ui.home.HomeFragment
import com.pelrino.nailit.ui.home.ProductListingFragment
import com.pelrino.nailit.ui.location.LocationListFragment
import com.pelrino.nailit.ui.profile.AddressFragment
import com.pelrino.nailit.util.Utils

import java.util.ArrayList
import java.util.Calendar

import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

import retrofit2.Response

/**
 * Implements View.OnClickListener for the five clickable views wired at the end of init. Its
 * EventBus subscription lasts from attach to destroy, so it is longer than the view's lifetime.
 */
class BookingFragment : BaseFragment(), View.OnClickListener {

    private val TAG: String = "BookingFragment"
    lateinit var binding: FragmentBookingBinding
    /**
     * Replaced by a new BookService in init each time the view is created, so choices made on an
     * earlier view are not kept.
     */
    var bookServiceObj: BookService? = null
    var bookingSlotAdapter: SpecialistTimeSlotAdapter? = null
    var selectedServiceAdapter: CommonAdapter? = null
    /**
     * Zero means no package service has been chosen yet. isValid blocks package bookings while it
     * is zero, and savePackageBooking writes the same value into every order line.
     */
    private var packageServiceId:Long=0
    /**
     * The slots shown for the chosen day. setTimeSlot clears and refills it in place and never
     * reassigns it, and slot indices from the adapter callback point into it.
     */
    private var timeSlotsList: ArrayList<TimeSlot> = ArrayList()
    /**
     * The full server list, loaded by getTimeSlots with every entry marked available. setTimeSlot
     * reads from it and never changes it.
     */
    private var availableTimeSlotsList: java.util.ArrayList<TimeSlot>? = ArrayList()
    /**
     * Set to false when entering from a product detail or a rebooking, and back to true when the
     * user picks a date (or a time, for timeSelectedOnce).
     */
    private var dateSelectedOnce=true
    private var timeSelectedOnce=true

    //time slots from the currently selected slot onwards
    private var userAvailableTimeList: ArrayList<TimeSlot> = ArrayList()
    /**
     * Pairs with the unregister in onDestroy. Registering here rather than in onCreateView keeps
     * updateData subscribed while the fragment exists, even when its view is not shown.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Starts as outdoor and changes only when a private-event product arrives from a detail
     * screen. Indoor means a branch from LocationListFragment, outdoor means a user address from
     * AddressFragment, both in onClick and in isValid.
     */
    private var eventType=Constants.outdoorEvent

    /*
    * This will data set on time slot adapter
    * */
    private var timeSlotAdapter: TimeSlotAdapter? = null
    /**
     * Dash form of the chosen day, such as "05-03-" plus the year for day 5 of month 3. It is
     * passed to the specialist dialog. bookServiceObj.selectedDate holds the slash form of the
     * same day.
     */
    private var selectedDate: String = ""

    /*
    * time slots already taken by the other selected services
    * */
    private var bookedTimeSlot : ArrayList<TimeSlot>?= ArrayList()


    /**
     * Calls init on every view creation, so argument handling and the slot request run again each
     * time the view is rebuilt.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBookingBinding.inflate(inflater,container,false)
        init()
        return binding.root
    }

    /**
     * Order matters here: the BookService must exist before getTimeSlots, the entry-path branch
     * fills services before the tab listener is attached, and today's date is stored before any
     * slot filtering can depend on isToday.
     */
    private fun init(){
        getMe().setFullScreen(true, true)
        getMe().setToolItems(false, true, false, false)
        getMe().showTitle(getMe().getString(R.string.create_appointment))
        getMe().setFooterPosition(1)

        // Must come before getTimeSlots, because its response handler reaches setTimeSlot, which
        // dereferences bookServiceObj with !!.
        bookServiceObj = BookService()
        getTimeSlots()



            // At most one entry flag is acted on, checked in this order. The location, detail and
            // rebooking flags are reset once read, so a later rebuild of the view does not replay
            // them.
            arguments?.let { bundle ->
                if (Constants.fromLocationListFragment){
                    Constants.fromLocationListFragment = false
                    // Throws if the argument is missing or is not a Location. Only the name goes
                    // into txtLocationAddress here. The name and full-address rows are filled
                    // later by updateLocationData.
                    bookServiceObj?.selectedLocation = arguments?.get("locationAddress") as Location
                    binding.txtLocationAddress.text = bookServiceObj?.selectedLocation?.name

                }else if (Constants.serviceFromDetail){

                    Constants.serviceFromDetail = false
                    dateSelectedOnce=false
                    timeSelectedOnce=false
                    // The single product from the detail screen replaces any services already in
                    // the list.
                    val selectedProduct = arguments?.get("selectedProduct") as Product

                   bookServiceObj?.selectedServices?.clear()
                   bookServiceObj?.selectedServices?.add(selectedProduct)

                    if (bookServiceObj?.selectedServices != null && bookServiceObj?.selectedServices!!.size>0)
                        setServicesAdapter(bookServiceObj?.selectedServices!!)

                    // For a private event the product's own event type decides whether the
                    // location row asks for a nearby branch or for an address.
                    if (Constants.isPrivateEvent){
                        eventType=selectedProduct.eventType
                        if (eventType==Constants.indoorEvent){
                            binding.txtLocationAddress.text=getString(R.string.plz_select_nearby_location)
                        }else{
                            binding.txtLocationAddress.text=getString(R.string.plz_select_address)
                        }

                    }

                    // Package mode swaps the normal service picker for the package-service picker
                    // and hides the tabs. The picker later reads packageServices from the same
                    // "selectedProduct" argument.
                    if(Constants.isPackage){
                        binding.txtSelectService.text=getString(R.string.select_package_service)
                        binding.laySelectPackageService.visibility= View.VISIBLE
                        binding.laySelectService.visibility= View.GONE
                        binding.layMainTab.visibility=View.GONE
                    }else{
                        binding.laySelectPackageService.visibility= View.GONE
                        binding.laySelectService.visibility= View.VISIBLE
                        binding.layMainTab.visibility=View.VISIBLE
                    }

                }else if(Constants.servicesFromRebooking){

                    // Rebooking passes a whole list of products, which replaces the current
                    // services. Date and time must be chosen again, as in the detail path.
                    Constants.servicesFromRebooking = false
                    dateSelectedOnce=false
                    timeSelectedOnce=false
                    val selectedProducts = arguments?.get("selectedProducts") as java.util.ArrayList<Product>

                    bookServiceObj?.selectedServices?.clear()
                    bookServiceObj?.selectedServices?.addAll(selectedProducts)

                    if (bookServiceObj?.selectedServices != null && bookServiceObj?.selectedServices!!.size>0)
                        setServicesAdapter(bookServiceObj?.selectedServices!!)


                }else if (Constants.serviceFromBundleDetail){

                    // The bundle's services arrive together, and the picker is hidden so that
                    // extra services cannot be added here.
                    val selectedProducts = arguments?.get("selectedProduct") as java.util.ArrayList<Product>

                    bookServiceObj?.selectedServices?.clear()
                    bookServiceObj?.selectedServices?.addAll(selectedProducts)

                    if (bookServiceObj?.selectedServices != null && bookServiceObj?.selectedServices!!.size>0){
                        setServicesAdapter(bookServiceObj?.selectedServices!!)
                        binding.laySelectService.visibility=View.GONE
                    }


                }
            }



        // Tab 0 is a normal booking and tab 1 a private event. Tab 1 is selected before the
        // listener is added, so this first selection does not run resetLocationData and the
        // services from the detail path stay.
        binding.layMainTab.getTabAt(0)?.text = getString(R.string.booking)
        binding.layMainTab.getTabAt(1)?.text = getString(R.string.private_events)
        if(Constants.isPrivateEvent){
            binding.layMainTab.getTabAt(1)?.select()
        }else {
            Constants.isPrivateEvent = false
        }
        binding.layMainTab.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Any tab change clears the bundle flag, shows the service picker again and, through
            // resetLocationData, drops the services, branch and address, because they belong to
            // the mode being left.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null &&tab.position == 0) {
                    Constants.isPrivateEvent = false
                } else if (tab != null &&tab.position == 1) {
                    Constants.isPrivateEvent = true
                    if (eventType==Constants.indoorEvent){
                        binding.txtLocationAddress.text=getString(R.string.plz_select_nearby_location)
                    }else{
                        binding.txtLocationAddress.text=getString(R.string.plz_select_address)
                    }
                }
                Constants.isBundleService = false
                binding.laySelectService.visibility = View.VISIBLE
                resetLocationData()
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }
        })

        // The screen opens on today. isToday is set so that setTimeSlot drops slots that are too
        // close to the current time.
        val cal = Calendar.getInstance()
        selectedDate=BaseActivity.dateDashFormate.format(cal.time)
        bookServiceObj?.isToday=true
        bookServiceObj?.selectedDate=(BaseActivity.birthdayFormate.format(cal.time))

        // Parses the stored slash date back with the same pattern. BaseActivity.birthdayFormate
        // must therefore produce day/month/year in this order, or parseDateTime throws.
        val fmt: DateTimeFormatter = DateTimeFormat.forPattern("dd/MM/yyyy")
        val initialDate: DateTime = fmt.parseDateTime(bookServiceObj?.selectedDate)
        binding.weekCalendar.reset()
        binding.weekCalendar.startDate=(initialDate)
        binding.weekCalendar.selectedDate=(initialDate)
        // Refuses a date change once any service has a specialist and resets the calendar to the
        // stored date, so the date cannot drift from the one the specialists were picked for.
        binding.weekCalendar.setOnDateClickListener { dateTime ->

            val productIsValid = bookServiceObj?.selectedServices?.find {it.selectedSpecialist != null }

                if (productIsValid != null){
                    getMe().showTSnackBar(requireContext(),getString(R.string.change_date_check))

                    try {
                        val fmt: DateTimeFormatter =
                            DateTimeFormat.forPattern("dd/MM/yyyy")
                        val initialDate: DateTime = fmt.parseDateTime(bookServiceObj?.selectedDate)
                        binding.weekCalendar.reset()
                        binding.weekCalendar.startDate=(initialDate)
                        binding.weekCalendar.selectedDate=(initialDate)
                    } catch (e: Exception) {
                        e.printStackTrace().printMsg()
                    }

                }else{
                    dateSelectedOnce=true
                    TAG.printMsg("selected date is:$dateTime")
                    // Pads single digits to two: day 7 becomes "07" and month 3 becomes "03",
                    // giving "07-03-" plus the year in the dash form.
                    var date: String = java.lang.String.valueOf(dateTime.dayOfMonth)
                    date = if (date.length == 1) "0$date" else date
                    var month: String = java.lang.String.valueOf(dateTime.monthOfYear)
                    month = if (month.length == 1) "0$month" else month
                    selectedDate = java.lang.String.format(
                        "%s-%s-%s",
                        date,
                        month,
                        dateTime.year
                    )
                    // Compares against cal, which was captured when init ran, not at click time.
                    // Calendar.MONTH is zero-based, so 1 is added to match Joda's monthOfYear.
                    bookServiceObj?.isToday = cal[Calendar.DATE] == dateTime.dayOfMonth
                            && cal[Calendar.MONTH] + 1 == dateTime.monthOfYear
                            && cal[Calendar.YEAR] == dateTime.year
                    bookServiceObj?.selectedDate = (java.lang.String.format("%s/%s/%s", date, month, dateTime.year))
                    // Filters the loaded slots again for the new day. If the server list has not
                    // arrived yet, it is still empty and the no-slot message is shown.
                    setTimeSlot()
                    TAG.printMsg("selected date format $selectedDate")
                }

        }

        binding.layPlzSelectLocation.setOnClickListener(this)
        binding.btnBookAppointment.setOnClickListener(this)
        binding.laySelectService.setOnClickListener(this)
        binding.imgEditLocation.setOnClickListener(this)
        binding.laySelectPackageService.setOnClickListener(this)

    }

    /**
     * Location row and edit icon: private indoor events go to the branch list, limited to the
     * first service's locations once services exist; private outdoor events go to the address
     * screen; normal bookings either confirm a full reset (edit icon) or open the branch list,
     * limited when services exist.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.lay_plz_select_location, R.id.img_edit_location -> {
                 if(Constants.isPrivateEvent){
                    if (eventType==Constants.indoorEvent && bookServiceObj?.selectedServices.isNullOrEmpty()){
                        Constants.fromBookToLocation = true
                        startFragmentAdd(LocationListFragment())
                    }else if (eventType==Constants.indoorEvent){

                        // Setting fromBookWithLocation makes updateLocationData keep the current
                        // services, because the choice is limited to branches that the first
                        // service lists.
                        Constants.fromBookWithLocation = true
                        val bundle =Bundle()
                        bundle.putIntegerArrayList("selectLocation", bookServiceObj?.selectedServices!![0].locationList)
                        startFragmentAdd(LocationListFragment(),bundle)

                    }else{
                        // The chosen address comes back through the EventBus Intent handled in
                        // updateData, not through updateLocationData.
                        Constants.fromPvtServiceToAddress= true
                        startFragmentAdd(AddressFragment())
                    }
                }else if (v.id == R.id.img_edit_location) {
                     // Confirmation is needed because this path leaves fromBookWithLocation false,
                     // so updateLocationData clears every selected service once a branch is
                     // picked.
                     getMe().showAlertDialog(requireContext(), getString(R.string.select_new_location_will_remove_all_selected_service), object :OnConfirmationDialogClick{
                         override fun onOk() {
                             Constants.fromBookWithLocation = false
                             Constants.fromBookToLocation = true
                             startFragmentAdd(LocationListFragment())
                         }

                         override fun onCancel() {
                         }
                     })
                 }else {
                     // Only the first service's locationList is sent, so the branch list is
                     // limited by that one service alone.
                     if (bookServiceObj?.selectedServices != null && bookServiceObj?.selectedServices!!.size>0)
                     {
                         Constants.fromBookWithLocation = true
                         val bundle =Bundle()
                         bundle.putIntegerArrayList("selectLocation", bookServiceObj?.selectedServices!![0].locationList)
                         startFragmentAdd(LocationListFragment(),bundle)
                     }
                     else{

                         Constants.fromBookToLocation = true
                         startFragmentAdd(LocationListFragment())
                     }
                 }
            }
            // After validation, every service without slots gets the screen's start slot, every
            // service gets the chosen date, and members receive their level discount on normal
            // bookings only.
            R.id.btn_book_appointment -> {
                Utils.hideSoftKeyboard(getMe())
                if (isValid()) {

                    val levelDiscountPercent = BaseActivity.userProfileData?.levelDiscountPercent


                    if (bookServiceObj?.selectedServices != null && bookServiceObj?.selectedServices!!.size>0) {
                        var i = 0
                        while (i<bookServiceObj?.selectedServices!!.size){
                            // A null list is matched too. For it, the safe-call add does nothing,
                            // but selectedTime is still set to the start slot.
                            if (bookServiceObj?.selectedServices!![i].selectedTimeList==null || bookServiceObj?.selectedServices!![i].selectedTimeList?.size==0){
                                bookServiceObj?.selectedServices!![i].selectedTimeList?.add(bookServiceObj?.selectedTimeSlot!!)
                                bookServiceObj?.selectedServices!![i].selectedTime=bookServiceObj?.selectedTimeSlot!!
                            }
                            bookServiceObj?.selectedServices!![i].selectedDate=bookServiceObj?.selectedDate
                            if(levelDiscountPercent!=null && levelDiscountPercent!=0.0 && !Constants.isPrivateEvent){
                                // Percent of the line's gross amount: a level discount of 10 on a
                                // lineGrossAmount of 25.0 gives discAmount 2.5.
                                bookServiceObj?.selectedServices!![i].discAmount = levelDiscountPercent!!*(bookServiceObj?.selectedServices!![i].lineGrossAmount)/100
                            }
                            i++
                        }
                    }

                    // Package bookings skip payment and are saved as an order right away. Other
                    // bookings pass the whole BookService to PaymentFragment.
                    if (Constants.isPackage){
                        savePackageBooking(bookServiceObj!!)
                    }else{
                        //to payment page
                        val bundle = Bundle()
                        bundle.putSerializable("serviceDataObj", bookServiceObj)
                        bundle.putInt(Constants.getItemType,Constants.serviceTypeId)
                        Constants.fromBookServiceToPayment = true
                        startFragmentAdd(PaymentFragment(),bundle)
                    }
                }
            }
            R.id.lay_select_service -> {

                // Private events can pick services before a place is chosen. Normal bookings need
                // a branch first, and its locationId goes to the listing along with the services
                // already chosen.
                if(Constants.isPrivateEvent){
                    Constants.fromPvtBookForServiceSelection = true
                    val bundle = Bundle()
                    bundle.putInt("getItemFor", Constants.serviceTypeId)
                    bundle.putSerializable("serviceGroup", Product().apply { id = 0 })
                    bundle.putSerializable("selectedServices", bookServiceObj?.selectedServices)
                    startFragmentAdd(ProductListingFragment(),bundle)
                }
                else
                {
                    if (bookServiceObj?.selectedLocation==null){
                        getMe().showTSnackBar(requireContext(), getString(R.string.plz_select_appointment_location))
                    }else{
                        Constants.fromBookingForServiceSelection = true
                        Constants.isPrivateEvent = false
                        val bundle = Bundle()
                        bundle.putInt("getItemFor", Constants.serviceTypeId)
                        bundle.putSerializable("serviceGroup", Product().apply { id = 0 })
                        bundle.putInt("selectedLocation", bookServiceObj?.selectedLocation?.locationId!!)
                        bundle.putSerializable("selectedServices", bookServiceObj?.selectedServices)
                        startFragmentAdd(ProductListingFragment(),bundle)
                    }

                }
            }
            // Opens the package's service list and stores the chosen item's id in packageServiceId
            // and its name in the row, which the package check in isValid needs.
            R.id.lay_select_package_service -> {

                //show package services selection dialog
                val proData= arguments?.get("selectedProduct") as Product
                getMe().showPackageServiceDialog(requireContext() ,
                    ArrayList(proData.packageServices),
                    proData.packageServices,object :OnSelected<PackageDetailDTO>{
                    override fun onSelected(t: PackageDetailDTO) {

                        binding.txtPackageServices.text = t.itemName
                        packageServiceId = t.itemId
                    }
                })


            }
        }
    }

    /**
     * Runs the checks in order and shows a snackbar for the first one that fails. Private events
     * return early and skip the package, specialist and slot checks. Branches that only show a
     * snackbar fall through to the final return false.
     */
    private fun isValid(): Boolean {


        // A missing start slot fails every mode before any other check.
        if (bookServiceObj?.selectedTimeSlot == null) {
            getMe().showTSnackBar(requireContext(), getString(R.string.plz_select_timeslot))
        } else if (Constants.isPrivateEvent) {

            // An indoor private event needs a branch, an outdoor one needs an address, and either
            // one needs at least one service.
            if((eventType==Constants.indoorEvent && bookServiceObj?.selectedLocation==null)){
                getMe().showTSnackBar(requireContext(), getString(R.string.plz_select_appointment_location))
                return false
            }else if(eventType==Constants.outdoorEvent && bookServiceObj?.selectedAddress==null){
                getMe().showTSnackBar(requireContext(), getString(R.string.plz_select_appointment_address))
                return false
            }else if(bookServiceObj?.selectedServices.isNullOrEmpty()){
                getMe().showTSnackBar(requireContext(), getString(R.string.plz_select_service))
                return false
            }
            else {
                return true
            }
        } else if (!Constants.isPrivateEvent && bookServiceObj?.selectedLocation == null) {
            getMe().showTSnackBar(
                requireContext(), getString(R.string.plz_select_appointment_location)
            )
        } else if (bookServiceObj!!.selectedServices!!.size <= 0) {
            getMe().showTSnackBar(requireContext(), getString(R.string.plz_select_service))
        } else if(Constants.isPackage &&  packageServiceId==0L){
            //check package service must selected in case of package
            getMe().showTSnackBar(requireContext(), getString(R.string.plz_select_package_service))
        }else if(bookServiceObj!!.selectedServices!!.size>0 && !Constants.isPrivateEvent){
            // Checks every service instead of stopping at the first problem, joining one line per
            // problem so that one snackbar lists them all.
            var validate = true
            val msg = StringBuilder()
            for (service in bookServiceObj?.selectedServices!!) {
                // A missing specialist is reported first. A service whose selectedTimeList is null
                // passes the slot check, and the booking handler fills it from the start slot.
                if (service.selectedSpecialist == null) {
                    msg.append("Select Specialist for " + service.name + " Service")
                    msg.append('\n')
                    validate=false

                } else if (service.selectedTimeList!=null && service.selectedTimeList!!.size==0) {
                    msg.append("Select Time Slots for " + service.name + " Service")
                    msg.append('\n')
                    validate=false
                }
            }
            if (!validate ) {
                getMe().showTSnackBar(requireContext(), msg.toString())
            }
            return validate
        } else {
            return true
        }


        // Reached by the branches above that only show a snackbar.
        return false
    }



    /**
     * loads the available time slots
     * and displays them on the recycler view
     * */
    private fun getTimeSlots() {
        // Both callbacks dismiss the progress dialog. On a failure nothing else happens and the
        // slot list stays empty.
        getMe().showProgressDialog(requireContext())
        PHPServices().doGet("GetAvailableSlots", Utils.getLanguage(requireContext())!!,object :PHPServices.OnApiResponse<String> {
            override fun onSuccess(response: Response<JsonObject>) {
                getMe().dismissProgressDialog()
                if (response.body() != null) {
                    val jsonObject = response.body()
                    if (jsonObject != null) {
                        // The success flag inside the body is checked separately from HTTP
                        // success. If it is false, the server's message is shown and no slots are
                        // loaded.
                        if (BaseUrl.URL.isSuccess(jsonObject)) {
                            val gson = GsonBuilder().setPrettyPrinting().create()
                            // TypeToken keeps the generic element type, so Gson builds TimeSlot
                            // objects rather than plain maps.
                            val type = object : TypeToken<ArrayList<TimeSlot>>() {}.type
                            availableTimeSlotsList = gson.fromJson<ArrayList<TimeSlot>>(
                                jsonObject["TimeFrames"] as JsonArray, type
                            )

                            // An empty list skips setTimeSlot, so the no-slot message only appears
                            // once a date is clicked.
                            if (availableTimeSlotsList!=null && availableTimeSlotsList!!.size>0){
                                for (i in 0 until availableTimeSlotsList!!.size){
                                    availableTimeSlotsList!![i].isAvailable=true
                                }
                                setTimeSlot()
                            }

                        } else {
                            getMe().showCustomDialog(BaseUrl.URL.getMessage(jsonObject))
                        }
                    }
                }
            }

            override fun onFailure(exception: Throwable) {
                getMe().dismissProgressDialog()
            }
        })

    }


    /**
     * Builds the list for the chosen day: on today only slots at least one hour ahead of now are
     * kept, on other days all of them. It then either updates the existing adapter or creates it
     * with the selection callback.
     */
    fun setTimeSlot(){

        var calendar=Calendar.getInstance()
        // Cut-off is now plus one hour. Setting HOUR_OF_DAY past 23 rolls into the next day,
        // because Calendar is lenient by default.
        calendar[Calendar.HOUR_OF_DAY] = calendar[Calendar.HOUR_OF_DAY] + 1

        // Keeps today's date, seconds and milliseconds, and only its hour and minute are
        // overwritten for each slot.
        var calendarToday=Calendar.getInstance()

        if (bookServiceObj!!.isToday) {
            timeSlotsList.clear()
            for (i in 0 until availableTimeSlotsList!!.size) {

                // Expects tFrameName to look like "hh:mm AM": the hour is the text before ":", the
                // minute is characters 3 to 4, and the suffix is after the space.
                var hour=availableTimeSlotsList!!.get(i).tFrameName?.substringBefore(":")
                var minute=availableTimeSlotsList!!.get(i).tFrameName?.substring(3,5)


                // Converts to 24-hour time: "02:30 PM" gives hour 14, and "12:15 PM" stays 12. If
                // now is 13:40, the cut-off is 14:40, so 02:30 PM is dropped and 03:00 PM is kept.
                if (availableTimeSlotsList!!.get(i).tFrameName?.substringAfter(" ")=="PM" && hour!="12"){
                    calendarToday[Calendar.HOUR_OF_DAY]=hour!!.toInt()+12

                }else{
                    calendarToday[Calendar.HOUR_OF_DAY]=hour!!.toInt()
                }

                calendarToday[Calendar.MINUTE] = minute!!.toInt()
                if (calendar.timeInMillis<=calendarToday.timeInMillis)
                {
                    timeSlotsList.add(availableTimeSlotsList!![i])
                }
            }
        } else {
            timeSlotsList.clear()
            timeSlotsList.addAll(availableTimeSlotsList!!)
        }

        // Tells the adapter whether any service is selected yet. selectedServices must not be
        // null, or the !! throws.
        var isServicesAdded:Boolean = bookServiceObj?.selectedServices?.size!! >0

        // The adapter is created only once, on the first call with a non-empty list. Later calls
        // only pass it the refilled list and the services flag.
        if (timeSlotAdapter!=null){
            isServicesAdded = bookServiceObj?.selectedServices?.size!! >0
            binding.txtSlotAvailability.visibility=View.GONE
            timeSlotAdapter?.updateList(timeSlotsList, isServicesAdded)
        }else{
            if (timeSlotsList!=null && timeSlotsList.size>0){
                binding.txtSlotAvailability.visibility = View.GONE
                binding.layAvailableSlots.visibility = View.VISIBLE
               timeSlotAdapter = TimeSlotAdapter(timeSlotsList, object :
                    OnSelectFromMultiple<String, Int> {
                    // The adapter reports either a tap on a free slot or a tap on a slot that is
                    // not available.
                    override fun onSelectFromMultiple(str: String, t: Int) {
                        if (str == Constants.selectedTimeSlot) {

                            // Changing the start slot is refused once any service has a
                            // specialist, because that specialist was chosen for the current
                            // start.
                            val productIsValid = bookServiceObj?.selectedServices?.find {it.selectedSpecialist != null }

                            if (productIsValid != null){
                                getMe().showTSnackBar(requireContext(),getString(R.string.change_time_check))
                            }else{


                                timeSelectedOnce=true
                                bookServiceObj?.selectedTimeSlot=timeSlotsList[t]
                                // Counts the slots at or after the chosen start and collects them.
                                // With 10:00, 10:30 and 11:00 shown, choosing 10:30 gives a count
                                // of 2 and the list 10:30, 11:00.
                                BaseActivity.availableTimeSlotForUser=0
                                userAvailableTimeList.clear()
                                val calendar=getMe().getCalendarFromTimeFrame(timeSlotsList[t].tFrameName!!)
                                for (i in timeSlotsList.indices){

                                    // Calendar.compareTo compares instants, so >= 0 keeps the
                                    // chosen slot itself and every later one.
                                    if(getMe().getCalendarFromTimeFrame(timeSlotsList[i].tFrameName!!)
                                            .compareTo(calendar)>=0){

                                        BaseActivity.availableTimeSlotForUser=BaseActivity.availableTimeSlotForUser+1
                                        userAvailableTimeList.add(timeSlotsList[i])
                                    }

                                }


                                isServicesAdded = bookServiceObj?.selectedServices?.size!! >0
                                timeSlotAdapter?.updateServiceAdded(isServicesAdded)
                            }

                        } else if (str == Constants.showTimeNotAvail) {
                            getMe().showCustomDialog(getString(R.string.this_time_slot_not_available))
                        }
                    }
                },isServicesAdded)

                // The time-slot RecyclerView is only given its adapter on this first build, which
                // happens once slots exist.
                binding.recvTimeSlots.adapter = timeSlotAdapter
            }else{
                binding.txtSlotAvailability.text=getString(R.string.no_time_slot_available)
                binding.txtSlotAvailability.visibility=View.VISIBLE
                binding.layAvailableSlots.visibility=View.GONE
            }
        }


    }

    /**
     * Accessor pair for bookedTimeSlot. The specialist flow fills the list and reads it back
     * through the getter.
     */
    fun getBookedTimeSlot(): ArrayList<TimeSlot>? {
        return bookedTimeSlot
    }

    fun setBookedTimeSlot(bookedTimeSlot: ArrayList<TimeSlot>?) {
        this.bookedTimeSlot = bookedTimeSlot
    }

    /**
     * Builds a new CommonAdapter over the given list each time it is called. With no context the
     * adapter becomes null and the RecyclerView is left without one. The callback handles
     * "selectSpecialist" and "deleteService" for the row at itemPosition.
     */
    private fun setServicesAdapter(servicesArrayList: ArrayList<Product>) {
        binding.recvSelectedServices.visibility=View.VISIBLE
        val context = getContext()
        selectedServiceAdapter = if (context == null) {
            null
        } else {
            CommonAdapter(
                "forBookServSelected",servicesArrayList,
                 object : OnSelectMultiple<String, Int, Boolean> {
                  override fun onSelectFromMultiple(strValue: String, itemPosition: Int) {
                    if(strValue=="selectSpecialist"){
                        // Does nothing when the home data has no specialists, with no message
                        // shown.
                        if (BaseActivity.homeData?.specialistList != null && BaseActivity.homeData?.specialistList!!.size>0){
                                var locationSpecialists = ArrayList<Product>()
                            BaseActivity.homeData?.specialistList!!.size.printMsg()
                                for (specialist in BaseActivity.homeData?.specialistList!!){

                                    //filter on location
                                        if (specialist.locationId==bookServiceObj?.selectedLocation?.locationId){
                                            // Keeps specialists at the selected branch who have a
                                            // staff group whose group_Id equals the service's
                                            // subGroupId.
                                            specialist.staffGroups.find { it.group_Id==servicesArrayList[itemPosition].subGroupId }?.let {
                                                locationSpecialists.add(specialist)
                                            }
                                        }

                                }


                            locationSpecialists.size.printMsg()

                            if (locationSpecialists.size>0)
                            {

                                // Refilled from the slots every other service has already chosen,
                                // leaving out the service being edited, so its own earlier choice
                                // does not block it.
                                bookedTimeSlot?.clear()
                                for (i in servicesArrayList.indices){
                                    if (itemPosition!=i){
                                        if (servicesArrayList[i].selectedTimeList!=null && servicesArrayList[i].selectedTimeList!!.size>0)
                                            bookedTimeSlot?.addAll(servicesArrayList[i].selectedTimeList!!)
                                    }
                                }

                                // The dialog needs the screen's start slot. Without one, only a
                                // message is shown.
                                if (bookServiceObj?.selectedTimeSlot!=null){
                                    showSpecialistSelectionDialog(
                                        requireContext(),
                                        locationSpecialists,
                                        getBookedTimeSlot()!!,
                                        servicesArrayList[itemPosition],
                                        bookServiceObj?.selectedTimeSlot!!,
                                        selectedDate,
                                        object : OnSelected<Product> {
                                            override fun onSelected(t: Product) {
                                                        if (t!=null)
                                                        {
                                                            // A specialist flagged closedCheck is rejected and
                                                            // the service's specialist is cleared. Otherwise the
                                                            // specialist is stored, the old selectedTime is
                                                            // dropped and the list is redrawn.
                                                            if(t.closedCheck){
                                                                getMe().showCustomDialog(getString(R.string.this_time_slot_closed_for_specialist))
                                                                servicesArrayList[itemPosition].selectedSpecialist=null
                                                            }else{
                                                                servicesArrayList[itemPosition].selectedSpecialist=t
                                                                servicesArrayList[itemPosition].selectedTime=null
                                                                setServicesAdapter(servicesArrayList)
                                                                selectedServiceAdapter?.notifyDataSetChanged()
                                                            }
                                                        }
                                            }
                                        },

                                        object : OnSelected<ArrayList<TimeSlot>> {
                                            override fun onSelected(t: ArrayList<TimeSlot>) {
                                                // Stores the slots chosen in the dialog on this
                                                // service. The booking handler then leaves them as
                                                // they are instead of using the start slot.
                                                servicesArrayList[itemPosition].selectedTimeList=t
                                            }
                                        }
                                    )
                                }else{
                                    getMe().showCustomDialog(getString(R.string.plz_select_timeslot))
                                }
                            }else{
                                getMe().showCustomDialog(getString(R.string.no_specialist_available_on_this_location))
                            }
                        }

                    }else if(strValue=="deleteService"){

                        getMe().showAlertDialog(requireContext(), getString(R.string.are_you_sure_you_want_to_remove_this_service),object :OnConfirmationDialogClick{
                            override fun onOk() {
                                // Removes the service from the shared list and builds a new
                                // adapter over it, so positions reported by later taps match the
                                // shortened list.
                                servicesArrayList.removeAt(itemPosition)
                                setServicesAdapter(servicesArrayList)
                                selectedServiceAdapter?.notifyDataSetChanged()
                            }

                            override fun onCancel() {

                            }

                        })

                    }


                  }
                }, context
            )
        }
        binding.recvSelectedServices.adapter = selectedServiceAdapter
    }

    /**
     * Called with the listing screen's result. It replaces the service list, rebuilds the adapter
     * when the list has entries, and restores the title and toolbar that the child screen changed.
     */
    fun selectServiceUpdate(proData:java.util.ArrayList<Product>){
        bookServiceObj?.selectedServices=proData
        if (bookServiceObj?.selectedServices != null && bookServiceObj?.selectedServices!!.size>0)
            setServicesAdapter(bookServiceObj?.selectedServices!!)

        binding.executePendingBindings()
        getMe().showTitle(getString(R.string.create_appointment))
        getMe().setToolItems(false, true, false, false)
    }
    /**
     * Called with the branch chosen in LocationListFragment. It shows the branch's name and
     * address and keeps the services only on the limited path, whose flag is cleared here so it
     * applies once.
     */
    fun updateLocationData(locationData: Location) {

        bookServiceObj?.selectedLocation = locationData
        binding.layPlzSelectLocation.visibility = View.GONE
        binding.layLocationAddress.visibility = View.VISIBLE
        binding.txtLocationName.text = bookServiceObj?.selectedLocation!!.name
        binding.txtFullAddress.text = bookServiceObj?.selectedLocation!!.address
        binding.executePendingBindings()

        if(Constants.fromBookWithLocation){
            Constants.fromBookWithLocation = false
        }else {
            //if user select another location then cleared all service added in adapter
            bookServiceObj?.selectedServices?.clear()
            selectedServiceAdapter?.notifyDataSetChanged()
        }
        getMe().showTitle(getString(R.string.create_appointment))
        getMe().setToolItems(false, true, false, false)
    }

    /**
     * EventBus delivers on the posting thread by default, and this method changes views, so it
     * must be posted from the main thread. Only the addressSelection action is handled.
     */
    @Subscribe
    fun updateData(intent: Intent) {
        if (intent.action == Constants.addressSelection) {
            // The address arrives as a Serializable extra and is kept as selectedAddress, which
            // the outdoor check in isValid needs.
            val address: Address = intent.getSerializableExtra(Constants.selectedAddress) as Address
            bookServiceObj?.selectedAddress = address
            binding.layLocationAddress.visibility = View.VISIBLE
            binding.layPlzSelectLocation.visibility = View.GONE
            binding.txtLocationName.text=bookServiceObj?.selectedAddress!!.addressName
            binding.txtFullAddress.text=convertAddressSingleLine(bookServiceObj?.selectedAddress!!)
        }
    }

    /**
     * reset location Data
     */
    fun resetLocationData(){
        // Clears both text rows and shows the "select location" prompt again. The services go too,
        // since they were chosen for the old place.
        binding.txtLocationName.text = ""
        binding.txtFullAddress.text = ""
        binding.layPlzSelectLocation.visibility = View.VISIBLE
        binding.layLocationAddress.visibility = View.GONE
        bookServiceObj?.selectedServices?.clear()
        selectedServiceAdapter?.notifyDataSetChanged()

        // The location row is emptied on either tab, so neither the branch nor the address stays.
        bookServiceObj?.selectedLocation=null
        bookServiceObj?.selectedAddress=null
        binding.executePendingBindings()
    }

    /**
     * Shows a centred dialog with a horizontal list of specialists. The service's current
     * specialist is marked and scrolled to, and taps go to SpecialistSelectionListener, which
     * receives the booked slots, the start slot, the date, the service and both callbacks.
     */
    fun showSpecialistSelectionDialog(
        context: Context,
        specialists: ArrayList<Product>,
        bookedTimeSlot: ArrayList<TimeSlot>,
        selectedProduct: Product,
        availableSlot: TimeSlot,
        selectedDate: String,
        selectionSpecialist: OnSelected<Product>,
        selectTimeSlot: OnSelected<ArrayList<TimeSlot>>
    ) {

        // dialog for choosing a specialist
        val dialog = Dialog(context)
        val mBinding = RawSpecialistSelectionDialogBinding.inflate(
            LayoutInflater.from(context)
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(mBinding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // Shared with SpecialistSelectionListener. Done closes the dialog only once this list has
        // at least one entry, while tapping outside or back still closes it.
        val selectedTSlot: ArrayList<TimeSlot> = ArrayList()

        if (specialists.size>0){
            mBinding.recvSpecialist.visibility=View.VISIBLE

            // Stays -1 when the service has no specialist or the specialist is not in this list,
            // and then no scroll happens.
            var pos = -1
            // Clears every isSelected flag first, because the same specialist objects are shared
            // between services and may still be marked from an earlier dialog.
            for (s in specialists.indices){
                specialists[s].isSelected=false
                if (selectedProduct.selectedSpecialist!=null){
                    if (specialists[s].id == selectedProduct.selectedSpecialist!!.id){
                        specialists[s].isSelected=true
                        pos = s
                    }

                }else{
                        specialists[s].isSelected=false
                }
            }
            mBinding.recvSpecialist.adapter = CommonAdapter(
                "forSpecialistBooking",specialists, SpecialistSelectionListener(this, context, specialists, selectedDate, Ref.ObjectRef(),
                    bookedTimeSlot, selectedProduct, mBinding, selectedTSlot, selectTimeSlot, selectionSpecialist, availableSlot),context
            )
            mBinding.recvSpecialist.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            if (pos!=-1){
                (mBinding.recvSpecialist.layoutManager as LinearLayoutManager).scrollToPosition(pos)
            }

        }else{
            mBinding.recvSpecialist.visibility=View.GONE
        }

        mBinding.txtDone.setOnClickListener {

            if (selectedTSlot.size > 0) {
                dialog.dismiss()

            }
        }

        //for dynamic width of dialog
        val displayMetrics = resources.displayMetrics
        (activity?.windowManager)?.defaultDisplay?.getMetrics(displayMetrics)
        // Sets the dialog to 95 percent of the screen width: a 1080-pixel-wide display gives 1026.
        val width = (displayMetrics.widthPixels * 0.95f).toInt()
        dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        //set dialog gravity center
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()
    }



    /**
     * Keeps the staff groups whose group_Id equals the parentGroupId of any selected service. With
     * groups 3 and 5 and one service whose parentGroupId is 5, only group 5 is kept.
     */
    fun List<Staff_Groups>.filterSpecialistByServiceGroup(selectedServices:List<Product>)=
        this.filter { selectedServices.any { i -> i.parentGroupId == it.group_Id } }


    /**
     * Checks that the slots from currentSlotPos through currentSlotPos + slotReq
     * follow each other at the service slot interval
     *
     * @param currentSlotPos current slot position
     * @param slotReq number of slot required by service
     * @param timeArrayList timeslot list
     */
    internal fun checkConsecutiveSlots(
        currentSlotPos: Int,
        slotReq: Int,
        timeArrayList: ArrayList<TimeSlot>
    ): Boolean {
        // Walks from currentSlotPos to currentSlotPos + slotReq inclusive, so slotReq + 1 slots
        // are checked. Each must fall exactly Constants.serviceSlotTime minutes after the one
        // before: with 30-minute steps, a start of 10:00 and slotReq 2 need 10:30 and 11:00 next.
        var isAvailable = true
        // An index past the end of the list throws here. The exception is logged and whatever
        // isAvailable held at that point is returned.
        try {
            var slotTime =
                getMe().getCalendarFromTimeFrame(timeArrayList[currentSlotPos].tFrameName!!)

            for (i in currentSlotPos..slotReq + currentSlotPos) {

                if (i != currentSlotPos) {
                    val nextSlotTime =
                        getMe().getCalendarFromTimeFrame(timeArrayList[i].tFrameName!!)
                    // slotTime keeps growing by one interval per step, so each slot is compared
                    // with the start plus i times the interval, not with its neighbour's listed
                    // time.
                    slotTime.add(Calendar.MINUTE, Constants.serviceSlotTime)

                    if (nextSlotTime.timeInMillis != slotTime.timeInMillis)
                        isAvailable = false
                }
            }
        } catch (e: java.lang.Exception) {
            "In Time Slot Adapter".printMsg(e.toString())
        }

        return isAvailable
    }

    /**
     * Posts the package booking to SaveOrder with every amount and charge set to zero. On success
     * the order id is stored in Constants, package mode ends, and the receipt opens through
     * startFragmentReplaceClear with HomeFragment.
     */
    private fun savePackageBooking(bookService: BookService) {
        getMe().showProgressDialog(requireContext())
        val bodyData = JsonObject()
        bodyData.addProperty("DeliveryCharges",0)
        bodyData.addProperty("Redeem_Points", 0)
        bodyData.addProperty("Redeem_Amount", 0)
        bodyData.addProperty("Promotion_Id", 0)
        bodyData.addProperty("Promo_Code","")
        bodyData.addProperty("POS_Promotion_Id",0)

        // The name comes from Utils, while the other identity fields come from the cached profile.
        // A missing profile sends these as JSON nulls.
        bodyData.addProperty("UserId", Utils.getUserID(requireContext()))
        bodyData.addProperty("FirstName", Utils.getUserName(requireContext()))
        bodyData.addProperty("SecondName", BaseActivity.userProfileData?.secondName)
        bodyData.addProperty("LastName", BaseActivity.userProfileData?.lastName)
        bodyData.addProperty("Mobile", BaseActivity.userProfileData?.mobile)
        bodyData.addProperty("Email", BaseActivity.userProfileData?.email)

        var OrderDetails = JsonArray()

        // A newly built Address, so every address field is sent with that class's default values.
        val address=Address()
        bodyData.addProperty("Tip", 0)
        bodyData.addProperty("UserAddressId", address.userAddressId)
        bodyData.addProperty("Appartment", address.apartment)
        bodyData.addProperty("AreaId", address.areaId)
        bodyData.addProperty("Avenue", address.avenue)
        bodyData.addProperty("Block", address.block)
        bodyData.addProperty("Building", address.building)
        bodyData.addProperty("Floor", address.floor)
        bodyData.addProperty("Street", address.street)
        bodyData.addProperty("HouseNo",address.houseNo)
        bodyData.addProperty("ExtraDirection",address.extraDirection)
        bodyData.addProperty("POS_Location_Id", bookService.selectedLocation?.locationId)
        bodyData.addProperty("Order_Type", 2)
        bodyData.addProperty("Payment_Type_Id",1)

        // With no services, neither Gross_Amount nor Net_Amount is added and OrderDetails is sent
        // empty.
        if(bookService.selectedServices!=null && bookService.selectedServices!!.size>0){
            bodyData.addProperty("Gross_Amount", 0)
            bodyData.addProperty("Net_Amount", 0)

            // One order line per service with quantity 1 and zero amounts. Each line carries the
            // same packageServiceId and the slot ids that service holds.
            for (i in bookService.selectedServices!!.indices){
                var orderDetail = JsonObject()
                orderDetail.addProperty("Prod_Id", bookService.selectedServices!![i].id)
                orderDetail.addProperty("Qty", 1)
                orderDetail.addProperty("Rate", 0)
                orderDetail.addProperty("Amount", 0)
                orderDetail.addProperty("Discount_Amount", 0)
                orderDetail.addProperty("Net_Amount", 0)
                orderDetail.addProperty("Promotion_Id",bookService.selectedServices!![i].promotionId)
                orderDetail.addProperty("Promo_Code",bookService.selectedServices!![i].promoCode)
                orderDetail.addProperty("Staff_Id", bookService.selectedServices!![i].selectedSpecialist?.id)
                orderDetail.addProperty("Size_Id", bookService.selectedServices!![i].selectServiceSizeId)

                orderDetail.addProperty("Package_Id", bookService.selectedServices!![i].packageId)
                orderDetail.addProperty("Package_Service_Id", packageServiceId)


                //add timeSlot ids
                        val tslotJsonArray = JsonArray()
                        if (bookService.selectedServices!![i].selectedTimeList!=null
                            &&bookService.selectedServices!![i].selectedTimeList!!.size>0) {
                            for (j in 0 until bookService.selectedServices!![i].selectedTimeList!!.size) {

                                tslotJsonArray.add(
                                    bookService.selectedServices!![i].selectedTimeList!![j].tFrameId
                                )
                            }
                        }
                        // Added even when empty, so the key is always present, which may matter to
                        // the server.
                        orderDetail.add("TimeFrame_Ids", tslotJsonArray)
                // Sends the slash form of the date, not the dash form used by the specialist
                // dialog.
                orderDetail.addProperty("Appointment_Date", bookService.selectedDate)
                orderDetail.addProperty("POS_Promotion_Id", bookService.selectedServices!![i].posPromotionId)
                OrderDetails.add(orderDetail)
            }
        }

        bodyData.add("OrderDetails", OrderDetails)
        "OrderDetail".printMsg(bodyData)
        PHPServices().doPost("SaveOrder", bodyData,object :PHPServices.OnApiResponse<String> {
            override fun onSuccess(response: Response<JsonObject>) {
                getMe().dismissProgressDialog()
                if (response.body() != null) {
                    val jsonObject = response.body()
                    if (jsonObject != null) {

                        if (BaseUrl.URL.isSuccess(jsonObject)) {
                            "order saved".printMsg()
                            // Kept in Constants and also passed to the receipt as paymentOrderId.
                            Constants.orderId = jsonObject["OrderId"].asString
                            Constants.isPackage=false
                            var bundle=Bundle()
                            bundle.putInt("getItemFor", Constants.serviceTypeId)
                            bundle.putString("paymentOrderId", Constants.orderId)
                            startFragmentReplaceClear(ReceiptFragment().apply {
                                arguments = bundle
                            },HomeFragment())

                        } else {
                            getMe().showCustomDialog(BaseUrl.URL.getMessage(jsonObject))
                        }
                    }
                }
            }

            // A network failure does not show whether the server stored the order, so the message
            // sends the user to order history instead of offering a retry.
            override fun onFailure(exception: Throwable) {
                getMe().dismissProgressDialog()
                exception.printStackTrace().printMsg()
                getMe().showCustomDialog("Due to some technical error request is not processed successfully. Kindly check order history in Profile section to confirm if order has been placed")
            }

        })
    }


}
