/*
 * Turns a layout's resource id and its inflated root view into the matching ViewDataBinding, and
 * turns a root tag back into a resource id. A static table first maps each known resource id to a
 * dense local number from 1 to 53. getDataBinder switches on that number, checks that the root
 * view's tag names the same layout, and builds that layout's binding on the view. getLayoutId goes
 * the other way, from a tag string to a resource id, through a map built on first use, and
 * convertBrIdToString turns bindable ids into names. All tables are filled in static initializers
 * and only read afterwards.
 */
package app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's layout id -> binding lookup that DataBindingUtil reaches through
 * androidx.databinding.DataBinderMapperImpl: one entry for each data-binding layout, whose root carries
 * the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 53 with no gaps, one per layout. 0 is not used and must stay
   * unused, because SparseIntArray.get returns 0 for a resource id that is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder reads 0 as "not one of these layouts". Adding a
   * layout needs four changes together: a new constant, a put in the table below, a case in the
   * switch, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCATEGORY = 1;
  private static final int LAYOUT_ACTIVITYCATEGORYEPGGUIDE = 2;
  private static final int LAYOUT_ACTIVITYDASHBOARDMOBILE = 3;
  private static final int LAYOUT_ACTIVITYEPGGUIDE = 4;
  private static final int LAYOUT_ACTIVITYFETCHDATA = 5;
  private static final int LAYOUT_ACTIVITYLIVETVPLAYER = 6;
  private static final int LAYOUT_ACTIVITYLOGIN = 7;
  private static final int LAYOUT_ACTIVITYLOGINOPTIONS = 8;
  private static final int LAYOUT_ACTIVITYPLAYER = 9;
  private static final int LAYOUT_ACTIVITYPLAYLIST = 10;
  private static final int LAYOUT_ACTIVITYPURCHASE = 11;
  private static final int LAYOUT_ACTIVITYREMINDER = 12;
  private static final int LAYOUT_ACTIVITYREMINDERPLAYER = 13;
  private static final int LAYOUT_ACTIVITYSETTING = 14;
  private static final int LAYOUT_ACTIVITYSHOWDETAILS = 15;
  private static final int LAYOUT_ACTIVITYSHOWDETAILSCATCHUP = 16;
  private static final int LAYOUT_ACTIVITYSPLASH = 17;
  private static final int LAYOUT_DIALOGCATEGORIES = 18;
  private static final int LAYOUT_DIALOGCOMMON = 19;
  private static final int LAYOUT_DIALOGEPGFUTURE = 20;
  private static final int LAYOUT_DIALOGPARENTALCONTROLPASSWORD = 21;
  private static final int LAYOUT_DIALOGREMINDER = 22;
  private static final int LAYOUT_DIALOGSKIP = 23;
  private static final int LAYOUT_DIALOGUSERFEEDBACK = 24;
  /**
   * Fragment, dialog and row layouts share one numbering with the activity layouts. The local
   * number only selects a switch case and has no meaning outside this class.
   */
  private static final int LAYOUT_FRAGMENTACTIVATEDEVICELOGIN = 25;
  private static final int LAYOUT_FRAGMENTACTIVECODE = 26;
  private static final int LAYOUT_FRAGMENTDASHROW = 27;
  private static final int LAYOUT_FRAGMENTDNSCODE = 28;
  private static final int LAYOUT_FRAGMENTDNSCODELOGIN = 29;
  private static final int LAYOUT_FRAGMENTLOGINWITHOUTCODE = 30;
  private static final int LAYOUT_FRAGMENTM3UPLAYLISTLOGIN = 31;
  private static final int LAYOUT_FRAGMENTMACKEYLOGIN = 32;
  private static final int LAYOUT_FRAGMENTQRCODELOGIN = 33;
  private static final int LAYOUT_FRAGMENTUSERIDPINLOGIN = 34;
  private static final int LAYOUT_FRAGMENTUSERIDPINREGISTER = 35;
  private static final int LAYOUT_FRAGMENTXSTREAMPLAYLISTLOGIN = 36;
  private static final int LAYOUT_INCLUDECONTROLLERPLAYERBUTTONEXO = 37;
  private static final int LAYOUT_ROWAUDIOSUBTITLE = 38;
  private static final int LAYOUT_ROWBANNERADEPGCATEGORY = 39;
  private static final int LAYOUT_ROWCONTROLLERBUTTON = 40;
  private static final int LAYOUT_ROWEPGGUIDECHANNEL = 41;
  private static final int LAYOUT_ROWEPGGUIDEPROGRAM = 42;
  private static final int LAYOUT_ROWEPGLIVETV = 43;
  private static final int LAYOUT_ROWHOMELIVETV = 44;
  private static final int LAYOUT_ROWHOMEMOVIE = 45;
  private static final int LAYOUT_ROWNATIVEADEPGCATEGORY = 46;
  private static final int LAYOUT_ROWNATIVEADLIVETV = 47;
  private static final int LAYOUT_ROWPARENTALCONTROLCATEGORY = 48;
  private static final int LAYOUT_ROWPLAYLIST = 49;
  private static final int LAYOUT_ROWPOPUP = 50;
  private static final int LAYOUT_ROWSETTING = 51;
  private static final int LAYOUT_VLCDIALOGTRACKSELECTION = 52;
  private static final int LAYOUT_VLCTRACKSELECTIONFRAGMENT = 53;

  /**
   * Keyed by the app's resource id, with the local number above as the value. The 53 is only the
   * starting capacity and the array grows if more puts arrive. SparseIntArray keeps its keys
   * sorted, so each lookup is a binary search over the ids rather than a hash probe.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can run. The order
    // of the puts does not matter, since SparseIntArray sorts by key. Android resource ids are
    // distinct, so no put overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.activity_category_epg_guide, LAYOUT_ACTIVITYCATEGORYEPGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.activity_dashboard_mobile, LAYOUT_ACTIVITYDASHBOARDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.activity_epg_guide, LAYOUT_ACTIVITYEPGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.activity_fetch_data, LAYOUT_ACTIVITYFETCHDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.activity_live_tv_player, LAYOUT_ACTIVITYLIVETVPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.activity_login_options, LAYOUT_ACTIVITYLOGINOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.activity_playlist, LAYOUT_ACTIVITYPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.activity_reminder, LAYOUT_ACTIVITYREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.activity_reminder_player, LAYOUT_ACTIVITYREMINDERPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.activity_showdetails, LAYOUT_ACTIVITYSHOWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.activity_showdetails_catchup, LAYOUT_ACTIVITYSHOWDETAILSCATCHUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.dialog_categories, LAYOUT_DIALOGCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.dialog_epg_future, LAYOUT_DIALOGEPGFUTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.dialog_parental_control_password, LAYOUT_DIALOGPARENTALCONTROLPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.dialog_reminder, LAYOUT_DIALOGREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.dialog_skip, LAYOUT_DIALOGSKIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.dialog_user_feedback, LAYOUT_DIALOGUSERFEEDBACK);
    // The mapper does not care whether a layout is inflated for an activity, a fragment, a dialog
    // or a list row. It only needs the layout's resource id to be listed here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.fragment_activate_device_login, LAYOUT_FRAGMENTACTIVATEDEVICELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.fragment_active_code, LAYOUT_FRAGMENTACTIVECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.fragment_dash_row, LAYOUT_FRAGMENTDASHROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.fragment_dns_code, LAYOUT_FRAGMENTDNSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.fragment_dns_code_login, LAYOUT_FRAGMENTDNSCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.fragment_login_without_code, LAYOUT_FRAGMENTLOGINWITHOUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.fragment_m3u_playlist_login, LAYOUT_FRAGMENTM3UPLAYLISTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.fragment_mac_key_login, LAYOUT_FRAGMENTMACKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.fragment_qr_code_login, LAYOUT_FRAGMENTQRCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.fragment_user_id_pin_login, LAYOUT_FRAGMENTUSERIDPINLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.fragment_user_id_pin_register, LAYOUT_FRAGMENTUSERIDPINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.fragment_xstream_playlist_login, LAYOUT_FRAGMENTXSTREAMPLAYLISTLOGIN);
    // An included layout is looked up by its own resource id like any other layout. It therefore
    // needs its own entry here and its own root tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.include_controller_player_button_exo, LAYOUT_INCLUDECONTROLLERPLAYERBUTTONEXO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.row_audio_subtitle, LAYOUT_ROWAUDIOSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.row_banner_ad_epg_category, LAYOUT_ROWBANNERADEPGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.row_controller_button, LAYOUT_ROWCONTROLLERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.row_epg_guide_channel, LAYOUT_ROWEPGGUIDECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.row_epg_guide_program, LAYOUT_ROWEPGGUIDEPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.row_epg_livetv, LAYOUT_ROWEPGLIVETV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.row_home_livetv, LAYOUT_ROWHOMELIVETV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.row_home_movie, LAYOUT_ROWHOMEMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.row_native_ad_epg_category, LAYOUT_ROWNATIVEADEPGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.row_native_ad_livetv, LAYOUT_ROWNATIVEADLIVETV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.row_parental_control_category, LAYOUT_ROWPARENTALCONTROLCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.row_playlist, LAYOUT_ROWPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.row_popup, LAYOUT_ROWPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.row_setting, LAYOUT_ROWSETTING);
    // The last two ids are the track-selection layouts, whose bindings live in a separate package
    // (see the last cases of the switch). They are still keyed here by the app's own resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.vlc_dialog_track_selection, LAYOUT_VLCDIALOGTRACKSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvobex.player.R.layout.vlc_track_selection_fragment, LAYOUT_VLCTRACKSELECTIONFRAGMENT);
  }

  /**
   * The component argument is only passed on to the binding's constructor; this method never reads
   * it. The returned binding is built on the same view that was passed in.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table reads as 0, so the whole block is skipped and null is
    // returned. A null result lets MergedDataBinderMapper move on and ask its other mappers for
    // that id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. It is compared with equals against one exact string, so
      // a tag of another type, or text that differs in case or suffix, will not match.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be checked, so this throws a
        // RuntimeException instead of binding an unchecked view. Callers must pass the layout's
        // root, not one of its children.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag. Example: inflating dialog_skip gives local number 23.
      // If the root tag is "layout/dialog_skip_0", a DialogSkipBindingImpl is built on the view.
      // If the root is tagged "layout/dialog_common_0" under the same id, the case falls through
      // to its throw, with that tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCATEGORY: {
          if ("layout/activity_category_0".equals(tag)) {
            // Binding class names need not follow layout names: activity_category is bound by
            // FragmentLiveTvBindingImpl. Code that holds this binding must cast to that class, not
            // to a class named after the layout.
            return new app.databinding.FragmentLiveTvBindingImpl(component, view);
          }
          // Reached when the id is known but the tag names another layout. The message includes
          // the received tag so the mismatched root can be found. IllegalArgumentException is a
          // RuntimeException, so a handler for RuntimeException also catches the missing-tag case
          // above.
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYEPGGUIDE: {
          if ("layout/activity_category_epg_guide_0".equals(tag)) {
            return new app.databinding.EpgGuideCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_epg_guide is invalid. Received: " + tag);
        }
        // activity_dashboard_mobile is bound by DashboardMobileBindingImpl, without the Activity
        // prefix. Look up the class named in each case rather than deriving it from the layout
        // name.
        case  LAYOUT_ACTIVITYDASHBOARDMOBILE: {
          if ("layout/activity_dashboard_mobile_0".equals(tag)) {
            return new app.databinding.DashboardMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEPGGUIDE: {
          if ("layout/activity_epg_guide_0".equals(tag)) {
            return new app.databinding.ActivityEpgGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_epg_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFETCHDATA: {
          if ("layout/activity_fetch_data_0".equals(tag)) {
            return new app.databinding.ActivityFetchDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fetch_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVETVPLAYER: {
          if ("layout/activity_live_tv_player_0".equals(tag)) {
            return new app.databinding.ActivityLiveTvPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_tv_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new app.databinding.ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINOPTIONS: {
          if ("layout/activity_login_options_0".equals(tag)) {
            // activity_login_options is bound by LoginOptionsBinding2Impl. Refer to that class by
            // this exact name.
            return new app.databinding.LoginOptionsBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            return new app.databinding.ActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLIST: {
          if ("layout/activity_playlist_0".equals(tag)) {
            return new app.databinding.ActivityPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASE: {
          if ("layout/activity_purchase_0".equals(tag)) {
            return new app.databinding.ActivityPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDER: {
          if ("layout/activity_reminder_0".equals(tag)) {
            return new app.databinding.ActivityReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDERPLAYER: {
          if ("layout/activity_reminder_player_0".equals(tag)) {
            return new app.databinding.ActivityReminderPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reminder_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            // activity_setting is bound by SettingBindingImpl, again without the Activity prefix
            // that most other activity layouts keep.
            return new app.databinding.SettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWDETAILS: {
          if ("layout/activity_showdetails_0".equals(tag)) {
            return new app.databinding.ActivityShowdetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_showdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWDETAILSCATCHUP: {
          if ("layout/activity_showdetails_catchup_0".equals(tag)) {
            return new app.databinding.ActivityShowDetailsCatchupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_showdetails_catchup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new app.databinding.ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCATEGORIES: {
          if ("layout/dialog_categories_0".equals(tag)) {
            return new app.databinding.DialogCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new app.databinding.DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEPGFUTURE: {
          if ("layout/dialog_epg_future_0".equals(tag)) {
            return new app.databinding.DialogEpgFutureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_epg_future is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPARENTALCONTROLPASSWORD: {
          if ("layout/dialog_parental_control_password_0".equals(tag)) {
            return new app.databinding.DialogParentalControlPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_parental_control_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMINDER: {
          if ("layout/dialog_reminder_0".equals(tag)) {
            return new app.databinding.DialogReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSKIP: {
          if ("layout/dialog_skip_0".equals(tag)) {
            return new app.databinding.DialogSkipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_skip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERFEEDBACK: {
          if ("layout/dialog_user_feedback_0".equals(tag)) {
            return new app.databinding.DialogUserFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_feedback is invalid. Received: " + tag);
        }
        // Several fragment layouts drop the Fragment prefix in their binding names:
        // ActivateDeviceLoginBindingImpl, DashRowBindingImpl, QrCodeLoginBindingImpl and
        // UserIdPinLoginBindingImpl. Others, such as FragmentActiveCodeBindingImpl, keep it.
        case  LAYOUT_FRAGMENTACTIVATEDEVICELOGIN: {
          if ("layout/fragment_activate_device_login_0".equals(tag)) {
            return new app.databinding.ActivateDeviceLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activate_device_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVECODE: {
          if ("layout/fragment_active_code_0".equals(tag)) {
            return new app.databinding.FragmentActiveCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHROW: {
          if ("layout/fragment_dash_row_0".equals(tag)) {
            return new app.databinding.DashRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dash_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDNSCODE: {
          if ("layout/fragment_dns_code_0".equals(tag)) {
            return new app.databinding.FragmentDnsCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dns_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDNSCODELOGIN: {
          if ("layout/fragment_dns_code_login_0".equals(tag)) {
            return new app.databinding.FragmentDnsCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dns_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINWITHOUTCODE: {
          if ("layout/fragment_login_without_code_0".equals(tag)) {
            return new app.databinding.FragmentLoginWithoutCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_without_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTM3UPLAYLISTLOGIN: {
          if ("layout/fragment_m3u_playlist_login_0".equals(tag)) {
            return new app.databinding.FragmentM3uPlaylistLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_m3u_playlist_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMACKEYLOGIN: {
          if ("layout/fragment_mac_key_login_0".equals(tag)) {
            return new app.databinding.FragmentMacKeyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mac_key_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRCODELOGIN: {
          if ("layout/fragment_qr_code_login_0".equals(tag)) {
            return new app.databinding.QrCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERIDPINLOGIN: {
          if ("layout/fragment_user_id_pin_login_0".equals(tag)) {
            return new app.databinding.UserIdPinLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_id_pin_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERIDPINREGISTER: {
          if ("layout/fragment_user_id_pin_register_0".equals(tag)) {
            return new app.databinding.FragmentUserIdPinRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_id_pin_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXSTREAMPLAYLISTLOGIN: {
          if ("layout/fragment_xstream_playlist_login_0".equals(tag)) {
            return new app.databinding.FragmentXstreamPlaylistLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xstream_playlist_login is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECONTROLLERPLAYERBUTTONEXO: {
          if ("layout/include_controller_player_button_exo_0".equals(tag)) {
            return new app.databinding.IncludeControllerPlayerButtonExoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_controller_player_button_exo is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWAUDIOSUBTITLE: {
          if ("layout/row_audio_subtitle_0".equals(tag)) {
            return new app.databinding.RowAudioSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_audio_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBANNERADEPGCATEGORY: {
          if ("layout/row_banner_ad_epg_category_0".equals(tag)) {
            return new app.databinding.RowBannerAdEpgCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_banner_ad_epg_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCONTROLLERBUTTON: {
          if ("layout/row_controller_button_0".equals(tag)) {
            return new app.databinding.RowControllerButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_controller_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEPGGUIDECHANNEL: {
          if ("layout/row_epg_guide_channel_0".equals(tag)) {
            return new app.databinding.RowEpgGuideChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_epg_guide_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEPGGUIDEPROGRAM: {
          if ("layout/row_epg_guide_program_0".equals(tag)) {
            return new app.databinding.RowEpgGuideProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_epg_guide_program is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEPGLIVETV: {
          if ("layout/row_epg_livetv_0".equals(tag)) {
            return new app.databinding.RowEpgLivetvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_epg_livetv is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOMELIVETV: {
          if ("layout/row_home_livetv_0".equals(tag)) {
            return new app.databinding.RowHomeLivetvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_home_livetv is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOMEMOVIE: {
          if ("layout/row_home_movie_0".equals(tag)) {
            return new app.databinding.RowHomeMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_home_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNATIVEADEPGCATEGORY: {
          if ("layout/row_native_ad_epg_category_0".equals(tag)) {
            return new app.databinding.RowNativeAdEpgCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_native_ad_epg_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNATIVEADLIVETV: {
          if ("layout/row_native_ad_livetv_0".equals(tag)) {
            return new app.databinding.RowNativeAdLivetvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_native_ad_livetv is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPARENTALCONTROLCATEGORY: {
          if ("layout/row_parental_control_category_0".equals(tag)) {
            return new app.databinding.RowParentalControlCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_parental_control_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPLAYLIST: {
          if ("layout/row_playlist_0".equals(tag)) {
            return new app.databinding.RowPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPOPUP: {
          if ("layout/row_popup_0".equals(tag)) {
            // row_popup is bound by PopupRowBindingImpl, with the two words in the reverse order
            // of the layout name.
            return new app.databinding.PopupRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSETTING: {
          if ("layout/row_setting_0".equals(tag)) {
            return new app.databinding.RowSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VLCDIALOGTRACKSELECTION: {
          if ("layout/vlc_dialog_track_selection_0".equals(tag)) {
            // The two track-selection layouts are bound by classes from the vlcplayer databinding
            // package, yet they are resolved through this mapper and the app's resource ids.
            // collectDependencies lists no further mapper for them.
            return new com.jaldevan.android.vlcplayer.databinding.VlcDialogTrackSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vlc_dialog_track_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_VLCTRACKSELECTIONFRAGMENT: {
          if ("layout/vlc_track_selection_fragment_0".equals(tag)) {
            return new com.jaldevan.android.vlcplayer.databinding.VlcTrackSelectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vlc_track_selection_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Every case either returns or throws, and all 53 local numbers have a case. So null is
    // reached only when the resource id was not in the table.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. A null or empty array returns null
   * before any lookup, so views[0] below always exists.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. A known id with an untagged first root throws, just
      // as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no layouts, so for a known id with a tagged first view, control falls
      // through to the null below. None of the 53 layouts is bound through this overload.
      switch(localizedLayoutId) {
      }
    }
    // Null is returned both for unknown ids and for every known id that gets past the tag check.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same "no layout" value that a missing key gives in the lookups here.
    if (tag == null) {
      return 0;
    }
    // This first use of InnerLayoutIdLookup is what initialises it, so its map is built on the
    // first getLayoutId call, not when this mapper's class loads. Example: "layout/row_setting_0"
    // returns the row_setting resource id, while "layout/row_setting_1" or any unknown string
    // finds no entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missed lookup is turned
    // into 0 before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Bindable ids are resolved through InnerBrLookup. Only id 0 has a name here, so any other id
    // gets null from SparseArray.get, and callers must accept a null result.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new, empty list with capacity 0 is returned on each call. MergedDataBinderMapper therefore
    // adds no child mappers on behalf of this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Holder class that is loaded only when convertBrIdToString first uses it. JVM class
   * initialisation builds its table exactly once, even if several threads reach it at the same
   * moment.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0, named "_all", is the only entry, so it is the only bindable id convertBrIdToString
      // can name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout lookup. Like InnerBrLookup, it is built once, on first use, under
   * JVM class initialisation. It is the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string
   * instead of resource id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 53 gives a table of 64 buckets with a 0.75 load factor, which is a
     * threshold of 48. The 49th of the 53 puts therefore causes one resize to 128 buckets, and
     * only during this first build.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each tag here must be the same string that the matching case in getDataBinder compares
      // against. Each value must be the resource id used as the matching key in
      // INTERNAL_LAYOUT_ID_LOOKUP. If one side changes alone, getLayoutId and getDataBinder
      // disagree about that layout.
      sKeys.put("layout/activity_category_0", com.dorvobex.player.R.layout.activity_category);
      sKeys.put("layout/activity_category_epg_guide_0", com.dorvobex.player.R.layout.activity_category_epg_guide);
      sKeys.put("layout/activity_dashboard_mobile_0", com.dorvobex.player.R.layout.activity_dashboard_mobile);
      sKeys.put("layout/activity_epg_guide_0", com.dorvobex.player.R.layout.activity_epg_guide);
      sKeys.put("layout/activity_fetch_data_0", com.dorvobex.player.R.layout.activity_fetch_data);
      sKeys.put("layout/activity_live_tv_player_0", com.dorvobex.player.R.layout.activity_live_tv_player);
      sKeys.put("layout/activity_login_0", com.dorvobex.player.R.layout.activity_login);
      sKeys.put("layout/activity_login_options_0", com.dorvobex.player.R.layout.activity_login_options);
      sKeys.put("layout/activity_player_0", com.dorvobex.player.R.layout.activity_player);
      sKeys.put("layout/activity_playlist_0", com.dorvobex.player.R.layout.activity_playlist);
      sKeys.put("layout/activity_purchase_0", com.dorvobex.player.R.layout.activity_purchase);
      sKeys.put("layout/activity_reminder_0", com.dorvobex.player.R.layout.activity_reminder);
      sKeys.put("layout/activity_reminder_player_0", com.dorvobex.player.R.layout.activity_reminder_player);
      sKeys.put("layout/activity_setting_0", com.dorvobex.player.R.layout.activity_setting);
      sKeys.put("layout/activity_showdetails_0", com.dorvobex.player.R.layout.activity_showdetails);
      sKeys.put("layout/activity_showdetails_catchup_0", com.dorvobex.player.R.layout.activity_showdetails_catchup);
      sKeys.put("layout/activity_splash_0", com.dorvobex.player.R.layout.activity_splash);
      sKeys.put("layout/dialog_categories_0", com.dorvobex.player.R.layout.dialog_categories);
      sKeys.put("layout/dialog_common_0", com.dorvobex.player.R.layout.dialog_common);
      sKeys.put("layout/dialog_epg_future_0", com.dorvobex.player.R.layout.dialog_epg_future);
      sKeys.put("layout/dialog_parental_control_password_0", com.dorvobex.player.R.layout.dialog_parental_control_password);
      sKeys.put("layout/dialog_reminder_0", com.dorvobex.player.R.layout.dialog_reminder);
      sKeys.put("layout/dialog_skip_0", com.dorvobex.player.R.layout.dialog_skip);
      sKeys.put("layout/dialog_user_feedback_0", com.dorvobex.player.R.layout.dialog_user_feedback);
      sKeys.put("layout/fragment_activate_device_login_0", com.dorvobex.player.R.layout.fragment_activate_device_login);
      sKeys.put("layout/fragment_active_code_0", com.dorvobex.player.R.layout.fragment_active_code);
      sKeys.put("layout/fragment_dash_row_0", com.dorvobex.player.R.layout.fragment_dash_row);
      sKeys.put("layout/fragment_dns_code_0", com.dorvobex.player.R.layout.fragment_dns_code);
      sKeys.put("layout/fragment_dns_code_login_0", com.dorvobex.player.R.layout.fragment_dns_code_login);
      sKeys.put("layout/fragment_login_without_code_0", com.dorvobex.player.R.layout.fragment_login_without_code);
      sKeys.put("layout/fragment_m3u_playlist_login_0", com.dorvobex.player.R.layout.fragment_m3u_playlist_login);
      sKeys.put("layout/fragment_mac_key_login_0", com.dorvobex.player.R.layout.fragment_mac_key_login);
      sKeys.put("layout/fragment_qr_code_login_0", com.dorvobex.player.R.layout.fragment_qr_code_login);
      sKeys.put("layout/fragment_user_id_pin_login_0", com.dorvobex.player.R.layout.fragment_user_id_pin_login);
      sKeys.put("layout/fragment_user_id_pin_register_0", com.dorvobex.player.R.layout.fragment_user_id_pin_register);
      sKeys.put("layout/fragment_xstream_playlist_login_0", com.dorvobex.player.R.layout.fragment_xstream_playlist_login);
      sKeys.put("layout/include_controller_player_button_exo_0", com.dorvobex.player.R.layout.include_controller_player_button_exo);
      sKeys.put("layout/row_audio_subtitle_0", com.dorvobex.player.R.layout.row_audio_subtitle);
      sKeys.put("layout/row_banner_ad_epg_category_0", com.dorvobex.player.R.layout.row_banner_ad_epg_category);
      sKeys.put("layout/row_controller_button_0", com.dorvobex.player.R.layout.row_controller_button);
      sKeys.put("layout/row_epg_guide_channel_0", com.dorvobex.player.R.layout.row_epg_guide_channel);
      sKeys.put("layout/row_epg_guide_program_0", com.dorvobex.player.R.layout.row_epg_guide_program);
      sKeys.put("layout/row_epg_livetv_0", com.dorvobex.player.R.layout.row_epg_livetv);
      sKeys.put("layout/row_home_livetv_0", com.dorvobex.player.R.layout.row_home_livetv);
      sKeys.put("layout/row_home_movie_0", com.dorvobex.player.R.layout.row_home_movie);
      sKeys.put("layout/row_native_ad_epg_category_0", com.dorvobex.player.R.layout.row_native_ad_epg_category);
      sKeys.put("layout/row_native_ad_livetv_0", com.dorvobex.player.R.layout.row_native_ad_livetv);
      sKeys.put("layout/row_parental_control_category_0", com.dorvobex.player.R.layout.row_parental_control_category);
      sKeys.put("layout/row_playlist_0", com.dorvobex.player.R.layout.row_playlist);
      sKeys.put("layout/row_popup_0", com.dorvobex.player.R.layout.row_popup);
      sKeys.put("layout/row_setting_0", com.dorvobex.player.R.layout.row_setting);
      sKeys.put("layout/vlc_dialog_track_selection_0", com.dorvobex.player.R.layout.vlc_dialog_track_selection);
      // This is the last of 53 entries, one per local-number constant. HashMap.put overwrites
      // silently, so a tag listed twice would keep only its later value.
      sKeys.put("layout/vlc_track_selection_fragment_0", com.dorvobex.player.R.layout.vlc_track_selection_fragment);
    }
  }
}
