/*
 * Binds a list of Product items into RecyclerView rows for many screens, and the row layout is
 * chosen once per adapter by the isFrom string rather than per item. getItemViewType maps isFrom
 * to a view-type code, onCreateViewHolder inflates the matching binding and holder, and
 * onBindViewHolder passes the Product at that position to the holder's bind. User actions go out
 * through the shared selection callback as an action string plus a row position (and, for
 * favourites, a Boolean), so navigation and list edits happen in the receiver. Some holders read
 * global flags in Constants, so those flags must be set before rows are bound. Single-choice state
 * for the filter and booking specialist rows lives in the items' isSelected flags.
 */
package com.pelrino.nailit.ui.adapters

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelrino.nailit.R
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.databinding.RawGroupFilterItemBinding
import com.pelrino.nailit.databinding.RawHomeProductItemBinding
import com.pelrino.nailit.databinding.RawHomeSpecialistItemBinding
import com.pelrino.nailit.databinding.RawOrderHistoryItemBinding
import com.pelrino.nailit.databinding.RawPaymentServiceViewItemBinding
import com.pelrino.nailit.databinding.RawProductGroupItemBinding
import com.pelrino.nailit.databinding.RawReceiptServiceItemBinding
import com.pelrino.nailit.databinding.RawSelectedServiceItemBinding
import com.pelrino.nailit.databinding.RawServicesItemBinding
import com.pelrino.nailit.databinding.RawServicesListItemBinding
import com.pelrino.nailit.databinding.RawSpecialistItemBinding
import com.pelrino.nailit.interfaces.OnSelectMultiple
import com.pelrino.nailit.model.Product
import com.pelrino.nailit.util.Utils.numberFormater
import com.pelrino.nailit.network.BaseUrl

/**
 * Takes the screen key isFrom, the backing list, the action callback and a Context that the
 * payment rows use to load a font asset and a dimension.
 */
