/*
 * Maps this module's layout resource ids to their binding classes, so an inflated view can be
 * wrapped in the matching ViewDataBinding subclass. A static SparseIntArray turns each R.layout id
 * into a local id from 1 to 89. getDataBinder uses (id - 1) / 50 to pick one of two switch
 * methods, and that method checks the root view's tag against the expected "layout/<name>_0"
 * string before building the binding. getLayoutId does the reverse lookup from tag string to
 * resource id, convertBrIdToString turns small variable ids into names, and collectDependencies
 * adds the library's base adapters mapper. All tables are static, filled once when their class is
 * initialized, and only read by the methods here afterwards.
 */
package com.pelrino.nailit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.databinding.ActivityBaseBindingImpl;
import com.pelrino.nailit.databinding.ActivitySplashBindingImpl;
import com.pelrino.nailit.databinding.BottomTipDialogBindingImpl;
import com.pelrino.nailit.databinding.DialogAddressBindingImpl;
import com.pelrino.nailit.databinding.DialogAlertBindingImpl;
import com.pelrino.nailit.databinding.DialogAreaSelectionBindingImpl;
import com.pelrino.nailit.databinding.DialogPackageDetailBindingImpl;
import com.pelrino.nailit.databinding.DialogSelectionBindingImpl;
import com.pelrino.nailit.databinding.DialogSelectionRangeBindingImpl;
import com.pelrino.nailit.databinding.DialogSizesBindingImpl;
import com.pelrino.nailit.databinding.DialogSpecialistBindingImpl;
import com.pelrino.nailit.databinding.FragmentAddAddressBindingImpl;
import com.pelrino.nailit.databinding.FragmentAddressBindingImpl;
import com.pelrino.nailit.databinding.FragmentBagBindingImpl;
import com.pelrino.nailit.databinding.FragmentBaseBindingImpl;
import com.pelrino.nailit.databinding.FragmentBookingBindingImpl;
import com.pelrino.nailit.databinding.FragmentCmsBindingImpl;
import com.pelrino.nailit.databinding.FragmentCorporateEventBindingImpl;
import com.pelrino.nailit.databinding.FragmentDeliveryTypeBindingImpl;
import com.pelrino.nailit.databinding.FragmentEditProfileBindingImpl;
import com.pelrino.nailit.databinding.FragmentHomeBindingImpl;
import com.pelrino.nailit.databinding.FragmentLocationBindingImpl;
import com.pelrino.nailit.databinding.FragmentLocationListBindingImpl;
import com.pelrino.nailit.databinding.FragmentLoginBindingImpl;
import com.pelrino.nailit.databinding.FragmentNoInternetBindingImpl;
import com.pelrino.nailit.databinding.FragmentNotificationBindingImpl;
import com.pelrino.nailit.databinding.FragmentNotificationDetailBindingImpl;
import com.pelrino.nailit.databinding.FragmentOrderDetailBindingImpl;
import com.pelrino.nailit.databinding.FragmentOrderHistoryBindingImpl;
import com.pelrino.nailit.databinding.FragmentPackageDetailBindingImpl;
import com.pelrino.nailit.databinding.FragmentPackageListBindingImpl;
import com.pelrino.nailit.databinding.FragmentPaymentBindingImpl;
import com.pelrino.nailit.databinding.FragmentPaymentWebViewBindingImpl;
import com.pelrino.nailit.databinding.FragmentProductBundleDetailBindingImpl;
import com.pelrino.nailit.databinding.FragmentProductDetailBindingImpl;
import com.pelrino.nailit.databinding.FragmentProductListingBindingImpl;
import com.pelrino.nailit.databinding.FragmentProductsBindingImpl;
import com.pelrino.nailit.databinding.FragmentProfileBindingImpl;
import com.pelrino.nailit.databinding.FragmentQrBindingImpl;
import com.pelrino.nailit.databinding.FragmentReceiptBindingImpl;
import com.pelrino.nailit.databinding.FragmentRegisterBindingImpl;
import com.pelrino.nailit.databinding.FragmentRewardsBindingImpl;
import com.pelrino.nailit.databinding.FragmentSearchBindingImpl;
import com.pelrino.nailit.databinding.FragmentServicesBindingImpl;
import com.pelrino.nailit.databinding.FragmentThankYouBindingImpl;
import com.pelrino.nailit.databinding.FragmentVarificationBindingImpl;
import com.pelrino.nailit.databinding.FragmentWebViewBindingImpl;
import com.pelrino.nailit.databinding.FragmentWishlistBindingImpl;
import com.pelrino.nailit.databinding.ImagePickerDialogBindingImpl;
import com.pelrino.nailit.databinding.RawAddressItemBindingImpl;
import com.pelrino.nailit.databinding.RawAreaItemBindingImpl;
import com.pelrino.nailit.databinding.RawBagPreViewItemBindingImpl;
import com.pelrino.nailit.databinding.RawBagProductItemBindingImpl;
import com.pelrino.nailit.databinding.RawBagServiceItemBindingImpl;
import com.pelrino.nailit.databinding.RawBookingSelectableItemBindingImpl;
import com.pelrino.nailit.databinding.RawBundleItemBindingImpl;
import com.pelrino.nailit.databinding.RawCalendarItemBindingImpl;
import com.pelrino.nailit.databinding.RawCustomDialogItemBindingImpl;
import com.pelrino.nailit.databinding.RawGroupFilterItemBindingImpl;
import com.pelrino.nailit.databinding.RawHomeItemBindingImpl;
import com.pelrino.nailit.databinding.RawHomeProductItemBindingImpl;
import com.pelrino.nailit.databinding.RawHomeSpecialistItemBindingImpl;
import com.pelrino.nailit.databinding.RawImagePagerItemBindingImpl;
import com.pelrino.nailit.databinding.RawLocationItemBindingImpl;
import com.pelrino.nailit.databinding.RawMarkerLayoutBindingImpl;
import com.pelrino.nailit.databinding.RawNotificationListItemBindingImpl;
import com.pelrino.nailit.databinding.RawOrderHistoryItemBindingImpl;
import com.pelrino.nailit.databinding.RawOrderListItemBindingImpl;
import com.pelrino.nailit.databinding.RawPaymentServiceViewItemBindingImpl;
import com.pelrino.nailit.databinding.RawPaymentTypeItemBindingImpl;
import com.pelrino.nailit.databinding.RawProductGroupItemBindingImpl;
import com.pelrino.nailit.databinding.RawProductRawItemBindingImpl;
import com.pelrino.nailit.databinding.RawProgressDialogItemBindingImpl;
import com.pelrino.nailit.databinding.RawRangeSelectionItemBindingImpl;
import com.pelrino.nailit.databinding.RawReceiptServiceItemBindingImpl;
import com.pelrino.nailit.databinding.RawRewardsHistoryItemBindingImpl;
import com.pelrino.nailit.databinding.RawSelectedServiceItemBindingImpl;
import com.pelrino.nailit.databinding.RawSelectionItemBindingImpl;
import com.pelrino.nailit.databinding.RawServicesItemBindingImpl;
import com.pelrino.nailit.databinding.RawServicesListItemBindingImpl;
import com.pelrino.nailit.databinding.RawSizesItemBindingImpl;
import com.pelrino.nailit.databinding.RawSpecialistItemBindingImpl;
import com.pelrino.nailit.databinding.RawSpecialistSelectionDialogBindingImpl;
import com.pelrino.nailit.databinding.RawTimeSlotItemBindingImpl;
import com.pelrino.nailit.databinding.RowOccasionBindingImpl;
import com.pelrino.nailit.databinding.RowPackageDetailBookingBindingImpl;
import com.pelrino.nailit.databinding.RowPackageListBindingImpl;
import com.pelrino.nailit.databinding.RowPackageServiceBindingImpl;
import com.pelrino.nailit.databinding.RowSimpleDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers the same way. The layout data lives in three
 * static tables that have to agree with each other: resource id to local id, local id to switch
 * case, and tag string to resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for an unmapped key, and
   * getDataBinder reads 0 as "not handled here". The ids run without gaps and follow the
   * alphabetical order of the layout names. Inserting a layout in the middle therefore shifts
   * every later number by one, and can push the fiftieth layout across the boundary between the
   * two switch methods.
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_BOTTOMTIPDIALOG = 3;

  private static final int LAYOUT_DIALOGADDRESS = 4;

  private static final int LAYOUT_DIALOGALERT = 5;

  private static final int LAYOUT_DIALOGAREASELECTION = 6;

  private static final int LAYOUT_DIALOGPACKAGEDETAIL = 7;

  private static final int LAYOUT_DIALOGSELECTION = 8;

  private static final int LAYOUT_DIALOGSELECTIONRANGE = 9;

  private static final int LAYOUT_DIALOGSIZES = 10;

  private static final int LAYOUT_DIALOGSPECIALIST = 11;

  private static final int LAYOUT_FRAGMENTADDADDRESS = 12;

  private static final int LAYOUT_FRAGMENTADDRESS = 13;

  private static final int LAYOUT_FRAGMENTBAG = 14;

  private static final int LAYOUT_FRAGMENTBASE = 15;

  private static final int LAYOUT_FRAGMENTBOOKING = 16;

  private static final int LAYOUT_FRAGMENTCMS = 17;

  private static final int LAYOUT_FRAGMENTCORPORATEEVENT = 18;

  private static final int LAYOUT_FRAGMENTDELIVERYTYPE = 19;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 20;

  /**
   * Example of routing: (21 - 1) / 50 = 0, so fragment_home is built by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTLOCATION = 22;

  private static final int LAYOUT_FRAGMENTLOCATIONLIST = 23;

  private static final int LAYOUT_FRAGMENTLOGIN = 24;

  private static final int LAYOUT_FRAGMENTNOINTERNET = 25;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 26;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAIL = 27;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 28;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 29;

  private static final int LAYOUT_FRAGMENTPACKAGEDETAIL = 30;

  private static final int LAYOUT_FRAGMENTPACKAGELIST = 31;

  private static final int LAYOUT_FRAGMENTPAYMENT = 32;

  private static final int LAYOUT_FRAGMENTPAYMENTWEBVIEW = 33;

  private static final int LAYOUT_FRAGMENTPRODUCTBUNDLEDETAIL = 34;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 35;

  private static final int LAYOUT_FRAGMENTPRODUCTLISTING = 36;

  private static final int LAYOUT_FRAGMENTPRODUCTS = 37;

  private static final int LAYOUT_FRAGMENTPROFILE = 38;

  private static final int LAYOUT_FRAGMENTQR = 39;

  private static final int LAYOUT_FRAGMENTRECEIPT = 40;

  private static final int LAYOUT_FRAGMENTREGISTER = 41;

  private static final int LAYOUT_FRAGMENTREWARDS = 42;

  private static final int LAYOUT_FRAGMENTSEARCH = 43;

  private static final int LAYOUT_FRAGMENTSERVICES = 44;

  private static final int LAYOUT_FRAGMENTTHANKYOU = 45;

  private static final int LAYOUT_FRAGMENTVARIFICATION = 46;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 47;

  private static final int LAYOUT_FRAGMENTWISHLIST = 48;

  private static final int LAYOUT_IMAGEPICKERDIALOG = 49;

  /**
   * Last id of the first group. (50 - 1) / 50 = 0 sends it to internalGetViewDataBinding0, which
   * is why its case closes that method.
   */
  private static final int LAYOUT_RAWADDRESSITEM = 50;

  /**
   * First id of the second group. (51 - 1) / 50 = 1, so this layout and all later ones are built
   * in internalGetViewDataBinding1. Moving a constant across the 50/51 line means moving its case
   * to the other method as well.
   */
  private static final int LAYOUT_RAWAREAITEM = 51;

  private static final int LAYOUT_RAWBAGPREVIEWITEM = 52;

  private static final int LAYOUT_RAWBAGPRODUCTITEM = 53;

  private static final int LAYOUT_RAWBAGSERVICEITEM = 54;

  private static final int LAYOUT_RAWBOOKINGSELECTABLEITEM = 55;

  private static final int LAYOUT_RAWBUNDLEITEM = 56;

  private static final int LAYOUT_RAWCALENDARITEM = 57;

  private static final int LAYOUT_RAWCUSTOMDIALOGITEM = 58;

  private static final int LAYOUT_RAWGROUPFILTERITEM = 59;

  private static final int LAYOUT_RAWHOMEITEM = 60;

  private static final int LAYOUT_RAWHOMEPRODUCTITEM = 61;

  private static final int LAYOUT_RAWHOMESPECIALISTITEM = 62;

  private static final int LAYOUT_RAWIMAGEPAGERITEM = 63;

  private static final int LAYOUT_RAWLOCATIONITEM = 64;

  private static final int LAYOUT_RAWMARKERLAYOUT = 65;

  private static final int LAYOUT_RAWNOTIFICATIONLISTITEM = 66;

  private static final int LAYOUT_RAWORDERHISTORYITEM = 67;

  private static final int LAYOUT_RAWORDERLISTITEM = 68;

  private static final int LAYOUT_RAWPAYMENTSERVICEVIEWITEM = 69;

  private static final int LAYOUT_RAWPAYMENTTYPEITEM = 70;

  private static final int LAYOUT_RAWPRODUCTGROUPITEM = 71;

  private static final int LAYOUT_RAWPRODUCTRAWITEM = 72;

  private static final int LAYOUT_RAWPROGRESSDIALOGITEM = 73;

  private static final int LAYOUT_RAWRANGESELECTIONITEM = 74;

  private static final int LAYOUT_RAWRECEIPTSERVICEITEM = 75;

  private static final int LAYOUT_RAWREWARDSHISTORYITEM = 76;

  private static final int LAYOUT_RAWSELECTEDSERVICEITEM = 77;

  private static final int LAYOUT_RAWSELECTIONITEM = 78;

  private static final int LAYOUT_RAWSERVICESITEM = 79;

  private static final int LAYOUT_RAWSERVICESLISTITEM = 80;

  private static final int LAYOUT_RAWSIZESITEM = 81;

  private static final int LAYOUT_RAWSPECIALISTITEM = 82;

  private static final int LAYOUT_RAWSPECIALISTSELECTIONDIALOG = 83;

  private static final int LAYOUT_RAWTIMESLOTITEM = 84;

  private static final int LAYOUT_ROWOCCASION = 85;

  private static final int LAYOUT_ROWPACKAGEDETAILBOOKING = 86;

  private static final int LAYOUT_ROWPACKAGELIST = 87;

  private static final int LAYOUT_ROWPACKAGESERVICE = 88;

  /**
   * Highest local id, and (89 - 1) / 50 = 1. The count 89 is also the initial capacity of both
   * layout tables.
   */
  private static final int LAYOUT_ROWSIMPLEDIALOG = 89;

  /**
   * Maps R.layout resource ids, which are arbitrary int values, to the dense local ids above. Both
   * getDataBinder overloads read it. The capacity of 89 equals the number of puts below, so the
   * array does not grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(89);

  static {
    // Runs once, at class initialization, before any method can read the table. Each layout
    // handled here needs four matching pieces: a constant, a put in this block, a case in one
    // switch method, and a tag entry in InnerLayoutIdLookup. A layout with no put here makes
    // getDataBinder return null for it, even if its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_tip_dialog, LAYOUT_BOTTOMTIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_address, LAYOUT_DIALOGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_area_selection, LAYOUT_DIALOGAREASELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_package_detail, LAYOUT_DIALOGPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selection, LAYOUT_DIALOGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selection_range, LAYOUT_DIALOGSELECTIONRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sizes, LAYOUT_DIALOGSIZES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_specialist, LAYOUT_DIALOGSPECIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_address, LAYOUT_FRAGMENTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bag, LAYOUT_FRAGMENTBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking, LAYOUT_FRAGMENTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cms, LAYOUT_FRAGMENTCMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_corporate_event, LAYOUT_FRAGMENTCORPORATEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_type, LAYOUT_FRAGMENTDELIVERYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_list, LAYOUT_FRAGMENTLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_internet, LAYOUT_FRAGMENTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_detail, LAYOUT_FRAGMENTNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_package_detail, LAYOUT_FRAGMENTPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_package_list, LAYOUT_FRAGMENTPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_web_view, LAYOUT_FRAGMENTPAYMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_bundle_detail, LAYOUT_FRAGMENTPRODUCTBUNDLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_listing, LAYOUT_FRAGMENTPRODUCTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products, LAYOUT_FRAGMENTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr, LAYOUT_FRAGMENTQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receipt, LAYOUT_FRAGMENTRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_services, LAYOUT_FRAGMENTSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thank_you, LAYOUT_FRAGMENTTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_varification, LAYOUT_FRAGMENTVARIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wishlist, LAYOUT_FRAGMENTWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_picker_dialog, LAYOUT_IMAGEPICKERDIALOG);
    // raw_address_item (local 50) is the last layout resolved by the first switch method. The next
    // put, raw_area_item (51), is the first resolved by the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_address_item, LAYOUT_RAWADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_area_item, LAYOUT_RAWAREAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_bag_pre_view_item, LAYOUT_RAWBAGPREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_bag_product_item, LAYOUT_RAWBAGPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_bag_service_item, LAYOUT_RAWBAGSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_booking_selectable_item, LAYOUT_RAWBOOKINGSELECTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_bundle_item, LAYOUT_RAWBUNDLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_calendar_item, LAYOUT_RAWCALENDARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_custom_dialog_item, LAYOUT_RAWCUSTOMDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_group_filter_item, LAYOUT_RAWGROUPFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_home_item, LAYOUT_RAWHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_home_product_item, LAYOUT_RAWHOMEPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_home_specialist_item, LAYOUT_RAWHOMESPECIALISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_image_pager_item, LAYOUT_RAWIMAGEPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_location_item, LAYOUT_RAWLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_marker_layout, LAYOUT_RAWMARKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_notification_list_item, LAYOUT_RAWNOTIFICATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_order_history_item, LAYOUT_RAWORDERHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_order_list_item, LAYOUT_RAWORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_payment_service_view_item, LAYOUT_RAWPAYMENTSERVICEVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_payment_type_item, LAYOUT_RAWPAYMENTTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_product_group_item, LAYOUT_RAWPRODUCTGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_product_raw_item, LAYOUT_RAWPRODUCTRAWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_progress_dialog_item, LAYOUT_RAWPROGRESSDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_range_selection_item, LAYOUT_RAWRANGESELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_receipt_service_item, LAYOUT_RAWRECEIPTSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_rewards_history_item, LAYOUT_RAWREWARDSHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_selected_service_item, LAYOUT_RAWSELECTEDSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_selection_item, LAYOUT_RAWSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_services_item, LAYOUT_RAWSERVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_services_list_item, LAYOUT_RAWSERVICESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_sizes_item, LAYOUT_RAWSIZESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_specialist_item, LAYOUT_RAWSPECIALISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_specialist_selection_dialog, LAYOUT_RAWSPECIALISTSELECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_time_slot_item, LAYOUT_RAWTIMESLOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_occasion, LAYOUT_ROWOCCASION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_package_detail_booking, LAYOUT_ROWPACKAGEDETAILBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_package_list, LAYOUT_ROWPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_package_service, LAYOUT_ROWPACKAGESERVICE);
    // Final entry. Every key is a distinct layout field and every value a distinct constant, so no
    // put overwrites another and the table ends with 89 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_simple_dialog, LAYOUT_ROWSIMPLEDIALOG);
  }

  /**
   * Builds the binding for local ids 1 to 50. For each id it accepts the view only when the tag
   * equals that layout's expected string; otherwise it throws IllegalArgumentException naming the
   * layout and quoting the tag it received. The caller has already rejected a null tag. equals is
   * called on the string literal, so a tag that is not a String simply fails the match instead of
   * raising a cast error.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Case labels use the constants, not literal numbers, so renumbering a constant moves its
      // case with it. A number moved outside 1 to 50, though, would be routed by getDataBinder to
      // the other method and find no case there.
      case  LAYOUT_ACTIVITYBASE: {
        // Example: a view inflated from activity_base whose root carries the tag
        // "layout/activity_base_0" passes and gets an ActivityBaseBindingImpl. Any other tag, such
        // as "layout/activity_splash_0", reaches the throw below.
        if ("layout/activity_base_0".equals(tag)) {
          // Receives the component and root view exactly as passed in. The mapper keeps no
          // reference to the result, so each call returns a new binding object.
          return new ActivityBaseBindingImpl(component, view);
        }
        // Reached when the layout id and the tag disagree, for example layoutId
        // R.layout.activity_base with tag "layout/fragment_home_0". Appending the received tag
        // puts the value that was actually found into the error message.
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMTIPDIALOG: {
        if ("layout/bottom_tip_dialog_0".equals(tag)) {
          return new BottomTipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_tip_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDRESS: {
        if ("layout/dialog_address_0".equals(tag)) {
          return new DialogAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERT: {
        if ("layout/dialog_alert_0".equals(tag)) {
          return new DialogAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAREASELECTION: {
        if ("layout/dialog_area_selection_0".equals(tag)) {
          return new DialogAreaSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_area_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPACKAGEDETAIL: {
        if ("layout/dialog_package_detail_0".equals(tag)) {
          return new DialogPackageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_package_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTION: {
        if ("layout/dialog_selection_0".equals(tag)) {
          return new DialogSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTIONRANGE: {
        if ("layout/dialog_selection_range_0".equals(tag)) {
          return new DialogSelectionRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selection_range is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIZES: {
        if ("layout/dialog_sizes_0".equals(tag)) {
          return new DialogSizesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sizes is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPECIALIST: {
        if ("layout/dialog_specialist_0".equals(tag)) {
          return new DialogSpecialistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_specialist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDADDRESS: {
        // The match compares whole strings, so "layout/fragment_address_0" never passes here even
        // though it is close to this layout's tag. It fails this case with an exception and would
        // only succeed in the fragment_address case below.
        if ("layout/fragment_add_address_0".equals(tag)) {
          return new FragmentAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESS: {
        if ("layout/fragment_address_0".equals(tag)) {
          return new FragmentAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBAG: {
        if ("layout/fragment_bag_0".equals(tag)) {
          return new FragmentBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASE: {
        if ("layout/fragment_base_0".equals(tag)) {
          return new FragmentBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKING: {
        if ("layout/fragment_booking_0".equals(tag)) {
          return new FragmentBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCMS: {
        if ("layout/fragment_cms_0".equals(tag)) {
          return new FragmentCmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCORPORATEEVENT: {
        if ("layout/fragment_corporate_event_0".equals(tag)) {
          return new FragmentCorporateEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_corporate_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYTYPE: {
        if ("layout/fragment_delivery_type_0".equals(tag)) {
          return new FragmentDeliveryTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATION: {
        if ("layout/fragment_location_0".equals(tag)) {
          return new FragmentLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONLIST: {
        if ("layout/fragment_location_list_0".equals(tag)) {
          return new FragmentLocationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOINTERNET: {
        if ("layout/fragment_no_internet_0".equals(tag)) {
          return new FragmentNoInternetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_internet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONDETAIL: {
        if ("layout/fragment_notification_detail_0".equals(tag)) {
          return new FragmentNotificationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAIL: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new FragmentOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERHISTORY: {
        if ("layout/fragment_order_history_0".equals(tag)) {
          return new FragmentOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPACKAGEDETAIL: {
        if ("layout/fragment_package_detail_0".equals(tag)) {
          return new FragmentPackageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPACKAGELIST: {
        if ("layout/fragment_package_list_0".equals(tag)) {
          return new FragmentPackageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENT: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTWEBVIEW: {
        if ("layout/fragment_payment_web_view_0".equals(tag)) {
          return new FragmentPaymentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTBUNDLEDETAIL: {
        if ("layout/fragment_product_bundle_detail_0".equals(tag)) {
          return new FragmentProductBundleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_bundle_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
        if ("layout/fragment_product_detail_0".equals(tag)) {
          return new FragmentProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTLISTING: {
        if ("layout/fragment_product_listing_0".equals(tag)) {
          return new FragmentProductListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTS: {
        if ("layout/fragment_products_0".equals(tag)) {
          return new FragmentProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_products is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQR: {
        if ("layout/fragment_qr_0".equals(tag)) {
          return new FragmentQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIPT: {
        if ("layout/fragment_receipt_0".equals(tag)) {
          return new FragmentReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDS: {
        if ("layout/fragment_rewards_0".equals(tag)) {
          return new FragmentRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICES: {
        if ("layout/fragment_services_0".equals(tag)) {
          return new FragmentServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHANKYOU: {
        if ("layout/fragment_thank_you_0".equals(tag)) {
          return new FragmentThankYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thank_you is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVARIFICATION: {
        if ("layout/fragment_varification_0".equals(tag)) {
          return new FragmentVarificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_varification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWISHLIST: {
        if ("layout/fragment_wishlist_0".equals(tag)) {
          return new FragmentWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wishlist is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEPICKERDIALOG: {
        if ("layout/image_picker_dialog_0".equals(tag)) {
          return new ImagePickerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_picker_dialog is invalid. Received: " + tag);
      }
      // Last case of this method. Local id 50 is the top of the 1-to-50 range that getDataBinder
      // sends here.
      case  LAYOUT_RAWADDRESSITEM: {
        if ("layout/raw_address_item_0".equals(tag)) {
          return new RawAddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_address_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. getDataBinder never passes such an id: group 0
    // covers exactly 1 to 50, and each of those ids has a case.
    return null;
  }

  /**
   * Same tag check and construction as internalGetViewDataBinding0, but for local ids 51 to 89.
   * getDataBinder chooses it when (id - 1) / 50 is 1, which would cover ids up to 100, but only 51
   * to 89 exist.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case below holds an id from 51 to 89. An id from the first group passed here would
    // match nothing and return null.
    switch(internalId) {
      // Trace: getDataBinder(component, view, R.layout.raw_area_item) looks up 51, computes (51 -
      // 1) / 50 = 1 and arrives here. The view must then carry the tag "layout/raw_area_item_0",
      // or the throw below fires.
      case  LAYOUT_RAWAREAITEM: {
        if ("layout/raw_area_item_0".equals(tag)) {
          return new RawAreaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_area_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWBAGPREVIEWITEM: {
        if ("layout/raw_bag_pre_view_item_0".equals(tag)) {
          return new RawBagPreViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_bag_pre_view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWBAGPRODUCTITEM: {
        if ("layout/raw_bag_product_item_0".equals(tag)) {
          return new RawBagProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_bag_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWBAGSERVICEITEM: {
        if ("layout/raw_bag_service_item_0".equals(tag)) {
          return new RawBagServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_bag_service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWBOOKINGSELECTABLEITEM: {
        if ("layout/raw_booking_selectable_item_0".equals(tag)) {
          return new RawBookingSelectableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_booking_selectable_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWBUNDLEITEM: {
        if ("layout/raw_bundle_item_0".equals(tag)) {
          return new RawBundleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_bundle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWCALENDARITEM: {
        if ("layout/raw_calendar_item_0".equals(tag)) {
          return new RawCalendarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_calendar_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWCUSTOMDIALOGITEM: {
        if ("layout/raw_custom_dialog_item_0".equals(tag)) {
          return new RawCustomDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_custom_dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWGROUPFILTERITEM: {
        if ("layout/raw_group_filter_item_0".equals(tag)) {
          return new RawGroupFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_group_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWHOMEITEM: {
        if ("layout/raw_home_item_0".equals(tag)) {
          return new RawHomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_home_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWHOMEPRODUCTITEM: {
        if ("layout/raw_home_product_item_0".equals(tag)) {
          return new RawHomeProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_home_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWHOMESPECIALISTITEM: {
        if ("layout/raw_home_specialist_item_0".equals(tag)) {
          return new RawHomeSpecialistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_home_specialist_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWIMAGEPAGERITEM: {
        if ("layout/raw_image_pager_item_0".equals(tag)) {
          return new RawImagePagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_image_pager_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWLOCATIONITEM: {
        if ("layout/raw_location_item_0".equals(tag)) {
          return new RawLocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_location_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWMARKERLAYOUT: {
        if ("layout/raw_marker_layout_0".equals(tag)) {
          return new RawMarkerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_marker_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWNOTIFICATIONLISTITEM: {
        if ("layout/raw_notification_list_item_0".equals(tag)) {
          return new RawNotificationListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_notification_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWORDERHISTORYITEM: {
        if ("layout/raw_order_history_item_0".equals(tag)) {
          return new RawOrderHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_order_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWORDERLISTITEM: {
        if ("layout/raw_order_list_item_0".equals(tag)) {
          return new RawOrderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_order_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWPAYMENTSERVICEVIEWITEM: {
        if ("layout/raw_payment_service_view_item_0".equals(tag)) {
          return new RawPaymentServiceViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_payment_service_view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWPAYMENTTYPEITEM: {
        if ("layout/raw_payment_type_item_0".equals(tag)) {
          return new RawPaymentTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_payment_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWPRODUCTGROUPITEM: {
        if ("layout/raw_product_group_item_0".equals(tag)) {
          return new RawProductGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_product_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWPRODUCTRAWITEM: {
        if ("layout/raw_product_raw_item_0".equals(tag)) {
          return new RawProductRawItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_product_raw_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWPROGRESSDIALOGITEM: {
        if ("layout/raw_progress_dialog_item_0".equals(tag)) {
          return new RawProgressDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_progress_dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWRANGESELECTIONITEM: {
        if ("layout/raw_range_selection_item_0".equals(tag)) {
          return new RawRangeSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_range_selection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWRECEIPTSERVICEITEM: {
        if ("layout/raw_receipt_service_item_0".equals(tag)) {
          return new RawReceiptServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_receipt_service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWREWARDSHISTORYITEM: {
        if ("layout/raw_rewards_history_item_0".equals(tag)) {
          return new RawRewardsHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_rewards_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWSELECTEDSERVICEITEM: {
        if ("layout/raw_selected_service_item_0".equals(tag)) {
          return new RawSelectedServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_selected_service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWSELECTIONITEM: {
        if ("layout/raw_selection_item_0".equals(tag)) {
          return new RawSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_selection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWSERVICESITEM: {
        if ("layout/raw_services_item_0".equals(tag)) {
          return new RawServicesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_services_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWSERVICESLISTITEM: {
        if ("layout/raw_services_list_item_0".equals(tag)) {
          return new RawServicesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_services_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWSIZESITEM: {
        if ("layout/raw_sizes_item_0".equals(tag)) {
          return new RawSizesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_sizes_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWSPECIALISTITEM: {
        if ("layout/raw_specialist_item_0".equals(tag)) {
          return new RawSpecialistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_specialist_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWSPECIALISTSELECTIONDIALOG: {
        if ("layout/raw_specialist_selection_dialog_0".equals(tag)) {
          return new RawSpecialistSelectionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_specialist_selection_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWTIMESLOTITEM: {
        if ("layout/raw_time_slot_item_0".equals(tag)) {
          return new RawTimeSlotItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_time_slot_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWOCCASION: {
        if ("layout/row_occasion_0".equals(tag)) {
          return new RowOccasionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_occasion is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPACKAGEDETAILBOOKING: {
        if ("layout/row_package_detail_booking_0".equals(tag)) {
          return new RowPackageDetailBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_package_detail_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPACKAGELIST: {
        if ("layout/row_package_list_0".equals(tag)) {
          return new RowPackageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_package_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPACKAGESERVICE: {
        if ("layout/row_package_service_0".equals(tag)) {
          return new RowPackageServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_package_service is invalid. Received: " + tag);
      }
      // Local id 89, the highest value any lookup can produce and the last case that can be
      // reached.
      case  LAYOUT_ROWSIMPLEDIALOG: {
        if ("layout/row_simple_dialog_0".equals(tag)) {
          return new RowSimpleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_simple_dialog is invalid. Received: " + tag);
      }
    }
    // Ids 90 to 100 would land here and get null, but no constant uses them.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It translates the resource id into a local
   * id and returns null for layouts not in the table. It then requires a non-null tag on the root
   * view and hands off by group to the method that both checks the tag and builds the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, the SparseIntArray default, and the check below treats 0
    // as "not handled".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is confirmed as one of this module's, so views from
      // unmapped layouts are never asked for a tag. getTag returns Object, which is why the switch
      // methods compare with equals rather than casting.
      final Object tag = view.getTag();
      if(tag == null) {
        // Throws a plain RuntimeException, not the IllegalArgumentException used for a wrong tag.
        // A missing tag fails here, before any switch runs.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups local ids in blocks of fifty. For example, id 50 gives 49 / 50 = 0
      // and id 89 gives 88 / 50 = 1. An id above 100 would give 2, match no case and fall through
      // to the null below.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also the result when the layout id is unmapped.
    return null;
  }

  /**
   * Variant for a layout given as several root views. It returns null for a null or empty array
   * and for an unmapped layout. For a mapped layout it requires a tag on the first view, and after
   * that check it still returns null, because no code here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag such as "layout/fragment_qr_0" into
   * R.layout.fragment_qr. A null tag and an unknown tag both return 0, the same value used for
   * "absent" in the resource-id table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup, since a nested class is initialized on
    // its first active use. Before that, the tag table is not built.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only when it is non-null. Auto-unboxing the null that HashMap.get
    // returns for a missing key would otherwise throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name, for example 3 into "viewModel" and 0 into "_all". Ids
   * outside 0 to 3 come back as null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers that this one lists as dependencies; here there is only the
   * library's base adapters mapper. Each call creates a new list and a new mapper instance. The
   * list capacity of 1 matches its single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package because it has the same simple name as this class; an import
    // of it would clash with DataBinderMapperImpl itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table, so the table is filled only when convertBrIdToString
   * first touches it. The capacity of 4 matches the four puts, and the keys run without gaps from
   * 0 to 3.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is "_all". Ids 1 to 3 name single variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "message");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId, initialized on first access. With the
   * default load factor of 0.75, an initial capacity of 89 gives HashMap 128 buckets and a resize
   * threshold of 96, so the 89 puts below never cause a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(89);

    static {
      // Each key is the same literal that the matching switch case compares against the view tag.
      // If one side changes without the other, getLayoutId would still accept a tag that
      // getDataBinder rejects, or the reverse.
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/bottom_tip_dialog_0", R.layout.bottom_tip_dialog);
      sKeys.put("layout/dialog_address_0", R.layout.dialog_address);
      sKeys.put("layout/dialog_alert_0", R.layout.dialog_alert);
      sKeys.put("layout/dialog_area_selection_0", R.layout.dialog_area_selection);
      sKeys.put("layout/dialog_package_detail_0", R.layout.dialog_package_detail);
      sKeys.put("layout/dialog_selection_0", R.layout.dialog_selection);
      sKeys.put("layout/dialog_selection_range_0", R.layout.dialog_selection_range);
      sKeys.put("layout/dialog_sizes_0", R.layout.dialog_sizes);
      sKeys.put("layout/dialog_specialist_0", R.layout.dialog_specialist);
      sKeys.put("layout/fragment_add_address_0", R.layout.fragment_add_address);
      sKeys.put("layout/fragment_address_0", R.layout.fragment_address);
      sKeys.put("layout/fragment_bag_0", R.layout.fragment_bag);
      sKeys.put("layout/fragment_base_0", R.layout.fragment_base);
      sKeys.put("layout/fragment_booking_0", R.layout.fragment_booking);
      sKeys.put("layout/fragment_cms_0", R.layout.fragment_cms);
      sKeys.put("layout/fragment_corporate_event_0", R.layout.fragment_corporate_event);
      sKeys.put("layout/fragment_delivery_type_0", R.layout.fragment_delivery_type);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_location_0", R.layout.fragment_location);
      sKeys.put("layout/fragment_location_list_0", R.layout.fragment_location_list);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_no_internet_0", R.layout.fragment_no_internet);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_notification_detail_0", R.layout.fragment_notification_detail);
      sKeys.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_order_history_0", R.layout.fragment_order_history);
      sKeys.put("layout/fragment_package_detail_0", R.layout.fragment_package_detail);
      sKeys.put("layout/fragment_package_list_0", R.layout.fragment_package_list);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_payment_web_view_0", R.layout.fragment_payment_web_view);
      sKeys.put("layout/fragment_product_bundle_detail_0", R.layout.fragment_product_bundle_detail);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_product_listing_0", R.layout.fragment_product_listing);
      sKeys.put("layout/fragment_products_0", R.layout.fragment_products);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_qr_0", R.layout.fragment_qr);
      sKeys.put("layout/fragment_receipt_0", R.layout.fragment_receipt);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_rewards_0", R.layout.fragment_rewards);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_services_0", R.layout.fragment_services);
      sKeys.put("layout/fragment_thank_you_0", R.layout.fragment_thank_you);
      sKeys.put("layout/fragment_varification_0", R.layout.fragment_varification);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/fragment_wishlist_0", R.layout.fragment_wishlist);
      sKeys.put("layout/image_picker_dialog_0", R.layout.image_picker_dialog);
      // raw_address_item is the last tag whose layout is built by the first switch method. This
      // table ignores that grouping, since it maps straight to resource ids.
      sKeys.put("layout/raw_address_item_0", R.layout.raw_address_item);
      sKeys.put("layout/raw_area_item_0", R.layout.raw_area_item);
      sKeys.put("layout/raw_bag_pre_view_item_0", R.layout.raw_bag_pre_view_item);
      sKeys.put("layout/raw_bag_product_item_0", R.layout.raw_bag_product_item);
      sKeys.put("layout/raw_bag_service_item_0", R.layout.raw_bag_service_item);
      sKeys.put("layout/raw_booking_selectable_item_0", R.layout.raw_booking_selectable_item);
      sKeys.put("layout/raw_bundle_item_0", R.layout.raw_bundle_item);
      sKeys.put("layout/raw_calendar_item_0", R.layout.raw_calendar_item);
      sKeys.put("layout/raw_custom_dialog_item_0", R.layout.raw_custom_dialog_item);
      sKeys.put("layout/raw_group_filter_item_0", R.layout.raw_group_filter_item);
      sKeys.put("layout/raw_home_item_0", R.layout.raw_home_item);
      sKeys.put("layout/raw_home_product_item_0", R.layout.raw_home_product_item);
      sKeys.put("layout/raw_home_specialist_item_0", R.layout.raw_home_specialist_item);
      sKeys.put("layout/raw_image_pager_item_0", R.layout.raw_image_pager_item);
      sKeys.put("layout/raw_location_item_0", R.layout.raw_location_item);
      sKeys.put("layout/raw_marker_layout_0", R.layout.raw_marker_layout);
      sKeys.put("layout/raw_notification_list_item_0", R.layout.raw_notification_list_item);
      sKeys.put("layout/raw_order_history_item_0", R.layout.raw_order_history_item);
      sKeys.put("layout/raw_order_list_item_0", R.layout.raw_order_list_item);
      sKeys.put("layout/raw_payment_service_view_item_0", R.layout.raw_payment_service_view_item);
      sKeys.put("layout/raw_payment_type_item_0", R.layout.raw_payment_type_item);
      sKeys.put("layout/raw_product_group_item_0", R.layout.raw_product_group_item);
      sKeys.put("layout/raw_product_raw_item_0", R.layout.raw_product_raw_item);
      sKeys.put("layout/raw_progress_dialog_item_0", R.layout.raw_progress_dialog_item);
      sKeys.put("layout/raw_range_selection_item_0", R.layout.raw_range_selection_item);
      sKeys.put("layout/raw_receipt_service_item_0", R.layout.raw_receipt_service_item);
      sKeys.put("layout/raw_rewards_history_item_0", R.layout.raw_rewards_history_item);
      sKeys.put("layout/raw_selected_service_item_0", R.layout.raw_selected_service_item);
      sKeys.put("layout/raw_selection_item_0", R.layout.raw_selection_item);
      sKeys.put("layout/raw_services_item_0", R.layout.raw_services_item);
      sKeys.put("layout/raw_services_list_item_0", R.layout.raw_services_list_item);
      sKeys.put("layout/raw_sizes_item_0", R.layout.raw_sizes_item);
      sKeys.put("layout/raw_specialist_item_0", R.layout.raw_specialist_item);
      sKeys.put("layout/raw_specialist_selection_dialog_0", R.layout.raw_specialist_selection_dialog);
      sKeys.put("layout/raw_time_slot_item_0", R.layout.raw_time_slot_item);
      sKeys.put("layout/row_occasion_0", R.layout.row_occasion);
      sKeys.put("layout/row_package_detail_booking_0", R.layout.row_package_detail_booking);
      sKeys.put("layout/row_package_list_0", R.layout.row_package_list);
      sKeys.put("layout/row_package_service_0", R.layout.row_package_service);
      // Final entry. With it the table holds 89 keys, one per layout in INTERNAL_LAYOUT_ID_LOOKUP,
      // and no two entries share a key.
      sKeys.put("layout/row_simple_dialog_0", R.layout.row_simple_dialog);
    }
  }
}
