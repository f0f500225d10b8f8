/*
 * Maps Android layout ids to data binding classes. It builds the binding for a root view, turns
 * tag strings back into layout ids, and turns numeric property ids into names. An R.layout id is
 * first turned into a local number from 1 to 119 through INTERNAL_LAYOUT_ID_LOOKUP. That number
 * picks a switch case, and the case checks the view's tag string before it constructs its binding
 * class. Tag strings go the other way through InnerLayoutIdLookup, and property ids become names
 * through InnerBrLookup. Every table is static, filled in static blocks and only read afterwards,
 * while collectDependencies hands back three more mappers from libraries.
 */
package com.daldebex.operategochoose;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.databinding.AboutActivityBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityAccessStatisticsBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityAlarmBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityAllUnlockBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityAllUnlockRecordBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityBasicMapBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityControlMessageBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityDialog2BindingImpl;
import com.daldebex.operategochoose.databinding.ActivityEvacuationSettingsBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityFeedbackBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityLongStaySettingsBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityMapCarStyleBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityMapTestBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityMarkingsRecordBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityMeBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityMessageBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityMyOrderBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityOperationSettingsBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityParkingManagementBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityPartnerIncomeBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityPatrolStreetsBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityPhoneLoginBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityPowerSettingBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityQRCodeBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityRegionalOperationSettingsBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityReportFailureBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityReportViolationBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityReviewDetails2BindingImpl;
import com.daldebex.operategochoose.databinding.ActivityReviewDetailsBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityRfidManagementBindingImpl;
import com.daldebex.operategochoose.databinding.ActivitySettingBindingImpl;
import com.daldebex.operategochoose.databinding.ActivitySpecialBatterySwapBindingImpl;
import com.daldebex.operategochoose.databinding.ActivitySplashBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityStackingDetailsBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityStackingSchedulingBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityTaggedListBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityTestHttpBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityTicketMsgBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityTrackQueryBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityUnlockListBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityUpdateLogBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityUpdateLogDetailsBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityUsageRecordBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityVehicleAlarmBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityVehicleAlarmdetailsBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityVehicleBindingBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityVehicleInfoBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityVehicleListBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityVehicleMarkingsBindingImpl;
import com.daldebex.operategochoose.databinding.ActivityVirtualPileManagementBindingImpl;
import com.daldebex.operategochoose.databinding.AddressPopBindingImpl;
import com.daldebex.operategochoose.databinding.BottomBtnLayout2BindingImpl;
import com.daldebex.operategochoose.databinding.BottomBtnLayoutBindingImpl;
import com.daldebex.operategochoose.databinding.BrowserActivityBindingImpl;
import com.daldebex.operategochoose.databinding.BrowserFragmentBindingImpl;
import com.daldebex.operategochoose.databinding.BtnAmountBindingImpl;
import com.daldebex.operategochoose.databinding.CheckVehicleDamageBindingImpl;
import com.daldebex.operategochoose.databinding.ControlMessageDialogBindingImpl;
import com.daldebex.operategochoose.databinding.ControlMsgChildItemBindingImpl;
import com.daldebex.operategochoose.databinding.CopyActivityBindingImpl;
import com.daldebex.operategochoose.databinding.CopyFragmentBindingImpl;
import com.daldebex.operategochoose.databinding.CrashActivityBindingImpl;
import com.daldebex.operategochoose.databinding.DialogActivityBindingImpl;
import com.daldebex.operategochoose.databinding.DownloadQrCodeBindingImpl;
import com.daldebex.operategochoose.databinding.EvacuationSettingsItemBindingImpl;
import com.daldebex.operategochoose.databinding.FeedbackItemBindingImpl;
import com.daldebex.operategochoose.databinding.FragmentTaggedListBindingImpl;
import com.daldebex.operategochoose.databinding.FragmentVehicleMapBindingImpl;
import com.daldebex.operategochoose.databinding.GuideActivityBindingImpl;
import com.daldebex.operategochoose.databinding.HomeActivityBindingImpl;
import com.daldebex.operategochoose.databinding.HomeFragmentBindingImpl;
import com.daldebex.operategochoose.databinding.ImagePreviewActivityBindingImpl;
import com.daldebex.operategochoose.databinding.ImageSelectActivityBindingImpl;
import com.daldebex.operategochoose.databinding.ItemStackDetails2BindingImpl;
import com.daldebex.operategochoose.databinding.ItemTicketMessageBindingImpl;
import com.daldebex.operategochoose.databinding.ItemVehicleMarkingsBindingImpl;
import com.daldebex.operategochoose.databinding.KeyPatrolCameraBindingImpl;
import com.daldebex.operategochoose.databinding.KeyPatrolStreetBindingImpl;
import com.daldebex.operategochoose.databinding.LayoutMe1BindingImpl;
import com.daldebex.operategochoose.databinding.LayoutMe3BindingImpl;
import com.daldebex.operategochoose.databinding.LayoutReturnAccessoriesBindingImpl;
import com.daldebex.operategochoose.databinding.LoginActivityBindingImpl;
import com.daldebex.operategochoose.databinding.MeFragmentBindingImpl;
import com.daldebex.operategochoose.databinding.MessageFragmentBindingImpl;
import com.daldebex.operategochoose.databinding.MyOrderFragmentBindingImpl;
import com.daldebex.operategochoose.databinding.OderFragmentBindingImpl;
import com.daldebex.operategochoose.databinding.OrderBottomBindingImpl;
import com.daldebex.operategochoose.databinding.OrderBottomBtnBindingImpl;
import com.daldebex.operategochoose.databinding.PNameBindingImpl;
import com.daldebex.operategochoose.databinding.PRotationBindingImpl;
import com.daldebex.operategochoose.databinding.ParkManagePopBindingImpl;
import com.daldebex.operategochoose.databinding.ParkingPointInfoBindingImpl;
import com.daldebex.operategochoose.databinding.RegionScreeningBindingImpl;
import com.daldebex.operategochoose.databinding.ReviewDetailsTypeBindingImpl;
import com.daldebex.operategochoose.databinding.SearchParkSpotBindingImpl;
import com.daldebex.operategochoose.databinding.SignalBindingImpl;
import com.daldebex.operategochoose.databinding.SpecialBatterySwapItemBindingImpl;
import com.daldebex.operategochoose.databinding.SpecifyEndPointChildBindingImpl;
import com.daldebex.operategochoose.databinding.SpecifyEndPointGroupBindingImpl;
import com.daldebex.operategochoose.databinding.StackScheduleItemBindingImpl;
import com.daldebex.operategochoose.databinding.StatusActivityBindingImpl;
import com.daldebex.operategochoose.databinding.StatusFragmentBindingImpl;
import com.daldebex.operategochoose.databinding.TaskFragmentBindingImpl;
import com.daldebex.operategochoose.databinding.TimeQueryBindingImpl;
import com.daldebex.operategochoose.databinding.TypeEvacuationBindingImpl;
import com.daldebex.operategochoose.databinding.UsageRecordItemBindingImpl;
import com.daldebex.operategochoose.databinding.UseScanCodeQueryBindingImpl;
import com.daldebex.operategochoose.databinding.VehicleInfoPopBindingImpl;
import com.daldebex.operategochoose.databinding.VehicleListItemBindingImpl;
import com.daldebex.operategochoose.databinding.VideoPlayActivityBindingImpl;
import com.daldebex.operategochoose.databinding.ViolationDetailsBindingImpl;
import com.daldebex.operategochoose.databinding.ViolationInstructionsBindingImpl;
import com.daldebex.operategochoose.databinding.ViolationRecordItemBindingImpl;
import com.daldebex.operategochoose.databinding.VirtualPileDialogBindingImpl;
import com.daldebex.operategochoose.databinding.VirtualPileItemBindingImpl;
import com.daldebex.operategochoose.databinding.VirtualStubBindingImpl;
import com.daldebex.operategochoose.databinding.WidthAdjBindingImpl;
import com.daldebex.operategochoose.databinding.YuncangAccItemBindingImpl;
import com.daldebex.operategochoose.databinding.YuncangFragemntBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper that serves this package's layouts. All
 * its state is the three static tables. INTERNAL_LAYOUT_ID_LOOKUP is filled when this class is
 * initialised; the two nested holder tables are built the first time getLayoutId or
 * convertBrIdToString reads them. No instance fields exist, so any number of instances behave the
 * same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder treats 0 as unknown. A constant set to 0 could never reach its switch case.
   */
  private static final int LAYOUT_ABOUTACTIVITY = 1;

  /**
   * Numbers run without gaps from 1 to 119 in the sort order of the layout names, so
   * activity_access_statistics gets 2 right after about_activity. They bear no relation to the
   * integer values of the R.layout fields.
   */
  private static final int LAYOUT_ACTIVITYACCESSSTATISTICS = 2;

  private static final int LAYOUT_ACTIVITYALARM = 3;

  private static final int LAYOUT_ACTIVITYALLUNLOCK = 4;

  private static final int LAYOUT_ACTIVITYALLUNLOCKRECORD = 5;

  private static final int LAYOUT_ACTIVITYBASICMAP = 6;

  private static final int LAYOUT_ACTIVITYCONTROLMESSAGE = 7;

  private static final int LAYOUT_ACTIVITYDIALOG2 = 8;

  private static final int LAYOUT_ACTIVITYEVACUATIONSETTINGS = 9;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 10;

  private static final int LAYOUT_ACTIVITYLONGSTAYSETTINGS = 11;

  private static final int LAYOUT_ACTIVITYMAPCARSTYLE = 12;

  private static final int LAYOUT_ACTIVITYMAPTEST = 13;

  private static final int LAYOUT_ACTIVITYMARKINGSRECORD = 14;

  /**
   * activity_me takes 15 and activity_message 16 because '_' sorts before 's'. Each layout needs
   * its own number: a duplicate value would make two case labels equal, and the switch would then
   * not compile.
   */
  private static final int LAYOUT_ACTIVITYME = 15;

  private static final int LAYOUT_ACTIVITYMESSAGE = 16;

  private static final int LAYOUT_ACTIVITYMYORDER = 17;

  private static final int LAYOUT_ACTIVITYOPERATIONSETTINGS = 18;

  private static final int LAYOUT_ACTIVITYPARKINGMANAGEMENT = 19;

  private static final int LAYOUT_ACTIVITYPARTNERINCOME = 20;

  private static final int LAYOUT_ACTIVITYPATROLSTREETS = 21;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 22;

  private static final int LAYOUT_ACTIVITYPOWERSETTING = 23;

  private static final int LAYOUT_ACTIVITYQRCODE = 24;

  private static final int LAYOUT_ACTIVITYREGIONALOPERATIONSETTINGS = 25;

  private static final int LAYOUT_ACTIVITYREPORTFAILURE = 26;

  private static final int LAYOUT_ACTIVITYREPORTVIOLATION = 27;

  /**
   * activity_review_details and activity_review_details2 get the neighbouring numbers 28 and 29;
   * the shorter name sorts first because it is a prefix of the longer one.
   */
  private static final int LAYOUT_ACTIVITYREVIEWDETAILS = 28;

  private static final int LAYOUT_ACTIVITYREVIEWDETAILS2 = 29;

  private static final int LAYOUT_ACTIVITYRFIDMANAGEMENT = 30;

  private static final int LAYOUT_ACTIVITYSETTING = 31;

  private static final int LAYOUT_ACTIVITYSPECIALBATTERYSWAP = 32;

  private static final int LAYOUT_ACTIVITYSPLASH = 33;

  private static final int LAYOUT_ACTIVITYSTACKINGDETAILS = 34;

  private static final int LAYOUT_ACTIVITYSTACKINGSCHEDULING = 35;

  private static final int LAYOUT_ACTIVITYTAGGEDLIST = 36;

  private static final int LAYOUT_ACTIVITYTESTHTTP = 37;

  private static final int LAYOUT_ACTIVITYTICKETMSG = 38;

  private static final int LAYOUT_ACTIVITYTRACKQUERY = 39;

  private static final int LAYOUT_ACTIVITYUNLOCKLIST = 40;

  private static final int LAYOUT_ACTIVITYUPDATELOG = 41;

  private static final int LAYOUT_ACTIVITYUPDATELOGDETAILS = 42;

  private static final int LAYOUT_ACTIVITYUSAGERECORD = 43;

  private static final int LAYOUT_ACTIVITYVEHICLEALARM = 44;

  private static final int LAYOUT_ACTIVITYVEHICLEALARMDETAILS = 45;

  /**
   * Its switch case builds ActivityVehicleBindingBindingImpl, which repeats the word Binding, so
   * search for that full class name when tracing this layout.
   */
  private static final int LAYOUT_ACTIVITYVEHICLEBINDING = 46;

  private static final int LAYOUT_ACTIVITYVEHICLEINFO = 47;

  private static final int LAYOUT_ACTIVITYVEHICLELIST = 48;

  private static final int LAYOUT_ACTIVITYVEHICLEMARKINGS = 49;

  private static final int LAYOUT_ACTIVITYVIRTUALPILEMANAGEMENT = 50;

  /**
   * From 51 onward the layout names no longer start with activity_, but they use the same
   * numbering, lookup and tag check as the first fifty.
   */
  private static final int LAYOUT_ADDRESSPOP = 51;

  private static final int LAYOUT_BOTTOMBTNLAYOUT = 52;

  /**
   * bottom_btn_layout is 52 and bottom_btn_layout2 is 53. Their tags differ only by the 2, and the
   * exact string comparison in getDataBinder keeps them apart.
   */
  private static final int LAYOUT_BOTTOMBTNLAYOUT2 = 53;

  private static final int LAYOUT_BROWSERACTIVITY = 54;

  private static final int LAYOUT_BROWSERFRAGMENT = 55;

  private static final int LAYOUT_BTNAMOUNT = 56;

  private static final int LAYOUT_CHECKVEHICLEDAMAGE = 57;

  private static final int LAYOUT_CONTROLMESSAGEDIALOG = 58;

  private static final int LAYOUT_CONTROLMSGCHILDITEM = 59;

  private static final int LAYOUT_COPYACTIVITY = 60;

  private static final int LAYOUT_COPYFRAGMENT = 61;

  private static final int LAYOUT_CRASHACTIVITY = 62;

  private static final int LAYOUT_DIALOGACTIVITY = 63;

  private static final int LAYOUT_DOWNLOADQRCODE = 64;

  private static final int LAYOUT_EVACUATIONSETTINGSITEM = 65;

  private static final int LAYOUT_FEEDBACKITEM = 66;

  private static final int LAYOUT_FRAGMENTTAGGEDLIST = 67;

  private static final int LAYOUT_FRAGMENTVEHICLEMAP = 68;

  private static final int LAYOUT_GUIDEACTIVITY = 69;

  private static final int LAYOUT_HOMEACTIVITY = 70;

  private static final int LAYOUT_HOMEFRAGMENT = 71;

  private static final int LAYOUT_IMAGEPREVIEWACTIVITY = 72;

  private static final int LAYOUT_IMAGESELECTACTIVITY = 73;

  private static final int LAYOUT_ITEMSTACKDETAILS2 = 74;

  private static final int LAYOUT_ITEMTICKETMESSAGE = 75;

  private static final int LAYOUT_ITEMVEHICLEMARKINGS = 76;

  private static final int LAYOUT_KEYPATROLCAMERA = 77;

  private static final int LAYOUT_KEYPATROLSTREET = 78;

  private static final int LAYOUT_LAYOUTME1 = 79;

  private static final int LAYOUT_LAYOUTME3 = 80;

  private static final int LAYOUT_LAYOUTRETURNACCESSORIES = 81;

  private static final int LAYOUT_LOGINACTIVITY = 82;

  private static final int LAYOUT_MEFRAGMENT = 83;

  private static final int LAYOUT_MESSAGEFRAGMENT = 84;

  private static final int LAYOUT_MYORDERFRAGMENT = 85;

  private static final int LAYOUT_ODERFRAGMENT = 86;

  private static final int LAYOUT_ORDERBOTTOM = 87;

  private static final int LAYOUT_ORDERBOTTOMBTN = 88;

  private static final int LAYOUT_PNAME = 89;

  /**
   * p_rotation at 90 sorts before park_manage_pop at 91 because '_' comes before 'a' in character
   * order.
   */
  private static final int LAYOUT_PROTATION = 90;

  private static final int LAYOUT_PARKMANAGEPOP = 91;

  private static final int LAYOUT_PARKINGPOINTINFO = 92;

  private static final int LAYOUT_REGIONSCREENING = 93;

  private static final int LAYOUT_REVIEWDETAILSTYPE = 94;

  private static final int LAYOUT_SEARCHPARKSPOT = 95;

  private static final int LAYOUT_SPECIALBATTERYSWAPITEM = 96;

  private static final int LAYOUT_SPECIFYENDPOINTCHILD = 97;

  private static final int LAYOUT_SPECIFYENDPOINTGROUP = 98;

  private static final int LAYOUT_STACKSCHEDULEITEM = 99;

  private static final int LAYOUT_STATUSACTIVITY = 100;

  private static final int LAYOUT_STATUSFRAGMENT = 101;

  private static final int LAYOUT_TASKFRAGMENT = 102;

  private static final int LAYOUT_TIMEQUERY = 103;

  private static final int LAYOUT_TYPEEVACUATION = 104;

  private static final int LAYOUT_USAGERECORDITEM = 105;

  private static final int LAYOUT_USESCANCODEQUERY = 106;

  private static final int LAYOUT_VEHICLEINFOPOP = 107;

  private static final int LAYOUT_VEHICLELISTITEM = 108;

  private static final int LAYOUT_VIDEOPLAYACTIVITY = 109;

  private static final int LAYOUT_VIOLATIONDETAILS = 110;

  private static final int LAYOUT_VIOLATIONINSTRUCTIONS = 111;

  private static final int LAYOUT_VIOLATIONRECORDITEM = 112;

  private static final int LAYOUT_VIRTUALPILEDIALOG = 113;

  private static final int LAYOUT_VIRTUALPILEITEM = 114;

  /**
   * Its switch case returns SignalBindingImpl rather than a class named after virtual_pile_signal,
   * so for this entry the constant name and the binding class name do not line up.
   */
  private static final int LAYOUT_VIRTUALPILESIGNAL = 115;

  private static final int LAYOUT_VIRTUALSTUB = 116;

  private static final int LAYOUT_WIDTHADJ = 117;

  private static final int LAYOUT_YUNCANGACCITEM = 118;

  /**
   * 119 is the highest number. It equals the count of entries in both layout tables and the
   * starting capacity passed to each.
   */
  private static final int LAYOUT_YUNCANGFRAGEMNT = 119;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. 119 is only a starting
   * capacity, so adding a layout grows the array rather than failing. SparseIntArray looks keys up
   * by binary search over its sorted keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(119);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Example: R.layout.about_activity maps to 1, which selects the first switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
    // Each put must name the constant whose case checks this same layout's tag. If
    // activity_access_statistics were mapped to 3 instead, its view would reach the activity_alarm
    // case, fail the tag comparison and raise IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_access_statistics, LAYOUT_ACTIVITYACCESSSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_alarm, LAYOUT_ACTIVITYALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_all_unlock, LAYOUT_ACTIVITYALLUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_all_unlock_record, LAYOUT_ACTIVITYALLUNLOCKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_basic_map, LAYOUT_ACTIVITYBASICMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_control_message, LAYOUT_ACTIVITYCONTROLMESSAGE);
    // If a layout is left out of this block, getDataBinder returns null for its id, because the
    // lookup yields 0. That holds even though its binding class, its switch case and its tag entry
    // all exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_dialog2, LAYOUT_ACTIVITYDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_evacuation_settings, LAYOUT_ACTIVITYEVACUATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_long_stay_settings, LAYOUT_ACTIVITYLONGSTAYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_map_car_style, LAYOUT_ACTIVITYMAPCARSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_map_test, LAYOUT_ACTIVITYMAPTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_markings_record, LAYOUT_ACTIVITYMARKINGSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_me, LAYOUT_ACTIVITYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_operation_settings, LAYOUT_ACTIVITYOPERATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_parking_management, LAYOUT_ACTIVITYPARKINGMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_partner_income, LAYOUT_ACTIVITYPARTNERINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_patrol_streets, LAYOUT_ACTIVITYPATROLSTREETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_power_setting, LAYOUT_ACTIVITYPOWERSETTING);
    // The key is the R.layout field activity_q_r_code, while the binding it leads to is
    // ActivityQRCodeBindingImpl. The layout name, not the class name, is what the tag must match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_q_r_code, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_regional_operation_settings, LAYOUT_ACTIVITYREGIONALOPERATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_report_failure, LAYOUT_ACTIVITYREPORTFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_report_violation, LAYOUT_ACTIVITYREPORTVIOLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_review_details, LAYOUT_ACTIVITYREVIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_review_details2, LAYOUT_ACTIVITYREVIEWDETAILS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_rfid_management, LAYOUT_ACTIVITYRFIDMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_special_battery_swap, LAYOUT_ACTIVITYSPECIALBATTERYSWAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_stacking_details, LAYOUT_ACTIVITYSTACKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_stacking_scheduling, LAYOUT_ACTIVITYSTACKINGSCHEDULING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_tagged_list, LAYOUT_ACTIVITYTAGGEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_test_http, LAYOUT_ACTIVITYTESTHTTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_ticket_msg, LAYOUT_ACTIVITYTICKETMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_track_query, LAYOUT_ACTIVITYTRACKQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_unlock_list, LAYOUT_ACTIVITYUNLOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_update_log, LAYOUT_ACTIVITYUPDATELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_update_log_details, LAYOUT_ACTIVITYUPDATELOGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_usage_record, LAYOUT_ACTIVITYUSAGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_vehicle_alarm, LAYOUT_ACTIVITYVEHICLEALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_vehicle_alarmdetails, LAYOUT_ACTIVITYVEHICLEALARMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_vehicle_binding, LAYOUT_ACTIVITYVEHICLEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_vehicle_info, LAYOUT_ACTIVITYVEHICLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_vehicle_list, LAYOUT_ACTIVITYVEHICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_vehicle_markings, LAYOUT_ACTIVITYVEHICLEMARKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.activity_virtual_pile_management, LAYOUT_ACTIVITYVIRTUALPILEMANAGEMENT);
    // These keys are the layouts numbered 51 and up. The order of the puts does not matter,
    // because SparseIntArray keeps its keys sorted whatever order they are inserted in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.address_pop, LAYOUT_ADDRESSPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.bottom_btn_layout, LAYOUT_BOTTOMBTNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.bottom_btn_layout2, LAYOUT_BOTTOMBTNLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.browser_activity, LAYOUT_BROWSERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.browser_fragment, LAYOUT_BROWSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.btn_amount, LAYOUT_BTNAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.check_vehicle_damage, LAYOUT_CHECKVEHICLEDAMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.control_message_dialog, LAYOUT_CONTROLMESSAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.control_msg_child_item, LAYOUT_CONTROLMSGCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.copy_activity, LAYOUT_COPYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.copy_fragment, LAYOUT_COPYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.crash_activity, LAYOUT_CRASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.dialog_activity, LAYOUT_DIALOGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.download_qr_code, LAYOUT_DOWNLOADQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.evacuation_settings_item, LAYOUT_EVACUATIONSETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.feedback_item, LAYOUT_FEEDBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.fragment_tagged_list, LAYOUT_FRAGMENTTAGGEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.fragment_vehicle_map, LAYOUT_FRAGMENTVEHICLEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.guide_activity, LAYOUT_GUIDEACTIVITY);
    // A second put with a key that is already present would replace the earlier value rather than
    // add an entry, so each R.layout id must appear once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.home_activity, LAYOUT_HOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.image_preview_activity, LAYOUT_IMAGEPREVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.image_select_activity, LAYOUT_IMAGESELECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.item_stack_details2, LAYOUT_ITEMSTACKDETAILS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.item_ticket_message, LAYOUT_ITEMTICKETMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.item_vehicle_markings, LAYOUT_ITEMVEHICLEMARKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.key_patrol_camera, LAYOUT_KEYPATROLCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.key_patrol_street, LAYOUT_KEYPATROLSTREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.layout_me1, LAYOUT_LAYOUTME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.layout_me3, LAYOUT_LAYOUTME3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.layout_return_accessories, LAYOUT_LAYOUTRETURNACCESSORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.me_fragment, LAYOUT_MEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.message_fragment, LAYOUT_MESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.my_order_fragment, LAYOUT_MYORDERFRAGMENT);
    // oder_fragment maps to 86. This field name, the tag in its case and the key in
    // InnerLayoutIdLookup all spell the name the same way, and all three must change together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.oder_fragment, LAYOUT_ODERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.order_bottom, LAYOUT_ORDERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.order_bottom_btn, LAYOUT_ORDERBOTTOMBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.p_name, LAYOUT_PNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.p_rotation, LAYOUT_PROTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.park_manage_pop, LAYOUT_PARKMANAGEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.parking_point_info, LAYOUT_PARKINGPOINTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.region_screening, LAYOUT_REGIONSCREENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.review_details_type, LAYOUT_REVIEWDETAILSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.search_park_spot, LAYOUT_SEARCHPARKSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.special_battery_swap_item, LAYOUT_SPECIALBATTERYSWAPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.specify_end_point_child, LAYOUT_SPECIFYENDPOINTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.specify_end_point_group, LAYOUT_SPECIFYENDPOINTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.stack_schedule_item, LAYOUT_STACKSCHEDULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.status_activity, LAYOUT_STATUSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.status_fragment, LAYOUT_STATUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.task_fragment, LAYOUT_TASKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.time_query, LAYOUT_TIMEQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.type_evacuation, LAYOUT_TYPEEVACUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.usage_record_item, LAYOUT_USAGERECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.use_scan_code_query, LAYOUT_USESCANCODEQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.vehicle_info_pop, LAYOUT_VEHICLEINFOPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.vehicle_list_item, LAYOUT_VEHICLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.video_play_activity, LAYOUT_VIDEOPLAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.violation_details, LAYOUT_VIOLATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.violation_instructions, LAYOUT_VIOLATIONINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.violation_record_item, LAYOUT_VIOLATIONRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.virtual_pile_dialog, LAYOUT_VIRTUALPILEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.virtual_pile_item, LAYOUT_VIRTUALPILEITEM);
    // virtual_pile_signal maps to 115, and the case for 115 returns a SignalBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.virtual_pile_signal, LAYOUT_VIRTUALPILESIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.virtual_stub, LAYOUT_VIRTUALSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.width_adj, LAYOUT_WIDTHADJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.yuncang_acc_item, LAYOUT_YUNCANGACCITEM);
    // Last entry: yuncang_fragemnt maps to 119. After this block the table holds 119 keys, and
    // nothing in this class writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldebex.operategochoose.R.layout.yuncang_fragemnt, LAYOUT_YUNCANGFRAGEMNT);
  }

  /**
   * Builds the binding for a single root view. It turns layoutId into a local number, checks that
   * the view has a tag, then lets the matching case compare the tag with the one string it
   * accepts. It returns a new binding on a match and null when layoutId is not in the table. It
   * throws RuntimeException when a known layout's view has no tag, and IllegalArgumentException
   * when the tag differs. view must be non-null whenever layoutId is known, because getTag is
   * called on it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get falls back to 0 for any id that the static block did not put.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are known layouts. For 0 the method skips all tag work and goes
    // straight to the final return null, so an unknown id never throws here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so views of unknown
      // layouts may have any tag or none.
      final Object tag = view.getTag();
      // A missing tag is reported here with RuntimeException, before the switch and whatever the
      // layout is. A tag that is present but wrong is reported later, in its case, with an
      // IllegalArgumentException that names the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a fresh binding or throws, so no case falls through into the
      // next. Each value from 1 to 119 has exactly one case, so a known number never leaves the
      // switch without an outcome.
      switch(localizedLayoutId) {
        // Worked path: layoutId R.layout.about_activity gives 1 from the lookup and control lands
        // here. A view tagged exactly 'layout/about_activity_0' then yields a new
        // AboutActivityBindingImpl built from component and that same view.
        case  LAYOUT_ABOUTACTIVITY: {
          // The string literal is the receiver of equals, so a tag of another type, such as an
          // Integer, just compares unequal and reaches the throw instead of causing a cast error.
          if ("layout/about_activity_0".equals(tag)) {
            return new AboutActivityBindingImpl(component, view);
          }
          // The received tag is added by string concatenation, so its toString text appears in the
          // message. That helps spot a view passed with the wrong layout id.
          throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCESSSTATISTICS: {
          if ("layout/activity_access_statistics_0".equals(tag)) {
            return new ActivityAccessStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_access_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARM: {
          // Every call constructs a new binding object. This mapper caches nothing per view, so
          // two calls for the same view return two distinct objects.
          if ("layout/activity_alarm_0".equals(tag)) {
            return new ActivityAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLUNLOCK: {
          // activity_all_unlock and activity_all_unlock_record share a prefix, but equals needs
          // the whole string, so 'layout/activity_all_unlock_record_0' is rejected in this case.
          if ("layout/activity_all_unlock_0".equals(tag)) {
            return new ActivityAllUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLUNLOCKRECORD: {
          if ("layout/activity_all_unlock_record_0".equals(tag)) {
            return new ActivityAllUnlockRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_unlock_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASICMAP: {
          if ("layout/activity_basic_map_0".equals(tag)) {
            return new ActivityBasicMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basic_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTROLMESSAGE: {
          if ("layout/activity_control_message_0".equals(tag)) {
            return new ActivityControlMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_control_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALOG2: {
          // The tag ends in '2_0' here. Dropping or adding a character anywhere makes the
          // comparison fail, since the match is exact and case-sensitive.
          if ("layout/activity_dialog2_0".equals(tag)) {
            return new ActivityDialog2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVACUATIONSETTINGS: {
          if ("layout/activity_evacuation_settings_0".equals(tag)) {
            return new ActivityEvacuationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evacuation_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          // component is passed to the binding unchanged; this mapper never reads or checks it.
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLONGSTAYSETTINGS: {
          if ("layout/activity_long_stay_settings_0".equals(tag)) {
            return new ActivityLongStaySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_long_stay_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPCARSTYLE: {
          if ("layout/activity_map_car_style_0".equals(tag)) {
            return new ActivityMapCarStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_car_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPTEST: {
          if ("layout/activity_map_test_0".equals(tag)) {
            return new ActivityMapTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARKINGSRECORD: {
          if ("layout/activity_markings_record_0".equals(tag)) {
            return new ActivityMarkingsRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_markings_record is invalid. Received: " + tag);
        }
        // The case is chosen only by layoutId, and the tag merely confirms it. A view whose tag
        // belongs to activity_message but that is passed with activity_me's id fails here rather
        // than being sent to the activity_message case.
        case  LAYOUT_ACTIVITYME: {
          if ("layout/activity_me_0".equals(tag)) {
            return new ActivityMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPERATIONSETTINGS: {
          if ("layout/activity_operation_settings_0".equals(tag)) {
            // Nothing is caught inside this method, so an exception thrown by a binding
            // constructor reaches the caller of getDataBinder unchanged.
            return new ActivityOperationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_operation_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARKINGMANAGEMENT: {
          if ("layout/activity_parking_management_0".equals(tag)) {
            return new ActivityParkingManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parking_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNERINCOME: {
          if ("layout/activity_partner_income_0".equals(tag)) {
            return new ActivityPartnerIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATROLSTREETS: {
          if ("layout/activity_patrol_streets_0".equals(tag)) {
            return new ActivityPatrolStreetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patrol_streets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONELOGIN: {
          if ("layout/activity_phone_login_0".equals(tag)) {
            return new ActivityPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOWERSETTING: {
          if ("layout/activity_power_setting_0".equals(tag)) {
            return new ActivityPowerSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_power_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODE: {
          // The accepted tag, 'layout/activity_q_r_code_0', keeps the underscores of the layout
          // name, while the class built is ActivityQRCodeBindingImpl.
          if ("layout/activity_q_r_code_0".equals(tag)) {
            return new ActivityQRCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_q_r_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGIONALOPERATIONSETTINGS: {
          if ("layout/activity_regional_operation_settings_0".equals(tag)) {
            return new ActivityRegionalOperationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regional_operation_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTFAILURE: {
          if ("layout/activity_report_failure_0".equals(tag)) {
            return new ActivityReportFailureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTVIOLATION: {
          if ("layout/activity_report_violation_0".equals(tag)) {
            return new ActivityReportViolationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_violation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWDETAILS: {
          // A view of activity_review_details2 passed with this case's layoutId is rejected,
          // because its tag has a 2 before '_0' and so differs from this string.
          if ("layout/activity_review_details_0".equals(tag)) {
            return new ActivityReviewDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWDETAILS2: {
          if ("layout/activity_review_details2_0".equals(tag)) {
            return new ActivityReviewDetails2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_details2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRFIDMANAGEMENT: {
          if ("layout/activity_rfid_management_0".equals(tag)) {
            return new ActivityRfidManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rfid_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            // Only the view's tag is validated before construction. Anything else the binding
            // needs from the view's children is left to the constructor.
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALBATTERYSWAP: {
          if ("layout/activity_special_battery_swap_0".equals(tag)) {
            return new ActivitySpecialBatterySwapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_battery_swap is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTACKINGDETAILS: {
          if ("layout/activity_stacking_details_0".equals(tag)) {
            return new ActivityStackingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stacking_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTACKINGSCHEDULING: {
          if ("layout/activity_stacking_scheduling_0".equals(tag)) {
            // The same tag text is stored as a key in InnerLayoutIdLookup, and the two copies must
            // stay identical for getLayoutId and this check to agree.
            return new ActivityStackingSchedulingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stacking_scheduling is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAGGEDLIST: {
          if ("layout/activity_tagged_list_0".equals(tag)) {
            return new ActivityTaggedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tagged_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTHTTP: {
          if ("layout/activity_test_http_0".equals(tag)) {
            return new ActivityTestHttpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_http is invalid. Received: " + tag);
        }
        // The error message names the layout without the 'layout/' prefix and the '_0' suffix,
        // while the comparison itself uses the full tag.
        case  LAYOUT_ACTIVITYTICKETMSG: {
          if ("layout/activity_ticket_msg_0".equals(tag)) {
            return new ActivityTicketMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKQUERY: {
          if ("layout/activity_track_query_0".equals(tag)) {
            return new ActivityTrackQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_track_query is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNLOCKLIST: {
          if ("layout/activity_unlock_list_0".equals(tag)) {
            return new ActivityUnlockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlock_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATELOG: {
          if ("layout/activity_update_log_0".equals(tag)) {
            return new ActivityUpdateLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATELOGDETAILS: {
          if ("layout/activity_update_log_details_0".equals(tag)) {
            return new ActivityUpdateLogDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_log_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSAGERECORD: {
          if ("layout/activity_usage_record_0".equals(tag)) {
            return new ActivityUsageRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_usage_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLEALARM: {
          if ("layout/activity_vehicle_alarm_0".equals(tag)) {
            return new ActivityVehicleAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLEALARMDETAILS: {
          // Exact matching also keeps this tag apart from 'layout/activity_vehicle_alarm_0', which
          // is handled under 44, even though one layout name starts with the other.
          if ("layout/activity_vehicle_alarmdetails_0".equals(tag)) {
            return new ActivityVehicleAlarmdetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_alarmdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLEBINDING: {
          // The class built for the activity_vehicle_binding layout is
          // ActivityVehicleBindingBindingImpl. The tag check uses the layout name alone.
          if ("layout/activity_vehicle_binding_0".equals(tag)) {
            return new ActivityVehicleBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLEINFO: {
          if ("layout/activity_vehicle_info_0".equals(tag)) {
            return new ActivityVehicleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLELIST: {
          if ("layout/activity_vehicle_list_0".equals(tag)) {
            return new ActivityVehicleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLEMARKINGS: {
          if ("layout/activity_vehicle_markings_0".equals(tag)) {
            return new ActivityVehicleMarkingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_markings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIRTUALPILEMANAGEMENT: {
          if ("layout/activity_virtual_pile_management_0".equals(tag)) {
            return new ActivityVirtualPileManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_virtual_pile_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSPOP: {
          // address_pop follows the same check-then-construct steps as the activity_ layouts
          // above; the prefix of a layout name plays no part in how it is looked up or bound.
          if ("layout/address_pop_0".equals(tag)) {
            return new AddressPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMBTNLAYOUT: {
          if ("layout/bottom_btn_layout_0".equals(tag)) {
            return new BottomBtnLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_btn_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMBTNLAYOUT2: {
          // bottom_btn_layout2 accepts only its own tag. A bottom_btn_layout view passed with this
          // id fails, because its tag has no 2.
          if ("layout/bottom_btn_layout2_0".equals(tag)) {
            return new BottomBtnLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_btn_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BROWSERACTIVITY: {
          if ("layout/browser_activity_0".equals(tag)) {
            return new BrowserActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for browser_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BROWSERFRAGMENT: {
          if ("layout/browser_fragment_0".equals(tag)) {
            return new BrowserFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for browser_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BTNAMOUNT: {
          if ("layout/btn_amount_0".equals(tag)) {
            return new BtnAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for btn_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKVEHICLEDAMAGE: {
          // Wrong capitalisation in a tag, such as 'Layout/check_vehicle_damage_0', would fail
          // too, since String.equals is case-sensitive.
          if ("layout/check_vehicle_damage_0".equals(tag)) {
            return new CheckVehicleDamageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_vehicle_damage is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLMESSAGEDIALOG: {
          if ("layout/control_message_dialog_0".equals(tag)) {
            return new ControlMessageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for control_message_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLMSGCHILDITEM: {
          // A tag with extra whitespace is not trimmed before the comparison, so it lands on the
          // throw below.
          if ("layout/control_msg_child_item_0".equals(tag)) {
            return new ControlMsgChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for control_msg_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COPYACTIVITY: {
          if ("layout/copy_activity_0".equals(tag)) {
            return new CopyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for copy_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COPYFRAGMENT: {
          if ("layout/copy_fragment_0".equals(tag)) {
            // copy_activity and copy_fragment are separate layouts with separate numbers, tags and
            // binding classes, although their names share the copy_ stem.
            return new CopyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for copy_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CRASHACTIVITY: {
          if ("layout/crash_activity_0".equals(tag)) {
            return new CrashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIVITY: {
          // The message below reports the tag the view actually carried, which is the quickest way
          // to tell which layout the view really came from.
          if ("layout/dialog_activity_0".equals(tag)) {
            return new DialogActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADQRCODE: {
          if ("layout/download_qr_code_0".equals(tag)) {
            return new DownloadQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_EVACUATIONSETTINGSITEM: {
          if ("layout/evacuation_settings_item_0".equals(tag)) {
            return new EvacuationSettingsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evacuation_settings_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKITEM: {
          if ("layout/feedback_item_0".equals(tag)) {
            return new FeedbackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAGGEDLIST: {
          // Fragment layouts take the same path as activity layouts; the mapper draws no
          // distinction between them.
          if ("layout/fragment_tagged_list_0".equals(tag)) {
            return new FragmentTaggedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tagged_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEMAP: {
          if ("layout/fragment_vehicle_map_0".equals(tag)) {
            return new FragmentVehicleMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_map is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEACTIVITY: {
          if ("layout/guide_activity_0".equals(tag)) {
            return new GuideActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITY: {
          // home_activity at 70 and home_fragment at 71 have different tags, so swapping their
          // layout ids makes each case reject the other's view.
          if ("layout/home_activity_0".equals(tag)) {
            return new HomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEPREVIEWACTIVITY: {
          if ("layout/image_preview_activity_0".equals(tag)) {
            return new ImagePreviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_preview_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGESELECTACTIVITY: {
          if ("layout/image_select_activity_0".equals(tag)) {
            return new ImageSelectActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_select_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTACKDETAILS2: {
          // The returned value is typed as the base ViewDataBinding; callers cast it to
          // ItemStackDetails2Binding or its subclass if they need the concrete fields.
          if ("layout/item_stack_details2_0".equals(tag)) {
            return new ItemStackDetails2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stack_details2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETMESSAGE: {
          if ("layout/item_ticket_message_0".equals(tag)) {
            return new ItemTicketMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLEMARKINGS: {
          if ("layout/item_vehicle_markings_0".equals(tag)) {
            return new ItemVehicleMarkingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_markings is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYPATROLCAMERA: {
          if ("layout/key_patrol_camera_0".equals(tag)) {
            return new KeyPatrolCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for key_patrol_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYPATROLSTREET: {
          if ("layout/key_patrol_street_0".equals(tag)) {
            return new KeyPatrolStreetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for key_patrol_street is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTME1: {
          // layout_me1 and layout_me3 are numbered 79 and 80 in a row; no number lies between
          // them, because no layout in the table sorts between the two names.
          if ("layout/layout_me1_0".equals(tag)) {
            return new LayoutMe1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_me1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTME3: {
          if ("layout/layout_me3_0".equals(tag)) {
            return new LayoutMe3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_me3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRETURNACCESSORIES: {
          if ("layout/layout_return_accessories_0".equals(tag)) {
            return new LayoutReturnAccessoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_return_accessories is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENT: {
          // Getting this far already required a non-null tag, so the only way to fail in this case
          // is a tag that is not equal to this literal.
          if ("layout/me_fragment_0".equals(tag)) {
            return new MeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFRAGMENT: {
          if ("layout/message_fragment_0".equals(tag)) {
            return new MessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYORDERFRAGMENT: {
          if ("layout/my_order_fragment_0".equals(tag)) {
            return new MyOrderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_order_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ODERFRAGMENT: {
          // The tag text uses the same spelling as the R.layout field oder_fragment, and renaming
          // either one alone would break the match.
          if ("layout/oder_fragment_0".equals(tag)) {
            return new OderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oder_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERBOTTOM: {
          if ("layout/order_bottom_0".equals(tag)) {
            return new OrderBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERBOTTOMBTN: {
          // order_bottom and order_bottom_btn are distinct entries, and the shorter name is
          // numbered first, 87 before 88.
          if ("layout/order_bottom_btn_0".equals(tag)) {
            return new OrderBottomBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_bottom_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_PNAME: {
          if ("layout/p_name_0".equals(tag)) {
            return new PNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p_name is invalid. Received: " + tag);
        }
        case  LAYOUT_PROTATION: {
          if ("layout/p_rotation_0".equals(tag)) {
            return new PRotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p_rotation is invalid. Received: " + tag);
        }
        case  LAYOUT_PARKMANAGEPOP: {
          // park_manage_pop sorts after p_name and p_rotation, so it takes 91. That order only
          // fixes the number; lookups go by resource id, not by this order.
          if ("layout/park_manage_pop_0".equals(tag)) {
            return new ParkManagePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for park_manage_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_PARKINGPOINTINFO: {
          if ("layout/parking_point_info_0".equals(tag)) {
            return new ParkingPointInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for parking_point_info is invalid. Received: " + tag);
        }
        case  LAYOUT_REGIONSCREENING: {
          if ("layout/region_screening_0".equals(tag)) {
            return new RegionScreeningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for region_screening is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWDETAILSTYPE: {
          if ("layout/review_details_type_0".equals(tag)) {
            return new ReviewDetailsTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_details_type is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHPARKSPOT: {
          // Each case builds its object only after its own literal comparison passes, so a wrong
          // tag never leads to a half-built binding.
          if ("layout/search_park_spot_0".equals(tag)) {
            return new SearchParkSpotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_park_spot is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALBATTERYSWAPITEM: {
          if ("layout/special_battery_swap_item_0".equals(tag)) {
            return new SpecialBatterySwapItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_battery_swap_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIFYENDPOINTCHILD: {
          if ("layout/specify_end_point_child_0".equals(tag)) {
            return new SpecifyEndPointChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for specify_end_point_child is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIFYENDPOINTGROUP: {
          if ("layout/specify_end_point_group_0".equals(tag)) {
            return new SpecifyEndPointGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for specify_end_point_group is invalid. Received: " + tag);
        }
        case  LAYOUT_STACKSCHEDULEITEM: {
          // The throw below ends the call. A failed tag is therefore never retried against other
          // cases.
          if ("layout/stack_schedule_item_0".equals(tag)) {
            return new StackScheduleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stack_schedule_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSACTIVITY: {
          if ("layout/status_activity_0".equals(tag)) {
            return new StatusActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSFRAGMENT: {
          if ("layout/status_fragment_0".equals(tag)) {
            return new StatusFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKFRAGMENT: {
          if ("layout/task_fragment_0".equals(tag)) {
            return new TaskFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMEQUERY: {
          // Round trip: getLayoutId('layout/time_query_0') returns R.layout.time_query, the lookup
          // turns that into 103, and with a view carrying the same tag this case builds
          // TimeQueryBindingImpl.
          if ("layout/time_query_0".equals(tag)) {
            return new TimeQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for time_query is invalid. Received: " + tag);
        }
        case  LAYOUT_TYPEEVACUATION: {
          if ("layout/type_evacuation_0".equals(tag)) {
            return new TypeEvacuationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for type_evacuation is invalid. Received: " + tag);
        }
        case  LAYOUT_USAGERECORDITEM: {
          if ("layout/usage_record_item_0".equals(tag)) {
            return new UsageRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usage_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USESCANCODEQUERY: {
          // use_scan_code_query sorts after usage_record_item because 'a' precedes 'e' at the
          // fourth letter, which gives it 106.
          if ("layout/use_scan_code_query_0".equals(tag)) {
            return new UseScanCodeQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for use_scan_code_query is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLEINFOPOP: {
          if ("layout/vehicle_info_pop_0".equals(tag)) {
            return new VehicleInfoPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_info_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLELISTITEM: {
          if ("layout/vehicle_list_item_0".equals(tag)) {
            return new VehicleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYACTIVITY: {
          // The view passed in is the one handed to the binding constructor; this method does not
          // search the view's children for another root.
          if ("layout/video_play_activity_0".equals(tag)) {
            return new VideoPlayActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_play_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIOLATIONDETAILS: {
          if ("layout/violation_details_0".equals(tag)) {
            return new ViolationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for violation_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIOLATIONINSTRUCTIONS: {
          if ("layout/violation_instructions_0".equals(tag)) {
            return new ViolationInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for violation_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_VIOLATIONRECORDITEM: {
          // Three violation_ layouts sit at 110, 111 and 112, each with its own tag, so none can
          // stand in for another.
          if ("layout/violation_record_item_0".equals(tag)) {
            return new ViolationRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for violation_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIRTUALPILEDIALOG: {
          if ("layout/virtual_pile_dialog_0".equals(tag)) {
            return new VirtualPileDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for virtual_pile_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIRTUALPILEITEM: {
          if ("layout/virtual_pile_item_0".equals(tag)) {
            return new VirtualPileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for virtual_pile_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIRTUALPILESIGNAL: {
          // The tag checked is the layout's own 'layout/virtual_pile_signal_0', but the object
          // returned is a SignalBindingImpl. The tag, not the class name, ties a view to this
          // case.
          if ("layout/virtual_pile_signal_0".equals(tag)) {
            return new SignalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for virtual_pile_signal is invalid. Received: " + tag);
        }
        case  LAYOUT_VIRTUALSTUB: {
          if ("layout/virtual_stub_0".equals(tag)) {
            return new VirtualStubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for virtual_stub is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDTHADJ: {
          if ("layout/width_adj_0".equals(tag)) {
            return new WidthAdjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for width_adj is invalid. Received: " + tag);
        }
        case  LAYOUT_YUNCANGACCITEM: {
          // yuncang_acc_item and yuncang_fragemnt close the table at 118 and 119, and both take
          // the same validation path as every earlier entry.
          if ("layout/yuncang_acc_item_0".equals(tag)) {
            return new YuncangAccItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yuncang_acc_item is invalid. Received: " + tag);
        }
        case  LAYOUT_YUNCANGFRAGEMNT: {
          if ("layout/yuncang_fragemnt_0".equals(tag)) {
            return new YuncangFragemntBindingImpl(component, view);
          }
          // Reaching the switch with a known layout means the call always ends with a return or
          // this kind of throw, so the final return null below is only for unknown ids.
          throw new IllegalArgumentException("The tag for yuncang_fragemnt is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId had no entry and the lookup gave 0; known layouts always return
    // or throw inside the switch.
    return null;
  }

  /**
   * Variant for a binding spread over several root views. It returns null for a null or empty
   * array, and for any layoutId not in the table. For a known layout it demands that views[0] has
   * a tag, throwing RuntimeException otherwise, and then returns null, since no case here builds a
   * binding from an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup, so an empty array returns null even for a known layout, and
    // views[0] is never read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view method; 0 again means the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The other elements are never read, so they may be
      // null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that reaches this line returns null, whether the layout is known or not.
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as 'layout/time_query_0', to its R.layout id, through
   * InnerLayoutIdLookup. It returns 0, not null, for both a null tag and a tag that is not in the
   * map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once without touching InnerLayoutIdLookup, so this call does not
    // trigger that holder class's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static block. Its 119
    // entries are therefore built on the first non-null call, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before auto-unboxing, because unboxing a missing value directly would
    // throw NullPointerException. Example: 'layout/time_query_0' gives R.layout.time_query, while
    // a string not in the map gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property id from 0 to 4 into its name through InnerBrLookup. Other ids get
   * null, because SparseArray.get returns null for a missing key. Example: 2 gives 'bindingBean'
   * and 7 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here is what first builds that table, the same lazy holder
    // pattern as getLayoutId uses.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding three newly created mappers in a fixed order. The
   * androidx base adapters mapper comes first, then one mapper each from the two other library
   * packages. Nothing here keeps the list or the instances between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.hjq.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for property names. Its table is built by class initialisation on the first
   * convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 fits ids 0 through 4, which are put without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to '_all', and ids 1 to 4 follow in the alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "bindingBean");
      sKeys.put(3, "bindingEntity");
      // onClick has the highest id, 4; convertBrIdToString returns null for any id above 4.
      sKeys.put(4, "onClick");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Its keys are the same 119 tag strings
   * that the switch cases in getDataBinder accept, each paired with the layout its case expects.
   * So getLayoutId(tag), followed by getDataBinder with a view carrying that tag, succeeds.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 119 up to 128 buckets and, with the default 0.75 load factor,
     * sets a resize threshold of 96. Filling all 119 entries passes that threshold, so the table
     * resizes once to 256 buckets during the static block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(119);

    static {
      // Each key is 'layout/', then the layout name, then '_0'. The value is the R.layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns back into a local number, here 1.
      sKeys.put("layout/about_activity_0", com.daldebex.operategochoose.R.layout.about_activity);
      sKeys.put("layout/activity_access_statistics_0", com.daldebex.operategochoose.R.layout.activity_access_statistics);
      sKeys.put("layout/activity_alarm_0", com.daldebex.operategochoose.R.layout.activity_alarm);
      sKeys.put("layout/activity_all_unlock_0", com.daldebex.operategochoose.R.layout.activity_all_unlock);
      sKeys.put("layout/activity_all_unlock_record_0", com.daldebex.operategochoose.R.layout.activity_all_unlock_record);
      sKeys.put("layout/activity_basic_map_0", com.daldebex.operategochoose.R.layout.activity_basic_map);
      sKeys.put("layout/activity_control_message_0", com.daldebex.operategochoose.R.layout.activity_control_message);
      sKeys.put("layout/activity_dialog2_0", com.daldebex.operategochoose.R.layout.activity_dialog2);
      sKeys.put("layout/activity_evacuation_settings_0", com.daldebex.operategochoose.R.layout.activity_evacuation_settings);
      sKeys.put("layout/activity_feedback_0", com.daldebex.operategochoose.R.layout.activity_feedback);
      sKeys.put("layout/activity_long_stay_settings_0", com.daldebex.operategochoose.R.layout.activity_long_stay_settings);
      sKeys.put("layout/activity_map_car_style_0", com.daldebex.operategochoose.R.layout.activity_map_car_style);
      sKeys.put("layout/activity_map_test_0", com.daldebex.operategochoose.R.layout.activity_map_test);
      sKeys.put("layout/activity_markings_record_0", com.daldebex.operategochoose.R.layout.activity_markings_record);
      sKeys.put("layout/activity_me_0", com.daldebex.operategochoose.R.layout.activity_me);
      sKeys.put("layout/activity_message_0", com.daldebex.operategochoose.R.layout.activity_message);
      sKeys.put("layout/activity_my_order_0", com.daldebex.operategochoose.R.layout.activity_my_order);
      sKeys.put("layout/activity_operation_settings_0", com.daldebex.operategochoose.R.layout.activity_operation_settings);
      sKeys.put("layout/activity_parking_management_0", com.daldebex.operategochoose.R.layout.activity_parking_management);
      sKeys.put("layout/activity_partner_income_0", com.daldebex.operategochoose.R.layout.activity_partner_income);
      sKeys.put("layout/activity_patrol_streets_0", com.daldebex.operategochoose.R.layout.activity_patrol_streets);
      sKeys.put("layout/activity_phone_login_0", com.daldebex.operategochoose.R.layout.activity_phone_login);
      sKeys.put("layout/activity_power_setting_0", com.daldebex.operategochoose.R.layout.activity_power_setting);
      // The key 'layout/activity_q_r_code_0' is exactly the string the case for 24 accepts, which
      // is what lets this entry and the binding check agree.
      sKeys.put("layout/activity_q_r_code_0", com.daldebex.operategochoose.R.layout.activity_q_r_code);
      sKeys.put("layout/activity_regional_operation_settings_0", com.daldebex.operategochoose.R.layout.activity_regional_operation_settings);
      sKeys.put("layout/activity_report_failure_0", com.daldebex.operategochoose.R.layout.activity_report_failure);
      sKeys.put("layout/activity_report_violation_0", com.daldebex.operategochoose.R.layout.activity_report_violation);
      sKeys.put("layout/activity_review_details_0", com.daldebex.operategochoose.R.layout.activity_review_details);
      sKeys.put("layout/activity_review_details2_0", com.daldebex.operategochoose.R.layout.activity_review_details2);
      sKeys.put("layout/activity_rfid_management_0", com.daldebex.operategochoose.R.layout.activity_rfid_management);
      sKeys.put("layout/activity_setting_0", com.daldebex.operategochoose.R.layout.activity_setting);
      sKeys.put("layout/activity_special_battery_swap_0", com.daldebex.operategochoose.R.layout.activity_special_battery_swap);
      sKeys.put("layout/activity_splash_0", com.daldebex.operategochoose.R.layout.activity_splash);
      sKeys.put("layout/activity_stacking_details_0", com.daldebex.operategochoose.R.layout.activity_stacking_details);
      sKeys.put("layout/activity_stacking_scheduling_0", com.daldebex.operategochoose.R.layout.activity_stacking_scheduling);
      sKeys.put("layout/activity_tagged_list_0", com.daldebex.operategochoose.R.layout.activity_tagged_list);
      sKeys.put("layout/activity_test_http_0", com.daldebex.operategochoose.R.layout.activity_test_http);
      sKeys.put("layout/activity_ticket_msg_0", com.daldebex.operategochoose.R.layout.activity_ticket_msg);
      sKeys.put("layout/activity_track_query_0", com.daldebex.operategochoose.R.layout.activity_track_query);
      sKeys.put("layout/activity_unlock_list_0", com.daldebex.operategochoose.R.layout.activity_unlock_list);
      sKeys.put("layout/activity_update_log_0", com.daldebex.operategochoose.R.layout.activity_update_log);
      sKeys.put("layout/activity_update_log_details_0", com.daldebex.operategochoose.R.layout.activity_update_log_details);
      sKeys.put("layout/activity_usage_record_0", com.daldebex.operategochoose.R.layout.activity_usage_record);
      sKeys.put("layout/activity_vehicle_alarm_0", com.daldebex.operategochoose.R.layout.activity_vehicle_alarm);
      // A separate key from 'layout/activity_vehicle_alarm_0'. HashMap compares whole keys by
      // equals, so neither key can shadow the other.
      sKeys.put("layout/activity_vehicle_alarmdetails_0", com.daldebex.operategochoose.R.layout.activity_vehicle_alarmdetails);
      sKeys.put("layout/activity_vehicle_binding_0", com.daldebex.operategochoose.R.layout.activity_vehicle_binding);
      sKeys.put("layout/activity_vehicle_info_0", com.daldebex.operategochoose.R.layout.activity_vehicle_info);
      sKeys.put("layout/activity_vehicle_list_0", com.daldebex.operategochoose.R.layout.activity_vehicle_list);
      sKeys.put("layout/activity_vehicle_markings_0", com.daldebex.operategochoose.R.layout.activity_vehicle_markings);
      sKeys.put("layout/activity_virtual_pile_management_0", com.daldebex.operategochoose.R.layout.activity_virtual_pile_management);
      // Entries from here on cover the layouts numbered 51 and up. Insertion order does not
      // matter, because lookups go by the key's hash and equals.
      sKeys.put("layout/address_pop_0", com.daldebex.operategochoose.R.layout.address_pop);
      sKeys.put("layout/bottom_btn_layout_0", com.daldebex.operategochoose.R.layout.bottom_btn_layout);
      sKeys.put("layout/bottom_btn_layout2_0", com.daldebex.operategochoose.R.layout.bottom_btn_layout2);
      sKeys.put("layout/browser_activity_0", com.daldebex.operategochoose.R.layout.browser_activity);
      sKeys.put("layout/browser_fragment_0", com.daldebex.operategochoose.R.layout.browser_fragment);
      sKeys.put("layout/btn_amount_0", com.daldebex.operategochoose.R.layout.btn_amount);
      sKeys.put("layout/check_vehicle_damage_0", com.daldebex.operategochoose.R.layout.check_vehicle_damage);
      sKeys.put("layout/control_message_dialog_0", com.daldebex.operategochoose.R.layout.control_message_dialog);
      sKeys.put("layout/control_msg_child_item_0", com.daldebex.operategochoose.R.layout.control_msg_child_item);
      sKeys.put("layout/copy_activity_0", com.daldebex.operategochoose.R.layout.copy_activity);
      sKeys.put("layout/copy_fragment_0", com.daldebex.operategochoose.R.layout.copy_fragment);
      sKeys.put("layout/crash_activity_0", com.daldebex.operategochoose.R.layout.crash_activity);
      sKeys.put("layout/dialog_activity_0", com.daldebex.operategochoose.R.layout.dialog_activity);
      sKeys.put("layout/download_qr_code_0", com.daldebex.operategochoose.R.layout.download_qr_code);
      sKeys.put("layout/evacuation_settings_item_0", com.daldebex.operategochoose.R.layout.evacuation_settings_item);
      sKeys.put("layout/feedback_item_0", com.daldebex.operategochoose.R.layout.feedback_item);
      sKeys.put("layout/fragment_tagged_list_0", com.daldebex.operategochoose.R.layout.fragment_tagged_list);
      sKeys.put("layout/fragment_vehicle_map_0", com.daldebex.operategochoose.R.layout.fragment_vehicle_map);
      sKeys.put("layout/guide_activity_0", com.daldebex.operategochoose.R.layout.guide_activity);
      sKeys.put("layout/home_activity_0", com.daldebex.operategochoose.R.layout.home_activity);
      sKeys.put("layout/home_fragment_0", com.daldebex.operategochoose.R.layout.home_fragment);
      sKeys.put("layout/image_preview_activity_0", com.daldebex.operategochoose.R.layout.image_preview_activity);
      sKeys.put("layout/image_select_activity_0", com.daldebex.operategochoose.R.layout.image_select_activity);
      sKeys.put("layout/item_stack_details2_0", com.daldebex.operategochoose.R.layout.item_stack_details2);
      sKeys.put("layout/item_ticket_message_0", com.daldebex.operategochoose.R.layout.item_ticket_message);
      sKeys.put("layout/item_vehicle_markings_0", com.daldebex.operategochoose.R.layout.item_vehicle_markings);
      sKeys.put("layout/key_patrol_camera_0", com.daldebex.operategochoose.R.layout.key_patrol_camera);
      sKeys.put("layout/key_patrol_street_0", com.daldebex.operategochoose.R.layout.key_patrol_street);
      sKeys.put("layout/layout_me1_0", com.daldebex.operategochoose.R.layout.layout_me1);
      sKeys.put("layout/layout_me3_0", com.daldebex.operategochoose.R.layout.layout_me3);
      sKeys.put("layout/layout_return_accessories_0", com.daldebex.operategochoose.R.layout.layout_return_accessories);
      sKeys.put("layout/login_activity_0", com.daldebex.operategochoose.R.layout.login_activity);
      sKeys.put("layout/me_fragment_0", com.daldebex.operategochoose.R.layout.me_fragment);
      sKeys.put("layout/message_fragment_0", com.daldebex.operategochoose.R.layout.message_fragment);
      sKeys.put("layout/my_order_fragment_0", com.daldebex.operategochoose.R.layout.my_order_fragment);
      // The key spelling must match both the R.layout field and the literal in the oder_fragment
      // case, or getLayoutId and getDataBinder would disagree.
      sKeys.put("layout/oder_fragment_0", com.daldebex.operategochoose.R.layout.oder_fragment);
      sKeys.put("layout/order_bottom_0", com.daldebex.operategochoose.R.layout.order_bottom);
      sKeys.put("layout/order_bottom_btn_0", com.daldebex.operategochoose.R.layout.order_bottom_btn);
      sKeys.put("layout/p_name_0", com.daldebex.operategochoose.R.layout.p_name);
      sKeys.put("layout/p_rotation_0", com.daldebex.operategochoose.R.layout.p_rotation);
      sKeys.put("layout/park_manage_pop_0", com.daldebex.operategochoose.R.layout.park_manage_pop);
      sKeys.put("layout/parking_point_info_0", com.daldebex.operategochoose.R.layout.parking_point_info);
      sKeys.put("layout/region_screening_0", com.daldebex.operategochoose.R.layout.region_screening);
      sKeys.put("layout/review_details_type_0", com.daldebex.operategochoose.R.layout.review_details_type);
      sKeys.put("layout/search_park_spot_0", com.daldebex.operategochoose.R.layout.search_park_spot);
      sKeys.put("layout/special_battery_swap_item_0", com.daldebex.operategochoose.R.layout.special_battery_swap_item);
      sKeys.put("layout/specify_end_point_child_0", com.daldebex.operategochoose.R.layout.specify_end_point_child);
      sKeys.put("layout/specify_end_point_group_0", com.daldebex.operategochoose.R.layout.specify_end_point_group);
      sKeys.put("layout/stack_schedule_item_0", com.daldebex.operategochoose.R.layout.stack_schedule_item);
      sKeys.put("layout/status_activity_0", com.daldebex.operategochoose.R.layout.status_activity);
      sKeys.put("layout/status_fragment_0", com.daldebex.operategochoose.R.layout.status_fragment);
      sKeys.put("layout/task_fragment_0", com.daldebex.operategochoose.R.layout.task_fragment);
      sKeys.put("layout/time_query_0", com.daldebex.operategochoose.R.layout.time_query);
      sKeys.put("layout/type_evacuation_0", com.daldebex.operategochoose.R.layout.type_evacuation);
      sKeys.put("layout/usage_record_item_0", com.daldebex.operategochoose.R.layout.usage_record_item);
      sKeys.put("layout/use_scan_code_query_0", com.daldebex.operategochoose.R.layout.use_scan_code_query);
      sKeys.put("layout/vehicle_info_pop_0", com.daldebex.operategochoose.R.layout.vehicle_info_pop);
      sKeys.put("layout/vehicle_list_item_0", com.daldebex.operategochoose.R.layout.vehicle_list_item);
      sKeys.put("layout/video_play_activity_0", com.daldebex.operategochoose.R.layout.video_play_activity);
      sKeys.put("layout/violation_details_0", com.daldebex.operategochoose.R.layout.violation_details);
      sKeys.put("layout/violation_instructions_0", com.daldebex.operategochoose.R.layout.violation_instructions);
      sKeys.put("layout/violation_record_item_0", com.daldebex.operategochoose.R.layout.violation_record_item);
      sKeys.put("layout/virtual_pile_dialog_0", com.daldebex.operategochoose.R.layout.virtual_pile_dialog);
      sKeys.put("layout/virtual_pile_item_0", com.daldebex.operategochoose.R.layout.virtual_pile_item);
      // Maps 'layout/virtual_pile_signal_0' to R.layout.virtual_pile_signal, which getDataBinder
      // numbers 115 and binds with SignalBindingImpl.
      sKeys.put("layout/virtual_pile_signal_0", com.daldebex.operategochoose.R.layout.virtual_pile_signal);
      sKeys.put("layout/virtual_stub_0", com.daldebex.operategochoose.R.layout.virtual_stub);
      sKeys.put("layout/width_adj_0", com.daldebex.operategochoose.R.layout.width_adj);
      sKeys.put("layout/yuncang_acc_item_0", com.daldebex.operategochoose.R.layout.yuncang_acc_item);
      // Last of the 119 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and the switch but
      // not here would still bind by id, yet getLayoutId would return 0 for its tag.
      sKeys.put("layout/yuncang_fragemnt_0", com.daldebex.operategochoose.R.layout.yuncang_fragemnt);
    }
  }
}