class CommonAdapter(
    private val isFrom: String,
    private var arrayList: ArrayList<Product>,
    selection: OnSelectMultiple<String,Int,Boolean>,
    private val context: Context
):RecyclerView.Adapter<RecyclerView.ViewHolder>(){


    /**
     * Inner holders and the click listeners in onBindViewHolder report every row action through
     * this callback.
     */
    val selection = selection
    /**
     * View-type codes: getItemViewType returns them and onCreateViewHolder turns each into its
     * binding and holder.
     */
    private val SERVICE_GROUP_VIEW = 1
    private val PRODUCT_GROUP_VIEW = 2
    private val ORDER_DETAIL_VIEW = 3
    private val SPECIALIST_VIEW = 4
    private val GROUP_FILTER_VIEW = 5
    private val PRODUCT_LIST_VIEW = 6
    private val BOOKING_SPECIALIST_VIEW = 7
    private val SERVICE_LIST_VIEW = 8
    private val PAYMENT_SERVICE_VIEW = 9
    private val BOOKING_SELECTED_SERVICE_VIEW = 10
    private val RECEIPT_SERVICE_VIEW = 11

    /**
     * Counts the current list, so after updateList swaps the list the count follows the new one.
     */
    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * The result depends only on isFrom, never on position, so all rows in one adapter share a
     * holder type. For example, "forPaymentService" gives 9 for every row, and any unlisted string
     * falls back to the service group layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when(isFrom) {
            "forServiceGroup" -> SERVICE_GROUP_VIEW
            "orderDetailAdapter" -> ORDER_DETAIL_VIEW
            "forSpecialist" -> SPECIALIST_VIEW
            "forGroupFilter" -> GROUP_FILTER_VIEW
            "forProductListing" -> PRODUCT_LIST_VIEW
            "forSpecialistBooking"->BOOKING_SPECIALIST_VIEW
            "forServiceList"->SERVICE_LIST_VIEW
            "forPaymentService"->PAYMENT_SERVICE_VIEW
            "forBookServSelected"-> BOOKING_SELECTED_SERVICE_VIEW
            "forReceiptService"-> RECEIPT_SERVICE_VIEW
            else -> SERVICE_GROUP_VIEW
        }
    }

    /**
     * Each branch inflates with attachToParent false, because RecyclerView attaches the row view
     * itself. An unmatched code gets the service group row, the same fallback getItemViewType
     * uses.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == SERVICE_GROUP_VIEW){
            val binding = RawServicesItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            ServiceGroupHolder(binding)
        }else if(viewType == PRODUCT_GROUP_VIEW){
            val binding = RawProductGroupItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            ProductGroupHolder(binding)
        }else if(viewType == ORDER_DETAIL_VIEW){
            val binding = RawOrderHistoryItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            OrderDetailHolder(binding)
        }else if(viewType == SPECIALIST_VIEW){
            val binding = RawHomeSpecialistItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            SpecialistHolder(binding)
        }else if(viewType == GROUP_FILTER_VIEW){
            val binding = RawGroupFilterItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            GroupFilterHolder(binding)
        }else if(viewType == PRODUCT_LIST_VIEW){
            val binding = RawHomeProductItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            ProductListHolder(binding)
        }
        else if(viewType == BOOKING_SPECIALIST_VIEW){
            val binding = RawSpecialistItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            BookingSpecialistHolder(binding)
        }
        else if(viewType == SERVICE_LIST_VIEW){
            val binding = RawServicesListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            ServiceListHolder(binding)
        }
        else if(viewType == PAYMENT_SERVICE_VIEW){
            val binding = RawPaymentServiceViewItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            PaymentServiceViewHolder(binding)
        }
        else if(viewType == BOOKING_SELECTED_SERVICE_VIEW){
            val binding = RawSelectedServiceItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            BookingServSelectedHolder(binding)
        }

        else if(viewType == RECEIPT_SERVICE_VIEW){
            val binding = RawReceiptServiceItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            ReceiptServiceHolder(binding)
        }
        else {
            val binding = RawServicesItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            ServiceGroupHolder(binding)
        }
    }

    /**
     * Dispatches by holder class, not by viewType. Two cases also attach click listeners here
     * because those listeners must edit the whole list, not just one item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is OrderDetailHolder){
            holder.bind(arrayList[position])
        }else if(holder is ServiceGroupHolder){
            holder.bind(arrayList[position])
        }else if(holder is ProductGroupHolder){
            holder.bind(arrayList[position])
        }else if(holder is SpecialistHolder){
            holder.bind(arrayList[position])
        }else if(holder is GroupFilterHolder){
            // The click reuses the position passed to this bind call. It clears isSelected on
            // every other item, reports "filterSelected", and then redraws all rows so that only
            // the tapped filter is highlighted.
            val product = arrayList[position]
            holder.binding.root.setOnClickListener {
                for(i in arrayList.indices){
                    arrayList[i].isSelected = position == i
                }
                selection.onSelectFromMultiple("filterSelected",position)
                product.isSelected = true
                notifyDataSetChanged()
                holder.binding.executePendingBindings()
            }
            holder.bind(product)
        }else if(holder is BookingSpecialistHolder){
            holder.bind(arrayList[position])
            // Marks only the tapped row as selected, redraws the list, then reports "specialist"
            // with the bind-time position. The redraw lets BookingSpecialistHolder swap the yellow
            // and blue borders.
            holder.binding.root.setOnClickListener {
                for(i in arrayList.indices){
                    arrayList[i].isSelected = position == i
                    notifyDataSetChanged()
                }
                selection.onSelectFromMultiple("specialist",position)
            }
        }else if(holder is ProductListHolder){
            holder.bind(arrayList[position])
        }else if(holder is ServiceListHolder){
            holder.bind(arrayList[position])
        }else if(holder is BookingServSelectedHolder){
            holder.bind(arrayList[position])
        }else if(holder is PaymentServiceViewHolder){
            holder.bind(arrayList[position])
        }else if(holder is ReceiptServiceHolder){
            holder.bind(arrayList[position])
        }
    }

    /**
     * Replaces the list reference instead of copying its items, so later changes the caller makes
     * to that list show up after a redraw.
     */
    fun updateList(list: ArrayList<Product>){
        arrayList = list
        notifyDataSetChanged()
    }
    /**
     * Redraws every row while keeping the current list, for example after items' flags were
     * changed in place.
     */
    fun notifyChanged(){
        notifyDataSetChanged()
    }

    inner class OrderDetailHolder(val binding: RawOrderHistoryItemBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(item:Product){

        }
    }
    /**
     * A tap sends "toProductListing" with adapterPosition read at click time, so the index stays
     * current even if rows moved after binding.
     */
    inner class ServiceGroupHolder(val binding: RawServicesItemBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(item: Product){
            binding.data = item
           binding.root.setOnClickListener{
               selection.onSelectFromMultiple("toProductListing",adapterPosition)
           }
            binding.executePendingBindings()
        }
    }

    inner class ProductGroupHolder(val binding: RawProductGroupItemBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(item: Product){
            binding.data = item
            // Only the text view is clickable here, not the whole row.
            binding.txtView.setOnClickListener{
                selection.onSelectFromMultiple("toProductDetail",adapterPosition)
            }
            binding.executePendingBindings()
        }
    }
    inner class ProductListHolder(val binding: RawHomeProductItemBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(item: Product){
            binding.data = item
            binding.root.setOnClickListener{
                selection.onSelectFromMultiple("toProductDetail",adapterPosition)
            }
            // Without an offer the single price is centred horizontally. With an offer the price
            // text is anchored top-start.
            if(!item.isOfferAvailable()){
                binding.txtPrice.gravity = Gravity.CENTER_HORIZONTAL
            }else{
                binding.txtPrice.gravity = Gravity.TOP or Gravity.START
            }
            // Toggles the item's own favourite flag and sends the new value as the third argument.
            // The icon is then updated right away, without waiting for a rebind.
            binding.imgFavourite.setOnClickListener{
                item.isFavourite = !item.isFavourite
                selection.onSelectFromMultiple("forFavourite",adapterPosition,item.isFavourite)
                binding.imgFavourite.isActivated = item.isFavourite
                binding.executePendingBindings()

            }
            binding.executePendingBindings()
        }
    }

    inner class SpecialistHolder(val binding: RawHomeSpecialistItemBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(item: Product){
            binding.data = item
            // Sends "specialist" with the position and leaves any selection state to the receiver.
            binding.root.setOnClickListener {
                selection.onSelectFromMultiple("specialist",adapterPosition)
            }
        }
    }

    inner class BookingSpecialistHolder(val binding: RawSpecialistItemBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(item: Product){
            binding.data = item
            // A selected row reports "specialist" again each time it is bound and gets the yellow
            // border, while every other row gets the blue one. The highlight therefore follows
            // isSelected, which the click handler in onBindViewHolder sets.
            if(item.isSelected){
                selection.onSelectFromMultiple("specialist",adapterPosition)
                binding.root.background = itemView.context.getDrawable(R.drawable.shape_border_cross_yellow)
            }else{
                binding.root.background = itemView.context.getDrawable(R.drawable.shape_border_cross_blue)
            }
            binding.executePendingBindings()
        }
    }

    inner class GroupFilterHolder(val binding: RawGroupFilterItemBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(item: Product){
            binding.data = item
            // A selected filter is reported as "filterSelected" on every bind and drawn in yellow,
            // while the others are grey. Both branches set the colour because recycled views keep
            // the colour from their previous row.
            if(item.isSelected){
                selection.onSelectFromMultiple("filterSelected",adapterPosition)
                binding.txtName.setTextColor(ContextCompat.getColor(itemView.context,R.color.colorYellow))
                binding.executePendingBindings()
            }else{
                binding.txtName.setTextColor(ContextCompat.getColor(itemView.context,R.color.colorGrey))
                binding.executePendingBindings()

            }

            binding.executePendingBindings()
        }
    }

    inner class ServiceListHolder(val binding: RawServicesListItemBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(item: Product){
            // The two global booking flags decide the row mode. In booking mode the row shows a
            // selector and a detail link, and the whole row toggles the service. Otherwise the row
            // only opens the product detail.
            if(Constants.fromBookingForServiceSelection || Constants.fromPvtBookForServiceSelection){
                binding.imgServiceSelector.visibility = View.VISIBLE
                binding.txtViewDetail.visibility = View.VISIBLE
                binding.data = item
                binding.txtRate.text = getRangePrice(itemView.context,item)
                binding.executePendingBindings()
                // The selector mirrors isSelected as it was at bind time.
                binding.imgServiceSelector.isActivated = item.isSelected
                binding.layRoot.setOnClickListener{
                    // The callback is chosen from the current flag, but the row does not flip
                    // item.isSelected itself. The icon only changes after the receiver updates the
                    // item and the row is bound again.
                    if(item.isSelected){
                        selection.onSelectFromMultiple("serviceRemove",(adapterPosition))
                    }
                    else{
                        selection.onSelectFromMultiple("serviceAdded",(adapterPosition))
                    }
                }
                binding.txtViewDetail.setOnClickListener{
                    selection.onSelectFromMultiple("toProductDetail",adapterPosition)
                }
                binding.executePendingBindings()

            }else{
                // Hides the booking controls explicitly so that a recycled row from booking mode
                // does not keep them visible.
                binding.imgServiceSelector.visibility = View.GONE
                binding.txtViewDetail.visibility = View.GONE
                binding.data = item
                binding.txtRate.text = getRangePrice(itemView.context,item)
                binding.executePendingBindings()
                binding.layRoot.setOnClickListener{
                    selection.onSelectFromMultiple("toProductDetail",adapterPosition)
                }
                binding.executePendingBindings()
            }

        }
    }

    inner class BookingServSelectedHolder(val binding: RawSelectedServiceItemBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(item: Product){
            binding.data = item
            binding.crdvImg.visibility = View.GONE
            // The price shown is the price for the item's selected size, followed by the currency
            // label string.
            binding.txtPrice.text = String.format("%s %s",numberFormater(item.selectedServiceSizePrice()),itemView.context.getString(R.string.kd))
            // Bundled services hide the delete icon, and private events hide the specialist
            // picker. Both views are set either way because views are recycled.
            if(Constants.isBundleService){
                binding.imgDeleteService.visibility = View.GONE
            }else{
                binding.imgDeleteService.visibility = View.VISIBLE
            }
            if(Constants.isPrivateEvent){
                binding.laySpecialist.visibility = View.GONE
            }else{
                binding.laySpecialist.visibility = View.VISIBLE
            }
            // The specialist image and name are filled in only when a specialist has been chosen;
            // otherwise the row shows the layout's empty image and prompt.
            if(arrayList[adapterPosition].selectedSpecialist !=null){
                Glide.with(itemView.context).load(BaseUrl.GLOBAL_URL+item.selectedSpecialist?.imgUrl).into(binding.imgSpecialist)
                binding.txtSpecialistTitle.text = item.selectedSpecialist?.name
                binding.executePendingBindings()
            }else{
                // Clearing the image stops a recycled row from still showing the previous row's
                // specialist photo.
                Glide.with(itemView.context).clear(binding.imgSpecialist)
                binding.txtSpecialistTitle.text = itemView.context.getString(R.string.label_choose_a_specialist)
            }
            // Choosing a specialist and deleting a service are both left to the receiver and
            // identified only by position.
            binding.laySelectSpecialist.setOnClickListener{
                selection.onSelectFromMultiple("selectSpecialist",adapterPosition)
            }
            binding.imgDeleteService.setOnClickListener{
                selection.onSelectFromMultiple("deleteService",adapterPosition)
            }
            binding.executePendingBindings()
        }
    }

    inner class PaymentServiceViewHolder(val binding: RawPaymentServiceViewItemBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(item:Product){
            binding.data = item
            // The date line appears only when selectedDate is non-empty. It is then prefixed by
            // the date_time label and followed by getLowestTimeFrame().
            if(item.selectedDate.isNullOrEmpty()){
                binding.txtDtTime.visibility = View.GONE
            }else{
                binding.txtDtTime.visibility = View.VISIBLE
                binding.txtDtTime.text = String.format("%s %s %s",itemView.context.getString(R.string.date_time),item.selectedDate,item.getLowestTimeFrame())

            }
            val categoryPrice = item.selectedServiceSizePrice()
            // A null discount counts as zero, so the sum below adds nothing.
            val discount = item.discAmount ?: 0.0
            // The bold typeface is built from an asset on each bind, using the font path stored in
            // a string resource.
            val tf:Typeface = Typeface.createFromAsset(context.assets,context.getString(R.string.font_bold))

            // With no discount, any strike-through left from a recycled discounted row is removed
            // by clearing that paint bit, and the price is drawn bold at 14sp.
            if(item.discAmount ==null || item.discAmount == 0.0 ){
                binding.txtSpecialPrice.visibility = View.GONE
               binding.txtPrice.typeface = tf
                binding.txtPrice.paintFlags = binding.txtPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                binding.txtPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

            }else{
                // With a discount, txtSpecialPrice shows the size price and txtPrice becomes the
                // regular-weight, struck-through figure at the strike_out_font size in pixels.
                binding.txtSpecialPrice.visibility = View.VISIBLE
                binding.txtSpecialPrice.text = String.format("%s %s",numberFormater(categoryPrice),itemView.context.getString(R.string.kd))
                binding.txtPrice.typeface = Typeface.DEFAULT
                // Original price is shown struck through next to the discounted one
                binding.txtPrice.paintFlags = binding.txtPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.txtPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.strike_out_font))


            }
            // The main price is the size price plus the discount. For example, a size price of 8.0
            // and a discAmount of 2.0 give a struck 10.0 next to a special price of 8.0, while no
            // discount shows 8.0 alone.
            binding.txtPrice.text = String.format("%s %s",numberFormater(categoryPrice+discount),itemView.context.getString(R.string.kd)
            )
            binding.executePendingBindings()
        }
    }

    inner class ReceiptServiceHolder(val binding: RawReceiptServiceItemBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(item:Product){
            binding.data = item
            // Without a serviceDate the date field shows the service amount instead, and
            // serviceAmount must then be non-null or the !! throws. With a date, the item's own
            // showDateTime text is used.
            if(item.serviceDate.isNullOrEmpty()){
                binding.txtDtTime.text = String.format("%s %s",numberFormater(item.serviceAmount!!),itemView.context.getString(R.string.kd))
            }else{
                binding.txtDtTime.text = item.showDateTime()
            }
            binding.executePendingBindings()
        }
    }

    // Price range over all sizes when there are several, otherwise the offer or primary price
    fun getRangePrice(context:Context,productData: Product): String{
        val sizes = productData.sizeList
        return if(sizes!=null && sizes.size >1){
            var lowestPrice = sizes[0].price!!
            var highestPrice = sizes[0].price!!
            for(i in sizes.indices){
                if(lowestPrice > sizes[i].price!!){
                    lowestPrice = sizes[i].price!!
                }
                if(highestPrice < sizes[i].price!!){
                    highestPrice = sizes[i].price!!
                }
            }
            String.format("%s %s - %s %s",numberFormater(lowestPrice), context.getString(R.string.kd), numberFormater(highestPrice), context.getString(
                R.string.kd))
        }else{
            if(productData.isOfferAvailable()){
                String.format("%s %s",numberFormater(productData.specialPrice!!), context.getString(R.string.kd))
            }else{
                String.format("%s %s",numberFormater(productData.primaryPrice!!), context.getString(R.string.kd))
            }
        }
    }

}
