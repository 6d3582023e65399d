/*
 * Maps Android layout resource ids to data-binding classes for this app's 39 layouts, and answers
 * the reverse and helper lookups that a DataBinderMapper is asked for. A layout id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 39. The switch in
 * getDataBinder uses that number to pick the matching BindingImpl after checking the root view's
 * tag. getLayoutId goes the other way, from a tag string to the layout id via InnerLayoutIdLookup,
 * and convertBrIdToString turns a numeric binding-variable id into its name via InnerBrLookup. All
 * tables are static, filled once in static initializers, shared by every instance and changed by
 * no method here; collectDependencies returns the base-adapters mapper so a caller can consult it
 * for ids this class does not know.
 */
package com.pelledex.smartemployees;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.databinding.ActivityBindListBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityBindMoneyKaBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityChangeDeviceNickNameBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityChangePwdBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityFeedback2BindingImpl;
import com.pelledex.smartemployees.databinding.ActivityForgetPwdBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityHuoKeListBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityHuokeMessageBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityLogOutBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityLoginBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityMainBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityManualreviewBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityNewLoginBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityNewMainBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityOnePceBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityOnePcedogBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityOtherLoginBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityPersonBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityPersonalCenterBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityPhoneCodeLoginBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityPrivacyAgreementBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityQianyueNextBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityQusetionAnwayBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityRegisterBindingImpl;
import com.pelledex.smartemployees.databinding.ActivitySettingBindingImpl;
import com.pelledex.smartemployees.databinding.ActivitySigningBindingImpl;
import com.pelledex.smartemployees.databinding.ActivitySplashBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityTaskDitalBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityTaskWalletBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityTestXxxxxactivityBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityWebTestBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityWithdrawalBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityWorkLogBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityWorkLogOpenBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityWorkMoneyBindingImpl;
import com.pelledex.smartemployees.databinding.ActivityWorkMoneyOpenBindingImpl;
import com.pelledex.smartemployees.databinding.AllTopBindingImpl;
import com.pelledex.smartemployees.databinding.AllTopshowBindingImpl;
import com.pelledex.smartemployees.databinding.AllTopwriteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave identically and every answer comes
 * from the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 39 without gaps. They only need to be unique and positive, because
   * 0 is what SparseIntArray.get returns for a missing key and getDataBinder treats any value not
   * above 0 as unknown.
   */
  private static final int LAYOUT_ACTIVITYBINDLIST = 1;

  private static final int LAYOUT_ACTIVITYBINDMONEYKA = 2;

  private static final int LAYOUT_ACTIVITYCHANGEDEVICENICKNAME = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK2 = 5;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 6;

  private static final int LAYOUT_ACTIVITYHUOKELIST = 7;

  private static final int LAYOUT_ACTIVITYHUOKEMESSAGE = 8;

  private static final int LAYOUT_ACTIVITYLOGOUT = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMANUALREVIEW = 12;

  private static final int LAYOUT_ACTIVITYNEWLOGIN = 13;

  private static final int LAYOUT_ACTIVITYNEWMAIN = 14;

  private static final int LAYOUT_ACTIVITYONEPCE = 15;

  private static final int LAYOUT_ACTIVITYONEPCEDOG = 16;

  private static final int LAYOUT_ACTIVITYOTHERLOGIN = 17;

  private static final int LAYOUT_ACTIVITYPERSON = 18;

  private static final int LAYOUT_ACTIVITYPERSONALCENTER = 19;

  private static final int LAYOUT_ACTIVITYPHONECODELOGIN = 20;

  private static final int LAYOUT_ACTIVITYPRIVACYAGREEMENT = 21;

  private static final int LAYOUT_ACTIVITYQIANYUENEXT = 22;

  private static final int LAYOUT_ACTIVITYQUSETIONANWAY = 23;

  private static final int LAYOUT_ACTIVITYREGISTER = 24;

  private static final int LAYOUT_ACTIVITYSETTING = 25;

  private static final int LAYOUT_ACTIVITYSIGNING = 26;

  private static final int LAYOUT_ACTIVITYSPLASH = 27;

  private static final int LAYOUT_ACTIVITYTASKDITAL = 28;

  private static final int LAYOUT_ACTIVITYTASKWALLET = 29;

  private static final int LAYOUT_ACTIVITYTESTXXXXXACTIVITY = 30;

  private static final int LAYOUT_ACTIVITYWEBTEST = 31;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 32;

  private static final int LAYOUT_ACTIVITYWORKLOG = 33;

  private static final int LAYOUT_ACTIVITYWORKLOGOPEN = 34;

  private static final int LAYOUT_ACTIVITYWORKMONEY = 35;

  private static final int LAYOUT_ACTIVITYWORKMONEYOPEN = 36;

  private static final int LAYOUT_ALLTOP = 37;

  private static final int LAYOUT_ALLTOPSHOW = 38;

  private static final int LAYOUT_ALLTOPWRITE = 39;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; 39 is only an initial
   * size. Each layout added to this class needs an entry here, a case in the single-view
   * getDataBinder and a tag entry in InnerLayoutIdLookup, or the lookups disagree with each other.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // can read it. Example: R.layout.activity_bind_list maps to 1, which selects the first case of
    // the switch below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_bind_list, LAYOUT_ACTIVITYBINDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_bind_money_ka, LAYOUT_ACTIVITYBINDMONEYKA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_change_device_nick_name, LAYOUT_ACTIVITYCHANGEDEVICENICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_feedback2, LAYOUT_ACTIVITYFEEDBACK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_huo_ke_list, LAYOUT_ACTIVITYHUOKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_huoke_message, LAYOUT_ACTIVITYHUOKEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_log_out, LAYOUT_ACTIVITYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_manualreview, LAYOUT_ACTIVITYMANUALREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_new_login, LAYOUT_ACTIVITYNEWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_new_main, LAYOUT_ACTIVITYNEWMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_one_pce, LAYOUT_ACTIVITYONEPCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_one_pcedog, LAYOUT_ACTIVITYONEPCEDOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_other_login, LAYOUT_ACTIVITYOTHERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_person, LAYOUT_ACTIVITYPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_personal_center, LAYOUT_ACTIVITYPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_phone_code_login, LAYOUT_ACTIVITYPHONECODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_privacy_agreement, LAYOUT_ACTIVITYPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_qianyue_next, LAYOUT_ACTIVITYQIANYUENEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_qusetion_anway, LAYOUT_ACTIVITYQUSETIONANWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_signing, LAYOUT_ACTIVITYSIGNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_task_dital, LAYOUT_ACTIVITYTASKDITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_task_wallet, LAYOUT_ACTIVITYTASKWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_test_xxxxxactivity, LAYOUT_ACTIVITYTESTXXXXXACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_web_test, LAYOUT_ACTIVITYWEBTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_work_log, LAYOUT_ACTIVITYWORKLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_work_log_open, LAYOUT_ACTIVITYWORKLOGOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_work_money, LAYOUT_ACTIVITYWORKMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.activity_work_money_open, LAYOUT_ACTIVITYWORKMONEYOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.all_top, LAYOUT_ALLTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.all_topshow, LAYOUT_ALLTOPSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelledex.smartemployees.R.layout.all_topwrite, LAYOUT_ALLTOPWRITE);
  }

  /**
   * Builds the binding object for a single root view inflated from layoutId. Unknown ids return
   * null without touching the view. Known ids require the view's tag to be exactly the expected
   * "layout/<name>_0" string for that layout, otherwise an exception is thrown, so a mismatch
   * between the inflated view and the requested id fails at once instead of producing a binding
   * for the wrong layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the local number; an id that was never put in the table
    // yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids of this app's layouts pass. For any other id the method falls through to return
    // null, so the caller can try another mapper, such as the one from collectDependencies.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of these layouts, so a tagless view
      // passed with a foreign layout id still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below follows the same pattern: compare the tag to one expected string, then
      // either construct the matching BindingImpl with the component and view, or throw
      // IllegalArgumentException naming the layout and the tag received. Because the literal is
      // the receiver of equals, a tag that is not a String simply fails the comparison and ends in
      // that exception.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDLIST: {
          // Worked example: getDataBinder(c, v, R.layout.activity_bind_list) looks up 1 and lands
          // here. With v's tag equal to "layout/activity_bind_list_0" it returns a new
          // ActivityBindListBindingImpl; a tag such as "layout/activity_bind_list_1" skips the
          // return and reaches the throw.
          if ("layout/activity_bind_list_0".equals(tag)) {
            return new ActivityBindListBindingImpl(component, view);
          }
          // Each case ends in either a return or a throw, so no case falls through into the next
          // one.
          throw new IllegalArgumentException("The tag for activity_bind_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDMONEYKA: {
          if ("layout/activity_bind_money_ka_0".equals(tag)) {
            return new ActivityBindMoneyKaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_money_ka is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEDEVICENICKNAME: {
          if ("layout/activity_change_device_nick_name_0".equals(tag)) {
            return new ActivityChangeDeviceNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_device_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPWD: {
          if ("layout/activity_change_pwd_0".equals(tag)) {
            return new ActivityChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK2: {
          if ("layout/activity_feedback2_0".equals(tag)) {
            return new ActivityFeedback2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHUOKELIST: {
          if ("layout/activity_huo_ke_list_0".equals(tag)) {
            return new ActivityHuoKeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_huo_ke_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHUOKEMESSAGE: {
          if ("layout/activity_huoke_message_0".equals(tag)) {
            return new ActivityHuokeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_huoke_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUT: {
          if ("layout/activity_log_out_0".equals(tag)) {
            return new ActivityLogOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // R.layout.activity_main (11) and R.layout.activity_new_main (14) are separate cases with
        // separate tags. A view inflated from one cannot be bound as the other, because the tag
        // comparison fails and throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANUALREVIEW: {
          if ("layout/activity_manualreview_0".equals(tag)) {
            return new ActivityManualreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manualreview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWLOGIN: {
          if ("layout/activity_new_login_0".equals(tag)) {
            return new ActivityNewLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWMAIN: {
          if ("layout/activity_new_main_0".equals(tag)) {
            return new ActivityNewMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEPCE: {
          if ("layout/activity_one_pce_0".equals(tag)) {
            return new ActivityOnePceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_pce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEPCEDOG: {
          if ("layout/activity_one_pcedog_0".equals(tag)) {
            return new ActivityOnePcedogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_pcedog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERLOGIN: {
          if ("layout/activity_other_login_0".equals(tag)) {
            return new ActivityOtherLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_login is invalid. Received: " + tag);
        }
        // Tags are compared whole, not by prefix: "layout/activity_personal_center_0" does not
        // match here and is accepted only in case 19.
        case  LAYOUT_ACTIVITYPERSON: {
          if ("layout/activity_person_0".equals(tag)) {
            return new ActivityPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALCENTER: {
          if ("layout/activity_personal_center_0".equals(tag)) {
            return new ActivityPersonalCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECODELOGIN: {
          if ("layout/activity_phone_code_login_0".equals(tag)) {
            return new ActivityPhoneCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYAGREEMENT: {
          if ("layout/activity_privacy_agreement_0".equals(tag)) {
            return new ActivityPrivacyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQIANYUENEXT: {
          if ("layout/activity_qianyue_next_0".equals(tag)) {
            return new ActivityQianyueNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qianyue_next is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUSETIONANWAY: {
          if ("layout/activity_qusetion_anway_0".equals(tag)) {
            return new ActivityQusetionAnwayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qusetion_anway is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNING: {
          if ("layout/activity_signing_0".equals(tag)) {
            return new ActivitySigningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKDITAL: {
          if ("layout/activity_task_dital_0".equals(tag)) {
            return new ActivityTaskDitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_dital is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKWALLET: {
          if ("layout/activity_task_wallet_0".equals(tag)) {
            return new ActivityTaskWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTXXXXXACTIVITY: {
          if ("layout/activity_test_xxxxxactivity_0".equals(tag)) {
            return new ActivityTestXxxxxactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_xxxxxactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBTEST: {
          if ("layout/activity_web_test_0".equals(tag)) {
            return new ActivityWebTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWAL: {
          if ("layout/activity_withdrawal_0".equals(tag)) {
            return new ActivityWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKLOG: {
          if ("layout/activity_work_log_0".equals(tag)) {
            return new ActivityWorkLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKLOGOPEN: {
          if ("layout/activity_work_log_open_0".equals(tag)) {
            return new ActivityWorkLogOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_log_open is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKMONEY: {
          if ("layout/activity_work_money_0".equals(tag)) {
            return new ActivityWorkMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKMONEYOPEN: {
          if ("layout/activity_work_money_open_0".equals(tag)) {
            return new ActivityWorkMoneyOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_money_open is invalid. Received: " + tag);
        }
        // The last three cases cover layouts without the activity_ prefix and follow the same tag
        // rule. For example, R.layout.all_top maps to 37 and needs the tag "layout/all_top_0".
        case  LAYOUT_ALLTOP: {
          if ("layout/all_top_0".equals(tag)) {
            return new AllTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLTOPSHOW: {
          if ("layout/all_topshow_0".equals(tag)) {
            return new AllTopshowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_topshow is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLTOPWRITE: {
          if ("layout/all_topwrite_0".equals(tag)) {
            return new AllTopwriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_topwrite is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0, since every matching case returns or throws and
    // each local number from 1 to 39 has a case.
    return null;
  }

  /**
   * Variant for a binding whose root is several views. The null-or-empty check comes first, so
   * views[0] is never read from an empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; unknown ids give 0 and skip the block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag throws for any known id, even though no
      // binding is built below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for every local number this switch does nothing and control reaches
      // return null.
      switch(localizedLayoutId) {
      }
    }
    // Every input that does not throw ends here, so this overload's only non-exceptional result is
    // null.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the R.layout id it belongs to. The first call
   * loads InnerLayoutIdLookup, because Java initializes a nested class only when it is first used.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 means "no layout" both here and for tags missing from the map, so callers only need to
    // test one value.
    if (tag == null) {
      return 0;
    }
    // Keys are the exact tag strings the single-view getDataBinder compares against, so the two
    // must stay identical. For example, "layout/all_topshow_0" gives R.layout.all_topshow, while
    // "layout/all_topshow_1" gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a found id; a missing key becomes 0 rather than a NullPointerException from unboxing
    // null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup, loading that table on
   * the first call.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id other than 0 to 3 comes
    // back as null. For example, 2 gives "viewModel" and 4 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers that a caller can consult for layouts and ids this class does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, sized for its single element, so a caller may change it
    // without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper from the androidx data-binding library is the only dependency; all
    // of this app's layouts listed above are handled in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding variables. Lookup is by int id only, and "VM" and "vm" are
   * separate entries with separate ids, so the case of a variable name matters.
   */
  private static class InnerBrLookup {
    /**
     * Ids are dense from 0 to 3, and the 4 passed to the constructor is an initial capacity
     * matching those entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "VM");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Tag-to-layout table used only by getLayoutId. Each key is "layout/" plus the layout's resource
   * name plus "_0", the same form the switch in getDataBinder expects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 39 is an initial size hint matching the 39 entries, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // The entries mirror INTERNAL_LAYOUT_ID_LOOKUP in reverse: following a tag here and then the
      // resulting id there leads back to the same layout. For example,
      // "layout/activity_bind_list_0" leads to R.layout.activity_bind_list, which leads to local
      // number 1.
      sKeys.put("layout/activity_bind_list_0", com.pelledex.smartemployees.R.layout.activity_bind_list);
      sKeys.put("layout/activity_bind_money_ka_0", com.pelledex.smartemployees.R.layout.activity_bind_money_ka);
      sKeys.put("layout/activity_change_device_nick_name_0", com.pelledex.smartemployees.R.layout.activity_change_device_nick_name);
      sKeys.put("layout/activity_change_pwd_0", com.pelledex.smartemployees.R.layout.activity_change_pwd);
      sKeys.put("layout/activity_feedback2_0", com.pelledex.smartemployees.R.layout.activity_feedback2);
      sKeys.put("layout/activity_forget_pwd_0", com.pelledex.smartemployees.R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_huo_ke_list_0", com.pelledex.smartemployees.R.layout.activity_huo_ke_list);
      sKeys.put("layout/activity_huoke_message_0", com.pelledex.smartemployees.R.layout.activity_huoke_message);
      sKeys.put("layout/activity_log_out_0", com.pelledex.smartemployees.R.layout.activity_log_out);
      sKeys.put("layout/activity_login_0", com.pelledex.smartemployees.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.pelledex.smartemployees.R.layout.activity_main);
      sKeys.put("layout/activity_manualreview_0", com.pelledex.smartemployees.R.layout.activity_manualreview);
      sKeys.put("layout/activity_new_login_0", com.pelledex.smartemployees.R.layout.activity_new_login);
      sKeys.put("layout/activity_new_main_0", com.pelledex.smartemployees.R.layout.activity_new_main);
      sKeys.put("layout/activity_one_pce_0", com.pelledex.smartemployees.R.layout.activity_one_pce);
      sKeys.put("layout/activity_one_pcedog_0", com.pelledex.smartemployees.R.layout.activity_one_pcedog);
      sKeys.put("layout/activity_other_login_0", com.pelledex.smartemployees.R.layout.activity_other_login);
      sKeys.put("layout/activity_person_0", com.pelledex.smartemployees.R.layout.activity_person);
      sKeys.put("layout/activity_personal_center_0", com.pelledex.smartemployees.R.layout.activity_personal_center);
      sKeys.put("layout/activity_phone_code_login_0", com.pelledex.smartemployees.R.layout.activity_phone_code_login);
      sKeys.put("layout/activity_privacy_agreement_0", com.pelledex.smartemployees.R.layout.activity_privacy_agreement);
      sKeys.put("layout/activity_qianyue_next_0", com.pelledex.smartemployees.R.layout.activity_qianyue_next);
      sKeys.put("layout/activity_qusetion_anway_0", com.pelledex.smartemployees.R.layout.activity_qusetion_anway);
      sKeys.put("layout/activity_register_0", com.pelledex.smartemployees.R.layout.activity_register);
      sKeys.put("layout/activity_setting_0", com.pelledex.smartemployees.R.layout.activity_setting);
      sKeys.put("layout/activity_signing_0", com.pelledex.smartemployees.R.layout.activity_signing);
      sKeys.put("layout/activity_splash_0", com.pelledex.smartemployees.R.layout.activity_splash);
      sKeys.put("layout/activity_task_dital_0", com.pelledex.smartemployees.R.layout.activity_task_dital);
      sKeys.put("layout/activity_task_wallet_0", com.pelledex.smartemployees.R.layout.activity_task_wallet);
      sKeys.put("layout/activity_test_xxxxxactivity_0", com.pelledex.smartemployees.R.layout.activity_test_xxxxxactivity);
      sKeys.put("layout/activity_web_test_0", com.pelledex.smartemployees.R.layout.activity_web_test);
      sKeys.put("layout/activity_withdrawal_0", com.pelledex.smartemployees.R.layout.activity_withdrawal);
      sKeys.put("layout/activity_work_log_0", com.pelledex.smartemployees.R.layout.activity_work_log);
      sKeys.put("layout/activity_work_log_open_0", com.pelledex.smartemployees.R.layout.activity_work_log_open);
      sKeys.put("layout/activity_work_money_0", com.pelledex.smartemployees.R.layout.activity_work_money);
      sKeys.put("layout/activity_work_money_open_0", com.pelledex.smartemployees.R.layout.activity_work_money_open);
      sKeys.put("layout/all_top_0", com.pelledex.smartemployees.R.layout.all_top);
      sKeys.put("layout/all_topshow_0", com.pelledex.smartemployees.R.layout.all_topshow);
      // A layout added elsewhere in this class without a matching line here would still get a
      // binding, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/all_topwrite_0", com.pelledex.smartemployees.R.layout.all_topwrite);
    }
  }
}
