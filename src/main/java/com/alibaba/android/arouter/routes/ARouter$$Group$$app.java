/*
 * Registers thirty screens of the app under the "app" route group, so that a path-based router can
 * turn a string path into an Activity class. The single method writes one entry per path into a
 * map that the caller supplies and owns. Each entry pairs its key with a metadata record holding
 * the route type, the target class, a stored path, the group name and the same default values for
 * parameters, priority and extras. The class holds no state, so calling it again on the same map
 * only rewrites the same keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelledex.smartemployees.MainActivity;
import com.pelledex.smartemployees.main.HuoKeListActivity;
import com.pelledex.smartemployees.main.HuokeMessageActivity;
import com.pelledex.smartemployees.view.bingdevicelist.BindListActivity;
import com.pelledex.smartemployees.view.changepwd.ChangePwdActivity;
import com.pelledex.smartemployees.view.changepwd.ForgetPwdActivity;
import com.pelledex.smartemployees.view.feedback.FeedbackActivity;
import com.pelledex.smartemployees.view.login.LoginActivity;
import com.pelledex.smartemployees.view.login.NewLoginActivity;
import com.pelledex.smartemployees.view.login.OnePceActivity1;
import com.pelledex.smartemployees.view.login.OtherLoginActivity;
import com.pelledex.smartemployees.view.login.PhoneCodeLoginActivity;
import com.pelledex.smartemployees.view.login.PrivacyAgreementActivity;
import com.pelledex.smartemployees.view.login.RegisterActivity;
import com.pelledex.smartemployees.view.logout.LogOutActivity;
import com.pelledex.smartemployees.view.person.PersonActivity;
import com.pelledex.smartemployees.view.person.PersonalCenterActivity;
import com.pelledex.smartemployees.view.setting.QusetionAnwayActivity;
import com.pelledex.smartemployees.view.setting.SettingActivity;
import com.pelledex.smartemployees.view.taskwallet.TaskDitalActivity;
import com.pelledex.smartemployees.view.taskwallet.TaskWalletActivity;
import com.pelledex.smartemployees.view.withdrawal.BindMoneyKaActivity;
import com.pelledex.smartemployees.view.withdrawal.ManualreviewActivity;
import com.pelledex.smartemployees.view.withdrawal.QianyueNextActivity;
import com.pelledex.smartemployees.view.withdrawal.SigningActivity;
import com.pelledex.smartemployees.view.withdrawal.WithdrawalActivity;
import com.pelledex.smartemployees.view.works.WorkLogActivity;
import com.pelledex.smartemployees.view.works.WorkLogOpenActivity;
import com.pelledex.smartemployees.view.works.WorkMoneyActivity;
import com.pelledex.smartemployees.view.works.WorkMoneyOpenActivity;

import java.util.Map;

/**
 * Group loader for routes whose paths start with "/app/"; the group name passed in every entry
 * below must stay "app" to match that prefix.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // After the target class come the stored path, the group "app", null for no declared parameter
    // types, -1 as priority and Integer.MIN_VALUE as extras. Every entry in this method uses these
    // same values and the ACTIVITY route type, so any entry that differs would stand out.
    atlas.put("/app/agreement", RouteMeta.build(RouteType.ACTIVITY, PrivacyAgreementActivity.class, "/app/agreement", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/binglistacitivty", RouteMeta.build(RouteType.ACTIVITY, BindListActivity.class, "/app/binglistacitivty", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/bingmoneyka", RouteMeta.build(RouteType.ACTIVITY, BindMoneyKaActivity.class, "/app/bingmoneyka", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/changepwd", RouteMeta.build(RouteType.ACTIVITY, ChangePwdActivity.class, "/app/changepwd", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/codelogin", RouteMeta.build(RouteType.ACTIVITY, PhoneCodeLoginActivity.class, "/app/codelogin", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/app/feedback", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/forgetpwd", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/app/forgetpwd", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/huokelist", RouteMeta.build(RouteType.ACTIVITY, HuoKeListActivity.class, "/app/huokelist", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/huokemessgae", RouteMeta.build(RouteType.ACTIVITY, HuokeMessageActivity.class, "/app/huokemessgae", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/logoutxx", RouteMeta.build(RouteType.ACTIVITY, LogOutActivity.class, "/app/logoutxx", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/newlogin", RouteMeta.build(RouteType.ACTIVITY, NewLoginActivity.class, "/app/newlogin", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/onepcelogin", RouteMeta.build(RouteType.ACTIVITY, OnePceActivity1.class, "/app/onepcelogin", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/otherlogin", RouteMeta.build(RouteType.ACTIVITY, OtherLoginActivity.class, "/app/otherlogin", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/person", RouteMeta.build(RouteType.ACTIVITY, PersonActivity.class, "/app/person", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/personalcenter", RouteMeta.build(RouteType.ACTIVITY, PersonalCenterActivity.class, "/app/personalcenter", "app", null, -1, Integer.MIN_VALUE));
    // The map key keeps the capitals of "qusetionAnwty", while the path stored in the metadata is
    // all lower case, so the key and the stored path are two separate strings. Renaming one does
    // not change the other.
    atlas.put("/app/qusetionAnwty", RouteMeta.build(RouteType.ACTIVITY, QusetionAnwayActivity.class, "/app/qusetionanwty", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/app/register", "app", null, -1, Integer.MIN_VALUE));
    // The key and the stored path again differ only in case: "rengongshenheA" as the key,
    // "rengongshenhea" inside the metadata.
    atlas.put("/app/rengongshenheA", RouteMeta.build(RouteType.ACTIVITY, ManualreviewActivity.class, "/app/rengongshenhea", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/setting", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/signing", RouteMeta.build(RouteType.ACTIVITY, SigningActivity.class, "/app/signing", "app", null, -1, Integer.MIN_VALUE));
    // Path and class names need not match: "signingweb" opens QianyueNextActivity, while
    // "/app/signing" opens SigningActivity, so look a screen up by its path and not by its class
    // name.
    atlas.put("/app/signingweb", RouteMeta.build(RouteType.ACTIVITY, QianyueNextActivity.class, "/app/signingweb", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/taskwallet", RouteMeta.build(RouteType.ACTIVITY, TaskWalletActivity.class, "/app/taskwallet", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/taskwalletdatis", RouteMeta.build(RouteType.ACTIVITY, TaskDitalActivity.class, "/app/taskwalletdatis", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/withdrawal", RouteMeta.build(RouteType.ACTIVITY, WithdrawalActivity.class, "/app/withdrawal", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/worklog", RouteMeta.build(RouteType.ACTIVITY, WorkLogActivity.class, "/app/worklog", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/worklogper", RouteMeta.build(RouteType.ACTIVITY, WorkLogOpenActivity.class, "/app/worklogper", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/workmoney", RouteMeta.build(RouteType.ACTIVITY, WorkMoneyActivity.class, "/app/workmoney", "app", null, -1, Integer.MIN_VALUE));
    // A new screen is added as one more put in this form, with the key, the stored path and the
    // "app" group kept consistent with one another. Reusing a key already present would silently
    // replace that earlier screen.
    atlas.put("/app/workmoneyper", RouteMeta.build(RouteType.ACTIVITY, WorkMoneyOpenActivity.class, "/app/workmoneyper", "app", null, -1, Integer.MIN_VALUE));
  }
}
