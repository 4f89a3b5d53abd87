/*
 * Handles the reply to an available-slots request for one specialist and builds the time-slot list
 * shown in the specialist dialog. On success it parses "TimeFrames" into the shared Ref holder. It
 * then drops slots before the booking's selected slot and slots outside the selected location's
 * window. Next it flags each remaining slot as available, booked or selected. Finally it turns the
 * specialist's extra time into a count of service slots and installs a SpecialistTimeSlotAdapter
 * with a SpecialistSlotSelection handler. Both success and failure close the progress dialog
 * opened by the caller.
 */
package com.pelrino.nailit.ui.booking

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.databinding.RawSpecialistSelectionDialogBinding
import com.pelrino.nailit.interfaces.OnSelected
import com.pelrino.nailit.model.Product
import com.pelrino.nailit.model.TimeSlot
import com.pelrino.nailit.network.BaseUrl
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.ui.adapters.SpecialistTimeSlotAdapter

import kotlin.jvm.internal.Ref

import retrofit2.Response

/**
 * Every value arrives as SpecialistSelectionListener built it. timeSlotsPerSpecialistList is a
 * mutable holder, so reassigning its element here is visible to every other holder of the same
 * Ref.
 */
class SpecialistAvailabilityCallback(
    private val bookingFragment: BookingFragment,
    private val timeSlotsPerSpecialistList: Ref.ObjectRef<List<TimeSlot>>,
    private val bookedTimeSlot: ArrayList<TimeSlot>,
    private val specialists: ArrayList<Product>,
    private val specialistPosition: Int,
    private val selectedProduct: Product,
    private val dialogBinding: RawSpecialistSelectionDialogBinding,
    private val selectedTimeList: ArrayList<TimeSlot>,
    private val selectTimeSlot: OnSelected<in ArrayList<TimeSlot>>,
    private val selectionSpecialist: OnSelected<in Product>,
    private val availableSlot: TimeSlot,
) : PHPServices.OnApiResponse<String> {

    /**
     * A null body only closes the progress dialog. A body that fails isSuccess shows the server's
     * message and leaves the slot list alone.
     */
    override fun onSuccess(response: Response<JsonObject>) {
        // The dialog is closed before the body is checked, so it never stays open whatever the
        // reply holds.
        bookingFragment.me.dismissProgressDialog()
        if (response.body() != null) {
            val jsonObject: JsonObject = response.body()!!
            if (BaseUrl.URL.isSuccess(jsonObject)) {

                val gson = GsonBuilder().setPrettyPrinting().create()
                // The parsed list replaces the element outright, so any list left from a
                // previously picked specialist is discarded.
                timeSlotsPerSpecialistList.element =
                    gson.fromJson(
                        jsonObject["TimeFrames"] as? JsonArray,
                        object : TypeToken<List<TimeSlot>>() {}.type
                    )

                // Gson leaves the list null when TimeFrames is JSON null or absent. A null or empty
                // list empties the dialog's slot list.
                if (timeSlotsPerSpecialistList.element != null && timeSlotsPerSpecialistList.element!!
                        .isNotEmpty()
                ) {
                    // bookServiceObj must be non-null here or the !! throws; only the location
                    // check below uses a safe call.
                    if (bookingFragment.bookServiceObj!!.selectedTimeSlot != null) {
                        //remove all time slot before selected time slot
                        timeSlotsPerSpecialistList.element =
                            timeSlotsPerSpecialistList.element!!.filter {
                                // Every slot's tFrameName must be non-null. The comparison is
                                // inclusive, so the already selected slot itself stays in the
                                // list.
                                bookingFragment.me.getCalendarFromTimeFrame(it.tFrameName!!).timeInMillis >= bookingFragment.me.getCalendarFromTimeFrame(
                                    bookingFragment.bookServiceObj!!.selectedTimeSlot?.tFrameName!!
                                ).timeInMillis
                            }
                    }
                    // This filter runs on the output of the selected-slot filter, so both
                    // conditions apply together.
                    if (bookingFragment.bookServiceObj?.selectedLocation != null) {

                        //remove all from existing time slot not between min and max time

                        val fromTime = bookingFragment.bookServiceObj!!.selectedLocation!!.fromTime
                        // Both fromTime and toTime must be non-null or the filter throws on its
                        // first slot.
                        val toTime = bookingFragment.bookServiceObj!!.selectedLocation!!.toTime
                        timeSlotsPerSpecialistList.element =
                            timeSlotsPerSpecialistList.element!!.filter {
                                // The window is half-open: a slot at exactly fromTime stays, while
                                // a slot at exactly toTime is dropped.
                                bookingFragment.me.getCalendarFromTimeFrame(it.tFrameName!!).timeInMillis >= bookingFragment.me.getCalendarFromTimeFrame(
                                    fromTime!!
                                ).timeInMillis
                                        && bookingFragment.me.getCalendarFromTimeFrame(it.tFrameName!!).timeInMillis < bookingFragment.me.getCalendarFromTimeFrame(
                                    toTime!!
                                ).timeInMillis
                            }

                    }
                    //for loop for add available and selected into dto
                    for (count in 0 until timeSlotsPerSpecialistList.element!!.size) {
                        // add available and booked time slot
                        timeSlotsPerSpecialistList.element!![count].isAvailable = true

                        // A slot is marked booked only when a booked entry has the same frame name
                        // and belongs to the specialist at specialistPosition. A booking with another
                        // specialist at the same time leaves it unbooked.
                        for (book in 0 until bookedTimeSlot.size) {
                            if (timeSlotsPerSpecialistList.element!![count].tFrameName == bookedTimeSlot[book].tFrameName) {
                                if (bookedTimeSlot[book].specialistId == specialists[specialistPosition].id) {
                                    // This loop only ever sets isBooked to true and never resets
                                    // it, and isAvailable stays true on a booked slot.
                                    timeSlotsPerSpecialistList.element!![count].isBooked = true
                                }
                            }
                        }
                        //add selected time slot
                        if (selectedProduct.selectedTimeList != null) {
                            // Selected times are matched by frame name alone, with no specialist
                            // check, so a time chosen earlier shows as selected whichever
                            // specialist is now listed.
                            for (slot in 0 until selectedProduct.selectedTimeList!!.size) {
                                if (timeSlotsPerSpecialistList.element!![count].tFrameName == selectedProduct.selectedTimeList!![slot].tFrameName) {
                                    timeSlotsPerSpecialistList.element!![count].isSelected = true
                                }
                            }
                        }
                    }

                    // The specialist is looked up by id in homeData. If homeData, its list or a
                    // matching entry is missing, 0 is used, but a matching entry with a null
                    // extraTime throws.
                    val extraTime = BaseActivity.homeData?.specialistList?.find { specialists[specialistPosition].id == it.id }?.let { it.extraTime!! } ?: 0


                    // Integer division drops the remainder. With a serviceSlotTime of 15, an
                    // extraTime of 45 gives 3 and an extraTime of 20 gives 1.
                    val serviceSlots = extraTime / Constants.serviceSlotTime

                    // The adapter and the selection handler receive the same Ref and flagged list.
                    // extraTime is wrapped in a new IntRef, so the handler holds its own mutable
                    // copy.
                    bookingFragment.bookingSlotAdapter = SpecialistTimeSlotAdapter(selectedProduct,
                        timeSlotsPerSpecialistList.element!! as ArrayList<TimeSlot>,
                        SpecialistSlotSelection(selectedProduct,serviceSlots,timeSlotsPerSpecialistList,selectedTimeList,bookingFragment,specialists,
                            specialistPosition,Ref.IntRef().apply { element = extraTime },selectTimeSlot,selectionSpecialist,availableSlot),bookingFragment.me, serviceSlots)
                    // The adapter is kept on bookingFragment as well as set on the recycler.
                    dialogBinding.recvTimeSlot.adapter = bookingFragment.bookingSlotAdapter
                } else dialogBinding.recvTimeSlot.adapter = null
            }
            else bookingFragment.me.showCustomDialog(BaseUrl.URL.getMessage(jsonObject))
        }
    }

    /**
     * Failure only closes the progress dialog. No message is shown and the recycler keeps whatever
     * adapter it had.
     */
    override fun onFailure(exception: Throwable) {
        bookingFragment.me.dismissProgressDialog()
    }
}
