/*
 * Starts the available-slots request when a specialist is picked in the selection dialog. On the
 * "specialist" event it shows a progress dialog, builds the request path and sends a GET to
 * "GetAvailableSlots". The reply goes to a SpecialistAvailabilityCallback that receives every
 * constructor value unchanged plus the picked position. Any other string value is ignored.
 */
package com.pelrino.nailit.ui.booking

import android.content.Context

import com.pelrino.nailit.databinding.RawSpecialistSelectionDialogBinding
import com.pelrino.nailit.interfaces.OnSelectMultiple
import com.pelrino.nailit.interfaces.OnSelected
import com.pelrino.nailit.model.Product
import com.pelrino.nailit.model.TimeSlot
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.util.Utils

import kotlin.jvm.internal.Ref

/**
 * Apart from context, the constructor values are held only to be handed to the callback. The lists
 * and the Ref go by reference, so the callback's changes reach their other holders.
 */
class SpecialistSelectionListener(
    private val bookingFragment: BookingFragment,
    private val context: Context,
    private val specialists: ArrayList<Product>,
    private val selectedDate: String,
    private val timeSlotsPerSpecialistList: Ref.ObjectRef<List<TimeSlot>>,
    private val bookedTimeSlot: ArrayList<TimeSlot>,
    private val selectedProduct: Product,
    private val dialogBinding: RawSpecialistSelectionDialogBinding,
    private val selectedTimeList: ArrayList<TimeSlot>,
    private val selectTimeSlot: OnSelected<in ArrayList<TimeSlot>>,
    private val selectionSpecialist: OnSelected<in Product>,
    private val availableSlot: TimeSlot
) :
    OnSelectMultiple<String, Int, Boolean> {
    override fun onSelectFromMultiple(strValue: String, position: Int) {
        if (strValue == "specialist") {
            // The dialog opens before the request, and SpecialistAvailabilityCallback closes it on
            // both success and failure.
            bookingFragment.me.showProgressDialog(context)
            // The request path is language, specialist id and date, joined with "/".
            // Utils.getLanguage must not return null, and position must be a valid index into
            // specialists.
            val path = Utils.getLanguage(context)!! + "/" + specialists[position].id + "/" + selectedDate
            // Each pick creates a new callback bound to its own position. If replies overlap,
            // whichever successful reply is handled last decides the adapter the dialog shows.
            PHPServices().doGet(
                "GetAvailableSlots",
                path,
                SpecialistAvailabilityCallback(
                    bookingFragment = bookingFragment,
                    timeSlotsPerSpecialistList = timeSlotsPerSpecialistList,
                    bookedTimeSlot = bookedTimeSlot,
                    specialists = specialists,
                    specialistPosition = position,
                    selectedProduct = selectedProduct,
                    dialogBinding = dialogBinding,
                    selectedTimeList = selectedTimeList,
                    selectTimeSlot = selectTimeSlot,
                    selectionSpecialist = selectionSpecialist,
                    availableSlot = availableSlot
                )
            )
        }
    }
}
