/*
 * Maps Android layout resource ids to the binding class for each layout, and builds a binding for
 * an inflated view. getDataBinder turns a layout id into a local id from 1 to 89 through
 * INTERNAL_LAYOUT_ID_LOOKUP and checks the root view's tag. It then hands off by range to one of
 * two switch helpers, which compare the tag string and construct the matching BindingImpl.
 * getLayoutId runs the reverse path, from tag string to layout id, through InnerLayoutIdLookup;
 * convertBrIdToString turns a small numeric variable id into its name; collectDependencies lists
 * two further mappers. All tables are static and filled by static initializers, so callers need no
 * particular call order.
 */
package com.ralvelor.agent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.databinding.ActivityAboutWomenBindingImpl;
import com.ralvelor.agent.databinding.ActivityAccountBindingImpl;
import com.ralvelor.agent.databinding.ActivityAccountMyBindingImpl;
import com.ralvelor.agent.databinding.ActivityActiveBackmBindingImpl;
import com.ralvelor.agent.databinding.ActivityActiveBindingImpl;
import com.ralvelor.agent.databinding.ActivityActiveChildBindingImpl;
import com.ralvelor.agent.databinding.ActivityActiveListBindingImpl;
import com.ralvelor.agent.databinding.ActivityActiveLoseBindingImpl;
import com.ralvelor.agent.databinding.ActivityActiveLoseChildBindingImpl;
import com.ralvelor.agent.databinding.ActivityActiveSetBindingImpl;
import com.ralvelor.agent.databinding.ActivityAddRateBindingImpl;
import com.ralvelor.agent.databinding.ActivityAffirmWithDrawBindingImpl;
import com.ralvelor.agent.databinding.ActivityAgentBindingImpl;
import com.ralvelor.agent.databinding.ActivityAgentJgBindingImpl;
import com.ralvelor.agent.databinding.ActivityBindBankBindingImpl;
import com.ralvelor.agent.databinding.ActivityCheckResultShowBindingImpl;
import com.ralvelor.agent.databinding.ActivityCommitMoneyCheckResultBindingImpl;
import com.ralvelor.agent.databinding.ActivityForgetLoginPasswordBindingImpl;
import com.ralvelor.agent.databinding.ActivityForgetPasswordBindingImpl;
import com.ralvelor.agent.databinding.ActivityHomeBindingImpl;
import com.ralvelor.agent.databinding.ActivityLoginBindingImpl;
import com.ralvelor.agent.databinding.ActivityMessageChangeBindingImpl;
import com.ralvelor.agent.databinding.ActivityMyInfoBindingImpl;
import com.ralvelor.agent.databinding.ActivityNameChangeBindingImpl;
import com.ralvelor.agent.databinding.ActivityNotificationBindingImpl;
import com.ralvelor.agent.databinding.ActivityNotificationDetailsBindingImpl;
import com.ralvelor.agent.databinding.ActivityPolicyPrivateBindingImpl;
import com.ralvelor.agent.databinding.ActivityProfitBindingImpl;
import com.ralvelor.agent.databinding.ActivityRateBindingImpl;
import com.ralvelor.agent.databinding.ActivityRateListBindingImpl;
import com.ralvelor.agent.databinding.ActivityRateMlistBindingImpl;
import com.ralvelor.agent.databinding.ActivityRateTemplateBindingImpl;
import com.ralvelor.agent.databinding.ActivityRealCheckResultItemShowBindingImpl;
import com.ralvelor.agent.databinding.ActivityRecordBindingImpl;
import com.ralvelor.agent.databinding.ActivityResetLoginPasswordBindingImpl;
import com.ralvelor.agent.databinding.ActivityResetPayPasswordBindingImpl;
import com.ralvelor.agent.databinding.ActivityRiskBindingImpl;
import com.ralvelor.agent.databinding.ActivityRiskListBindingImpl;
import com.ralvelor.agent.databinding.ActivitySettingBindingImpl;
import com.ralvelor.agent.databinding.ActivitySettingPasswordBindingImpl;
import com.ralvelor.agent.databinding.ActivityShareBindingImpl;
import com.ralvelor.agent.databinding.ActivitySuccessBindingImpl;
import com.ralvelor.agent.databinding.ActivityTbackBindingImpl;
import com.ralvelor.agent.databinding.ActivityTbackHisBindingImpl;
import com.ralvelor.agent.databinding.ActivityTerminalBindingImpl;
import com.ralvelor.agent.databinding.ActivityTerminalQueryBindingImpl;
import com.ralvelor.agent.databinding.ActivityTransBindingImpl;
import com.ralvelor.agent.databinding.ActivityUpdateLoginPasswordBindingImpl;
import com.ralvelor.agent.databinding.ActivityWelcomeBindingImpl;
import com.ralvelor.agent.databinding.ActivityWithDrawBindingImpl;
import com.ralvelor.agent.databinding.DialogAffirmWithDrawBindingImpl;
import com.ralvelor.agent.databinding.DialogIsLoginBindingImpl;
import com.ralvelor.agent.databinding.DialogLogoutBindingImpl;
import com.ralvelor.agent.databinding.DialogPrivatePolicyBindingImpl;
import com.ralvelor.agent.databinding.DialogSwitchTimeBindingImpl;
import com.ralvelor.agent.databinding.DialogTelephoneBindingImpl;
import com.ralvelor.agent.databinding.DialogTelephoneLoginBindingImpl;
import com.ralvelor.agent.databinding.FragmentAccountQueryBindingImpl;
import com.ralvelor.agent.databinding.FragmentAgentDetailBindingImpl;
import com.ralvelor.agent.databinding.FragmentAgentJgDetailBindingImpl;
import com.ralvelor.agent.databinding.FragmentAgentJgQueryBindingImpl;
import com.ralvelor.agent.databinding.FragmentAgentQueryBindingImpl;
import com.ralvelor.agent.databinding.FragmentBindBankBindingImpl;
import com.ralvelor.agent.databinding.FragmentBindTerminalBindingImpl;
import com.ralvelor.agent.databinding.FragmentChangerBankBindingImpl;
import com.ralvelor.agent.databinding.FragmentHomePageBindingImpl;
import com.ralvelor.agent.databinding.FragmentHomeTabBar2BindingImpl;
import com.ralvelor.agent.databinding.FragmentIdentityBindingImpl;
import com.ralvelor.agent.databinding.FragmentIdentityXBindingImpl;
import com.ralvelor.agent.databinding.FragmentMarketingBindingImpl;
import com.ralvelor.agent.databinding.FragmentMyAccountBindingImpl;
import com.ralvelor.agent.databinding.FragmentProfitQueryBindingImpl;
import com.ralvelor.agent.databinding.FragmentRecordQueryBindingImpl;
import com.ralvelor.agent.databinding.FragmentTabBar2BindingImpl;
import com.ralvelor.agent.databinding.FragmentTerminalDetailBindingImpl;
import com.ralvelor.agent.databinding.FragmentTerminalQueryBindingImpl;
import com.ralvelor.agent.databinding.FragmentTransDetailBindingImpl;
import com.ralvelor.agent.databinding.FragmentTransQueryBindingImpl;
import com.ralvelor.agent.databinding.ItemAccountBindingImpl;
import com.ralvelor.agent.databinding.ItemBankYlBindingImpl;
import com.ralvelor.agent.databinding.ItemD0BindingImpl;
import com.ralvelor.agent.databinding.ItemGridViewCreamBindingImpl;
import com.ralvelor.agent.databinding.ItemNameBindingImpl;
import com.ralvelor.agent.databinding.ItemNotificationBindingImpl;
import com.ralvelor.agent.databinding.ItemPosDjBindingImpl;
import com.ralvelor.agent.databinding.ItemPosJjBindingImpl;
import com.ralvelor.agent.databinding.LayoutABindingImpl;
import com.ralvelor.agent.databinding.LayoutBBindingImpl;
import com.ralvelor.agent.databinding.LayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper that overrides its lookup methods. It
 * declares no instance fields, so every instance behaves the same and reads only the static tables
 * below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run densely from 1 to 89, in the same order as the imports, the static table and the
   * switch cases. They must stay positive and unique, because getDataBinder treats 0 as "not one
   * of this mapper's layouts" and chooses a helper by numeric range. Adding a layout takes four
   * matching edits: a constant here, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper
   * for its range, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUTWOMEN = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTMY = 3;

  private static final int LAYOUT_ACTIVITYACTIVE = 4;

  private static final int LAYOUT_ACTIVITYACTIVEBACKM = 5;

  private static final int LAYOUT_ACTIVITYACTIVECHILD = 6;

  private static final int LAYOUT_ACTIVITYACTIVELIST = 7;

  private static final int LAYOUT_ACTIVITYACTIVELOSE = 8;

  private static final int LAYOUT_ACTIVITYACTIVELOSECHILD = 9;

  private static final int LAYOUT_ACTIVITYACTIVESET = 10;

  private static final int LAYOUT_ACTIVITYADDRATE = 11;

  private static final int LAYOUT_ACTIVITYAFFIRMWITHDRAW = 12;

  private static final int LAYOUT_ACTIVITYAGENT = 13;

  private static final int LAYOUT_ACTIVITYAGENTJG = 14;

  private static final int LAYOUT_ACTIVITYBINDBANK = 15;

  private static final int LAYOUT_ACTIVITYCHECKRESULTSHOW = 16;

  private static final int LAYOUT_ACTIVITYCOMMITMONEYCHECKRESULT = 17;

  private static final int LAYOUT_ACTIVITYFORGETLOGINPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 19;

  private static final int LAYOUT_ACTIVITYHOME = 20;

  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  private static final int LAYOUT_ACTIVITYMESSAGECHANGE = 22;

  private static final int LAYOUT_ACTIVITYMYINFO = 23;

  private static final int LAYOUT_ACTIVITYNAMECHANGE = 24;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 25;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAILS = 26;

  private static final int LAYOUT_ACTIVITYPOLICYPRIVATE = 27;

  private static final int LAYOUT_ACTIVITYPROFIT = 28;

  private static final int LAYOUT_ACTIVITYRATE = 29;

  private static final int LAYOUT_ACTIVITYRATELIST = 30;

  private static final int LAYOUT_ACTIVITYRATEMLIST = 31;

  private static final int LAYOUT_ACTIVITYRATETEMPLATE = 32;

  private static final int LAYOUT_ACTIVITYREALCHECKRESULTITEMSHOW = 33;

  private static final int LAYOUT_ACTIVITYRECORD = 34;

  private static final int LAYOUT_ACTIVITYRESETLOGINPASSWORD = 35;

  private static final int LAYOUT_ACTIVITYRESETPAYPASSWORD = 36;

  private static final int LAYOUT_ACTIVITYRISK = 37;

  private static final int LAYOUT_ACTIVITYRISKLIST = 38;

  private static final int LAYOUT_ACTIVITYSETTING = 39;

  private static final int LAYOUT_ACTIVITYSETTINGPASSWORD = 40;

  private static final int LAYOUT_ACTIVITYSHARE = 41;

  private static final int LAYOUT_ACTIVITYSUCCESS = 42;

  private static final int LAYOUT_ACTIVITYTBACK = 43;

  private static final int LAYOUT_ACTIVITYTBACKHIS = 44;

  private static final int LAYOUT_ACTIVITYTERMINAL = 45;

  private static final int LAYOUT_ACTIVITYTERMINALQUERY = 46;

  private static final int LAYOUT_ACTIVITYTRANS = 47;

  private static final int LAYOUT_ACTIVITYUPDATELOGINPASSWORD = 48;

  private static final int LAYOUT_ACTIVITYWELCOME = 49;

  /**
   * 50 is the last id served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAW = 50;

  /**
   * 51 is the first id routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1; dialog,
   * fragment, item and layout entries all sit in this second range.
   */
  private static final int LAYOUT_DIALOGAFFIRMWITHDRAW = 51;

  private static final int LAYOUT_DIALOGISLOGIN = 52;

  private static final int LAYOUT_DIALOGLOGOUT = 53;

  private static final int LAYOUT_DIALOGPRIVATEPOLICY = 54;

  private static final int LAYOUT_DIALOGSWITCHTIME = 55;

  private static final int LAYOUT_DIALOGTELEPHONE = 56;

  private static final int LAYOUT_DIALOGTELEPHONELOGIN = 57;

  private static final int LAYOUT_FRAGMENTACCOUNTQUERY = 58;

  private static final int LAYOUT_FRAGMENTAGENTDETAIL = 59;

  private static final int LAYOUT_FRAGMENTAGENTJGDETAIL = 60;

  private static final int LAYOUT_FRAGMENTAGENTJGQUERY = 61;

  private static final int LAYOUT_FRAGMENTAGENTQUERY = 62;

  private static final int LAYOUT_FRAGMENTBINDBANK = 63;

  private static final int LAYOUT_FRAGMENTBINDTERMINAL = 64;

  private static final int LAYOUT_FRAGMENTCHANGERBANK = 65;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 66;

  private static final int LAYOUT_FRAGMENTHOMETABBAR2 = 67;

  private static final int LAYOUT_FRAGMENTIDENTITY = 68;

  private static final int LAYOUT_FRAGMENTIDENTITYX = 69;

  private static final int LAYOUT_FRAGMENTMARKETING = 70;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 71;

  private static final int LAYOUT_FRAGMENTPROFITQUERY = 72;

  private static final int LAYOUT_FRAGMENTRECORDQUERY = 73;

  private static final int LAYOUT_FRAGMENTTABBAR2 = 74;

  private static final int LAYOUT_FRAGMENTTERMINALDETAIL = 75;

  private static final int LAYOUT_FRAGMENTTERMINALQUERY = 76;

  private static final int LAYOUT_FRAGMENTTRANSDETAIL = 77;

  private static final int LAYOUT_FRAGMENTTRANSQUERY = 78;

  private static final int LAYOUT_ITEMACCOUNT = 79;

  private static final int LAYOUT_ITEMBANKYL = 80;

  private static final int LAYOUT_ITEMD0 = 81;

  private static final int LAYOUT_ITEMGRIDVIEWCREAM = 82;

  private static final int LAYOUT_ITEMNAME = 83;

  private static final int LAYOUT_ITEMNOTIFICATION = 84;

  private static final int LAYOUT_ITEMPOSDJ = 85;

  private static final int LAYOUT_ITEMPOSJJ = 86;

  private static final int LAYOUT_LAYOUTA = 87;

  private static final int LAYOUT_LAYOUTB = 88;

  /**
   * 89 is the highest local id, and (89 - 1) / 50 = 1 keeps it in the second helper. An id of 101
   * or more would give index 2, which getDataBinder does not dispatch, so such a layout would fall
   * through to a null result.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 89;

  /**
   * Translates R.layout resource ids, which are large and scattered ints, into the dense local ids
   * above. SparseIntArray stores primitive ints without boxing and returns 0 for a key it lacks,
   * which getDataBinder uses as the "unknown layout" signal. The initial capacity of 89 equals the
   * number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(89);

  static {
    // Runs once when the class is initialised, so the table is full before any method can read it;
    // afterwards the table is only read in this class. Each R.layout id gets exactly one local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_women, LAYOUT_ACTIVITYABOUTWOMEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_my, LAYOUT_ACTIVITYACCOUNTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active, LAYOUT_ACTIVITYACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_backm, LAYOUT_ACTIVITYACTIVEBACKM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_child, LAYOUT_ACTIVITYACTIVECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_list, LAYOUT_ACTIVITYACTIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_lose, LAYOUT_ACTIVITYACTIVELOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_lose_child, LAYOUT_ACTIVITYACTIVELOSECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_set, LAYOUT_ACTIVITYACTIVESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_rate, LAYOUT_ACTIVITYADDRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_affirm_with_draw, LAYOUT_ACTIVITYAFFIRMWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent, LAYOUT_ACTIVITYAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_jg, LAYOUT_ACTIVITYAGENTJG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_bank, LAYOUT_ACTIVITYBINDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_result_show, LAYOUT_ACTIVITYCHECKRESULTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commit_money_check_result, LAYOUT_ACTIVITYCOMMITMONEYCHECKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_login_password, LAYOUT_ACTIVITYFORGETLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_change, LAYOUT_ACTIVITYMESSAGECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_info, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_name_change, LAYOUT_ACTIVITYNAMECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_details, LAYOUT_ACTIVITYNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy_private, LAYOUT_ACTIVITYPOLICYPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profit, LAYOUT_ACTIVITYPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate, LAYOUT_ACTIVITYRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_list, LAYOUT_ACTIVITYRATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_mlist, LAYOUT_ACTIVITYRATEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_template, LAYOUT_ACTIVITYRATETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_check_result_item_show, LAYOUT_ACTIVITYREALCHECKRESULTITEMSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_login_password, LAYOUT_ACTIVITYRESETLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pay_password, LAYOUT_ACTIVITYRESETPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_risk, LAYOUT_ACTIVITYRISK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_risk_list, LAYOUT_ACTIVITYRISKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_password, LAYOUT_ACTIVITYSETTINGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success, LAYOUT_ACTIVITYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tback, LAYOUT_ACTIVITYTBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tback_his, LAYOUT_ACTIVITYTBACKHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terminal, LAYOUT_ACTIVITYTERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terminal_query, LAYOUT_ACTIVITYTERMINALQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trans, LAYOUT_ACTIVITYTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_login_password, LAYOUT_ACTIVITYUPDATELOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    // Last entry of the first range: activity_with_draw maps to 50 and is handled by
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_draw, LAYOUT_ACTIVITYWITHDRAW);
    // First entry of the second range: dialog_affirm_with_draw maps to 51 and is handled by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_affirm_with_draw, LAYOUT_DIALOGAFFIRMWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_is_login, LAYOUT_DIALOGISLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_policy, LAYOUT_DIALOGPRIVATEPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_time, LAYOUT_DIALOGSWITCHTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_telephone, LAYOUT_DIALOGTELEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_telephone_login, LAYOUT_DIALOGTELEPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_query, LAYOUT_FRAGMENTACCOUNTQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_detail, LAYOUT_FRAGMENTAGENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_jg_detail, LAYOUT_FRAGMENTAGENTJGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_jg_query, LAYOUT_FRAGMENTAGENTJGQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_query, LAYOUT_FRAGMENTAGENTQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_bank, LAYOUT_FRAGMENTBINDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_terminal, LAYOUT_FRAGMENTBINDTERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_changer_bank, LAYOUT_FRAGMENTCHANGERBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab_bar_2, LAYOUT_FRAGMENTHOMETABBAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identity, LAYOUT_FRAGMENTIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identity_x, LAYOUT_FRAGMENTIDENTITYX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marketing, LAYOUT_FRAGMENTMARKETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profit_query, LAYOUT_FRAGMENTPROFITQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_query, LAYOUT_FRAGMENTRECORDQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_2, LAYOUT_FRAGMENTTABBAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terminal_detail, LAYOUT_FRAGMENTTERMINALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terminal_query, LAYOUT_FRAGMENTTERMINALQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trans_detail, LAYOUT_FRAGMENTTRANSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trans_query, LAYOUT_FRAGMENTTRANSQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account, LAYOUT_ITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_yl, LAYOUT_ITEMBANKYL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_d0, LAYOUT_ITEMD0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_view_cream, LAYOUT_ITEMGRIDVIEWCREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_name, LAYOUT_ITEMNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pos_dj, LAYOUT_ITEMPOSDJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pos_jj, LAYOUT_ITEMPOSJJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_a, LAYOUT_LAYOUTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_b, LAYOUT_LAYOUTB);
    // Final put, making 89 entries, one for each local constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case compares the view's tag with the one
   * string expected for that layout and, on a match, constructs that layout's binding with the
   * given component and view. A mismatch throws IllegalArgumentException naming the layout and
   * echoing the tag. Calling equals on the string literal means a null tag reaches the throw
   * rather than raising NullPointerException, although getDataBinder already rejects null tags
   * before calling here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Every case either returns or throws, so control never falls from one case into the next.
    switch(localizedLayoutId) {
      // Example: a view inflated from activity_about_women carries tag
      // "layout/activity_about_women_0", local id 1 lands here, and an
      // ActivityAboutWomenBindingImpl comes back. A tag belonging to any other layout fails the
      // comparison and throws.
      case  LAYOUT_ACTIVITYABOUTWOMEN: {
        if ("layout/activity_about_women_0".equals(tag)) {
          return new ActivityAboutWomenBindingImpl(component, view);
        }
        // With a tag of "x" the message reads "The tag for activity_about_women is invalid.
        // Received: x"; string concatenation turns a null tag into the text "null".
        throw new IllegalArgumentException("The tag for activity_about_women is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNT: {
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTMY: {
        if ("layout/activity_account_my_0".equals(tag)) {
          return new ActivityAccountMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVE: {
        if ("layout/activity_active_0".equals(tag)) {
          return new ActivityActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVEBACKM: {
        if ("layout/activity_active_backm_0".equals(tag)) {
          return new ActivityActiveBackmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_backm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVECHILD: {
        if ("layout/activity_active_child_0".equals(tag)) {
          return new ActivityActiveChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVELIST: {
        if ("layout/activity_active_list_0".equals(tag)) {
          return new ActivityActiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVELOSE: {
        if ("layout/activity_active_lose_0".equals(tag)) {
          return new ActivityActiveLoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_lose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVELOSECHILD: {
        if ("layout/activity_active_lose_child_0".equals(tag)) {
          return new ActivityActiveLoseChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_lose_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVESET: {
        if ("layout/activity_active_set_0".equals(tag)) {
          return new ActivityActiveSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_set is invalid. Received: " + tag);
      }
      // The tag comparison is exact and case-sensitive: "layout/activity_add_rate_0" matches,
      // while the same name without the trailing "_0" does not.
      case  LAYOUT_ACTIVITYADDRATE: {
        if ("layout/activity_add_rate_0".equals(tag)) {
          return new ActivityAddRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFFIRMWITHDRAW: {
        if ("layout/activity_affirm_with_draw_0".equals(tag)) {
          return new ActivityAffirmWithDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_affirm_with_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENT: {
        if ("layout/activity_agent_0".equals(tag)) {
          return new ActivityAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENTJG: {
        if ("layout/activity_agent_jg_0".equals(tag)) {
          return new ActivityAgentJgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agent_jg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDBANK: {
        if ("layout/activity_bind_bank_0".equals(tag)) {
          return new ActivityBindBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKRESULTSHOW: {
        if ("layout/activity_check_result_show_0".equals(tag)) {
          return new ActivityCheckResultShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_result_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMITMONEYCHECKRESULT: {
        if ("layout/activity_commit_money_check_result_0".equals(tag)) {
          return new ActivityCommitMoneyCheckResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commit_money_check_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETLOGINPASSWORD: {
        if ("layout/activity_forget_login_password_0".equals(tag)) {
          return new ActivityForgetLoginPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_login_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGECHANGE: {
        if ("layout/activity_message_change_0".equals(tag)) {
          return new ActivityMessageChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINFO: {
        if ("layout/activity_my_info_0".equals(tag)) {
          return new ActivityMyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAMECHANGE: {
        if ("layout/activity_name_change_0".equals(tag)) {
          return new ActivityNameChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_name_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONDETAILS: {
        if ("layout/activity_notification_details_0".equals(tag)) {
          return new ActivityNotificationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOLICYPRIVATE: {
        if ("layout/activity_policy_private_0".equals(tag)) {
          return new ActivityPolicyPrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_policy_private is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFIT: {
        if ("layout/activity_profit_0".equals(tag)) {
          return new ActivityProfitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATE: {
        if ("layout/activity_rate_0".equals(tag)) {
          return new ActivityRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATELIST: {
        if ("layout/activity_rate_list_0".equals(tag)) {
          return new ActivityRateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate_list is invalid. Received: " + tag);
      }
      // activity_rate_mlist and activity_rate_list have separate cases and separate tags, so a
      // view tagged for one cannot produce a binding for the other.
      case  LAYOUT_ACTIVITYRATEMLIST: {
        if ("layout/activity_rate_mlist_0".equals(tag)) {
          return new ActivityRateMlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate_mlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATETEMPLATE: {
        if ("layout/activity_rate_template_0".equals(tag)) {
          return new ActivityRateTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALCHECKRESULTITEMSHOW: {
        if ("layout/activity_real_check_result_item_show_0".equals(tag)) {
          return new ActivityRealCheckResultItemShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_check_result_item_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORD: {
        if ("layout/activity_record_0".equals(tag)) {
          return new ActivityRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETLOGINPASSWORD: {
        if ("layout/activity_reset_login_password_0".equals(tag)) {
          return new ActivityResetLoginPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_login_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPAYPASSWORD: {
        if ("layout/activity_reset_pay_password_0".equals(tag)) {
          return new ActivityResetPayPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_pay_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRISK: {
        if ("layout/activity_risk_0".equals(tag)) {
          return new ActivityRiskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_risk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRISKLIST: {
        if ("layout/activity_risk_list_0".equals(tag)) {
          return new ActivityRiskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_risk_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGPASSWORD: {
        if ("layout/activity_setting_password_0".equals(tag)) {
          return new ActivitySettingPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUCCESS: {
        if ("layout/activity_success_0".equals(tag)) {
          return new ActivitySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
      }
      // Tags are checked per layout, so activity_tback (43) and activity_tback_his (44) each
      // accept only their own string.
      case  LAYOUT_ACTIVITYTBACK: {
        if ("layout/activity_tback_0".equals(tag)) {
          return new ActivityTbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTBACKHIS: {
        if ("layout/activity_tback_his_0".equals(tag)) {
          return new ActivityTbackHisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tback_his is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMINAL: {
        if ("layout/activity_terminal_0".equals(tag)) {
          return new ActivityTerminalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terminal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMINALQUERY: {
        if ("layout/activity_terminal_query_0".equals(tag)) {
          return new ActivityTerminalQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terminal_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANS: {
        if ("layout/activity_trans_0".equals(tag)) {
          return new ActivityTransBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATELOGINPASSWORD: {
        if ("layout/activity_update_login_password_0".equals(tag)) {
          return new ActivityUpdateLoginPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_login_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // Last case of this helper (id 50); the next id, 51, is handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_with_draw_0".equals(tag)) {
          return new ActivityWithDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_with_draw is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that has no case here. getDataBinder sends only ids 1 to 50 to this
    // helper, and each of them has a case, so on that path this line is not hit.
    return null;
  }

  /**
   * Same scheme as internalGetViewDataBinding0, covering local ids 51 to 89 with 39 cases:
   * dialogs, fragments, list items and the three layout_* files. Tag mismatch throws
   * IllegalArgumentException, and an id without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: R.layout.dialog_affirm_with_draw becomes local id 51, which routes here, and only
      // tag "layout/dialog_affirm_with_draw_0" yields a DialogAffirmWithDrawBindingImpl.
      case  LAYOUT_DIALOGAFFIRMWITHDRAW: {
        if ("layout/dialog_affirm_with_draw_0".equals(tag)) {
          return new DialogAffirmWithDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_affirm_with_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGISLOGIN: {
        if ("layout/dialog_is_login_0".equals(tag)) {
          return new DialogIsLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_is_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new DialogLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATEPOLICY: {
        if ("layout/dialog_private_policy_0".equals(tag)) {
          return new DialogPrivatePolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSWITCHTIME: {
        if ("layout/dialog_switch_time_0".equals(tag)) {
          return new DialogSwitchTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_switch_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTELEPHONE: {
        if ("layout/dialog_telephone_0".equals(tag)) {
          return new DialogTelephoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_telephone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTELEPHONELOGIN: {
        if ("layout/dialog_telephone_login_0".equals(tag)) {
          return new DialogTelephoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_telephone_login is invalid. Received: " + tag);
      }
      // Fragment layouts follow the same rule as activities: fragment_account_query (58) accepts
      // only "layout/fragment_account_query_0".
      case  LAYOUT_FRAGMENTACCOUNTQUERY: {
        if ("layout/fragment_account_query_0".equals(tag)) {
          return new FragmentAccountQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_query is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAGENTDETAIL: {
        if ("layout/fragment_agent_detail_0".equals(tag)) {
          return new FragmentAgentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agent_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAGENTJGDETAIL: {
        if ("layout/fragment_agent_jg_detail_0".equals(tag)) {
          return new FragmentAgentJgDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agent_jg_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAGENTJGQUERY: {
        if ("layout/fragment_agent_jg_query_0".equals(tag)) {
          return new FragmentAgentJgQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agent_jg_query is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAGENTQUERY: {
        if ("layout/fragment_agent_query_0".equals(tag)) {
          return new FragmentAgentQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agent_query is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBINDBANK: {
        if ("layout/fragment_bind_bank_0".equals(tag)) {
          return new FragmentBindBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBINDTERMINAL: {
        if ("layout/fragment_bind_terminal_0".equals(tag)) {
          return new FragmentBindTerminalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_terminal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGERBANK: {
        if ("layout/fragment_changer_bank_0".equals(tag)) {
          return new FragmentChangerBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_changer_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGE: {
        if ("layout/fragment_home_page_0".equals(tag)) {
          return new FragmentHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
      }
      // The trailing "_2" belongs to the layout name, so the full expected tag ends in "_2_0".
      case  LAYOUT_FRAGMENTHOMETABBAR2: {
        if ("layout/fragment_home_tab_bar_2_0".equals(tag)) {
          return new FragmentHomeTabBar2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab_bar_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIDENTITY: {
        if ("layout/fragment_identity_0".equals(tag)) {
          return new FragmentIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIDENTITYX: {
        if ("layout/fragment_identity_x_0".equals(tag)) {
          return new FragmentIdentityXBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identity_x is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETING: {
        if ("layout/fragment_marketing_0".equals(tag)) {
          return new FragmentMarketingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_marketing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYACCOUNT: {
        if ("layout/fragment_my_account_0".equals(tag)) {
          return new FragmentMyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFITQUERY: {
        if ("layout/fragment_profit_query_0".equals(tag)) {
          return new FragmentProfitQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profit_query is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDQUERY: {
        if ("layout/fragment_record_query_0".equals(tag)) {
          return new FragmentRecordQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_query is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABBAR2: {
        if ("layout/fragment_tab_bar_2_0".equals(tag)) {
          return new FragmentTabBar2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_bar_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMINALDETAIL: {
        if ("layout/fragment_terminal_detail_0".equals(tag)) {
          return new FragmentTerminalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terminal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMINALQUERY: {
        if ("layout/fragment_terminal_query_0".equals(tag)) {
          return new FragmentTerminalQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terminal_query is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSDETAIL: {
        if ("layout/fragment_trans_detail_0".equals(tag)) {
          return new FragmentTransDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trans_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSQUERY: {
        if ("layout/fragment_trans_query_0".equals(tag)) {
          return new FragmentTransQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trans_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNT: {
        if ("layout/item_account_0".equals(tag)) {
          return new ItemAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANKYL: {
        if ("layout/item_bank_yl_0".equals(tag)) {
          return new ItemBankYlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_yl is invalid. Received: " + tag);
      }
      // For item_d0 the expected tag is "layout/item_d0_0"; the layout name's own "_0" is followed
      // by the "_0" suffix every tag here carries, and both must be present to match.
      case  LAYOUT_ITEMD0: {
        if ("layout/item_d0_0".equals(tag)) {
          return new ItemD0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_d0 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDVIEWCREAM: {
        if ("layout/item_grid_view_cream_0".equals(tag)) {
          return new ItemGridViewCreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_view_cream is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAME: {
        if ("layout/item_name_0".equals(tag)) {
          return new ItemNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSDJ: {
        if ("layout/item_pos_dj_0".equals(tag)) {
          return new ItemPosDjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pos_dj is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSJJ: {
        if ("layout/item_pos_jj_0".equals(tag)) {
          return new ItemPosJjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pos_jj is invalid. Received: " + tag);
      }
      // layout_a (87) and layout_b (88) are separate cases with separate tags and binding classes.
      case  LAYOUT_LAYOUTA: {
        if ("layout/layout_a_0".equals(tag)) {
          return new LayoutABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_a is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTB: {
        if ("layout/layout_b_0".equals(tag)) {
          return new LayoutBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_b is invalid. Received: " + tag);
      }
      // Last case of this helper, id 89; it matches only "layout/layout_toolbar_0".
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
    }
    // As in the first helper, getDataBinder sends only ids 51 to 89 here, and each has a case, so
    // on that path this fallback is not reached.
    return null;
  }

  /**
   * Main entry: from a layout resource id and the inflated root view it returns that layout's
   * binding, or null if the layout is not in this mapper. Trace: R.layout.dialog_logout looks up
   * to 53; the tag is checked for null; (53 - 1) / 50 = 1 selects internalGetViewDataBinding1; tag
   * "layout/dialog_logout_0" matches and a DialogLogoutBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table comes back as 0 from SparseIntArray, which skips the
    // block below and ends in a null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Relies on local ids starting at 1, so a real entry can never be confused with the 0 that
    // means "absent".
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views of
      // unknown layouts are never inspected.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error rather than a null result, because every
      // case below needs the tag to confirm the view matches the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper method covers 50 layouts; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Index 0 covers local ids 1 to 50.
      if(methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Index 1 covers 51 to 100, of which 51 to 89 exist. No other index is dispatched; ids from
      // the table never give more than 1.
      if(methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Returned when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views. For a known layout it only
   * checks that the first view has a tag and then returns null; no layout in this mapper builds a
   * binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below in
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layout is not one of this mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, returning 0 for a null or unknown tag.
   * Example: "layout/fragment_trans_query_0" gives R.layout.fragment_trans_query, while
   * "layout/fragment_trans_query" without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also avoids touching InnerLayoutIdLookup, so a null tag never
    // triggers building its map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initialiser, so the
    // 89-entry map is built on the first non-null lookup rather than when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, since unboxing a missing entry's null would throw
    // NullPointerException; a missing tag therefore maps to 0, the same value used for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id into its name. Ids 0 to 14 have names and any other id returns
   * null, which is SparseArray's default for an absent key. Example: 14 gives "viewModel" and 15
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This first call loads InnerBrLookup and fills its table once.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new two-element ArrayList on each call, in insertion order: the base adapters mapper
   * first, then the second library mapper. Each caller gets its own list, so editing one result
   * does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data binding library's base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from a second library package; each call creates a new instance of both dependency
    // mappers.
    result.add(new com.wzq.mvvmsmart.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose only job is to own the variable id to name table. It is initialised on
   * first use by convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 15 equals the number of keys, 0 through 14.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Key 0 is "_all"; the remaining names follow in alphabetical order with consecutive ids, so
      // the table has no gaps between 0 and 14.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "adapter");
      sKeys.put(3, "adapterx");
      sKeys.put(4, "callTelPhone");
      sKeys.put(5, "dialogWithDraw");
      sKeys.put(6, "fragment");
      sKeys.put(7, "layoutManager");
      sKeys.put(8, "layoutManagerx");
      sKeys.put(9, "memberNo");
      sKeys.put(10, "mobile");
      sKeys.put(11, "phone");
      sKeys.put(12, "presenter");
      sKeys.put(13, "tradeQueryParams");
      // Highest key, 14; convertBrIdToString returns null for anything above it.
      sKeys.put(14, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-layout map used by getLayoutId. Every string here is exactly the
   * literal the matching switch case compares against. So for a valid tag, getLayoutId returns the
   * layout id that getDataBinder will then accept with that same tag, and the two places must be
   * changed together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 89 matches the 89 puts, one for each local id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(89);

    static {
      // Example pair: the tag "layout/activity_about_women_0" maps to
      // R.layout.activity_about_women, which INTERNAL_LAYOUT_ID_LOOKUP in turn maps to local id 1.
      sKeys.put("layout/activity_about_women_0", com.ralvelor.agent.R.layout.activity_about_women);
      sKeys.put("layout/activity_account_0", com.ralvelor.agent.R.layout.activity_account);
      sKeys.put("layout/activity_account_my_0", com.ralvelor.agent.R.layout.activity_account_my);
      sKeys.put("layout/activity_active_0", com.ralvelor.agent.R.layout.activity_active);
      sKeys.put("layout/activity_active_backm_0", com.ralvelor.agent.R.layout.activity_active_backm);
      sKeys.put("layout/activity_active_child_0", com.ralvelor.agent.R.layout.activity_active_child);
      sKeys.put("layout/activity_active_list_0", com.ralvelor.agent.R.layout.activity_active_list);
      sKeys.put("layout/activity_active_lose_0", com.ralvelor.agent.R.layout.activity_active_lose);
      sKeys.put("layout/activity_active_lose_child_0", com.ralvelor.agent.R.layout.activity_active_lose_child);
      sKeys.put("layout/activity_active_set_0", com.ralvelor.agent.R.layout.activity_active_set);
      sKeys.put("layout/activity_add_rate_0", com.ralvelor.agent.R.layout.activity_add_rate);
      sKeys.put("layout/activity_affirm_with_draw_0", com.ralvelor.agent.R.layout.activity_affirm_with_draw);
      sKeys.put("layout/activity_agent_0", com.ralvelor.agent.R.layout.activity_agent);
      sKeys.put("layout/activity_agent_jg_0", com.ralvelor.agent.R.layout.activity_agent_jg);
      sKeys.put("layout/activity_bind_bank_0", com.ralvelor.agent.R.layout.activity_bind_bank);
      sKeys.put("layout/activity_check_result_show_0", com.ralvelor.agent.R.layout.activity_check_result_show);
      sKeys.put("layout/activity_commit_money_check_result_0", com.ralvelor.agent.R.layout.activity_commit_money_check_result);
      sKeys.put("layout/activity_forget_login_password_0", com.ralvelor.agent.R.layout.activity_forget_login_password);
      sKeys.put("layout/activity_forget_password_0", com.ralvelor.agent.R.layout.activity_forget_password);
      sKeys.put("layout/activity_home_0", com.ralvelor.agent.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.ralvelor.agent.R.layout.activity_login);
      sKeys.put("layout/activity_message_change_0", com.ralvelor.agent.R.layout.activity_message_change);
      sKeys.put("layout/activity_my_info_0", com.ralvelor.agent.R.layout.activity_my_info);
      sKeys.put("layout/activity_name_change_0", com.ralvelor.agent.R.layout.activity_name_change);
      sKeys.put("layout/activity_notification_0", com.ralvelor.agent.R.layout.activity_notification);
      sKeys.put("layout/activity_notification_details_0", com.ralvelor.agent.R.layout.activity_notification_details);
      sKeys.put("layout/activity_policy_private_0", com.ralvelor.agent.R.layout.activity_policy_private);
      sKeys.put("layout/activity_profit_0", com.ralvelor.agent.R.layout.activity_profit);
      sKeys.put("layout/activity_rate_0", com.ralvelor.agent.R.layout.activity_rate);
      sKeys.put("layout/activity_rate_list_0", com.ralvelor.agent.R.layout.activity_rate_list);
      sKeys.put("layout/activity_rate_mlist_0", com.ralvelor.agent.R.layout.activity_rate_mlist);
      sKeys.put("layout/activity_rate_template_0", com.ralvelor.agent.R.layout.activity_rate_template);
      sKeys.put("layout/activity_real_check_result_item_show_0", com.ralvelor.agent.R.layout.activity_real_check_result_item_show);
      sKeys.put("layout/activity_record_0", com.ralvelor.agent.R.layout.activity_record);
      sKeys.put("layout/activity_reset_login_password_0", com.ralvelor.agent.R.layout.activity_reset_login_password);
      sKeys.put("layout/activity_reset_pay_password_0", com.ralvelor.agent.R.layout.activity_reset_pay_password);
      sKeys.put("layout/activity_risk_0", com.ralvelor.agent.R.layout.activity_risk);
      sKeys.put("layout/activity_risk_list_0", com.ralvelor.agent.R.layout.activity_risk_list);
      sKeys.put("layout/activity_setting_0", com.ralvelor.agent.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_password_0", com.ralvelor.agent.R.layout.activity_setting_password);
      sKeys.put("layout/activity_share_0", com.ralvelor.agent.R.layout.activity_share);
      sKeys.put("layout/activity_success_0", com.ralvelor.agent.R.layout.activity_success);
      sKeys.put("layout/activity_tback_0", com.ralvelor.agent.R.layout.activity_tback);
      sKeys.put("layout/activity_tback_his_0", com.ralvelor.agent.R.layout.activity_tback_his);
      sKeys.put("layout/activity_terminal_0", com.ralvelor.agent.R.layout.activity_terminal);
      sKeys.put("layout/activity_terminal_query_0", com.ralvelor.agent.R.layout.activity_terminal_query);
      sKeys.put("layout/activity_trans_0", com.ralvelor.agent.R.layout.activity_trans);
      sKeys.put("layout/activity_update_login_password_0", com.ralvelor.agent.R.layout.activity_update_login_password);
      sKeys.put("layout/activity_welcome_0", com.ralvelor.agent.R.layout.activity_welcome);
      // Last activity entry, matching local id 50 and the final case of the first helper.
      sKeys.put("layout/activity_with_draw_0", com.ralvelor.agent.R.layout.activity_with_draw);
      // First dialog entry, matching local id 51 and the first case of the second helper.
      sKeys.put("layout/dialog_affirm_with_draw_0", com.ralvelor.agent.R.layout.dialog_affirm_with_draw);
      sKeys.put("layout/dialog_is_login_0", com.ralvelor.agent.R.layout.dialog_is_login);
      sKeys.put("layout/dialog_logout_0", com.ralvelor.agent.R.layout.dialog_logout);
      sKeys.put("layout/dialog_private_policy_0", com.ralvelor.agent.R.layout.dialog_private_policy);
      sKeys.put("layout/dialog_switch_time_0", com.ralvelor.agent.R.layout.dialog_switch_time);
      sKeys.put("layout/dialog_telephone_0", com.ralvelor.agent.R.layout.dialog_telephone);
      sKeys.put("layout/dialog_telephone_login_0", com.ralvelor.agent.R.layout.dialog_telephone_login);
      sKeys.put("layout/fragment_account_query_0", com.ralvelor.agent.R.layout.fragment_account_query);
      sKeys.put("layout/fragment_agent_detail_0", com.ralvelor.agent.R.layout.fragment_agent_detail);
      sKeys.put("layout/fragment_agent_jg_detail_0", com.ralvelor.agent.R.layout.fragment_agent_jg_detail);
      sKeys.put("layout/fragment_agent_jg_query_0", com.ralvelor.agent.R.layout.fragment_agent_jg_query);
      sKeys.put("layout/fragment_agent_query_0", com.ralvelor.agent.R.layout.fragment_agent_query);
      sKeys.put("layout/fragment_bind_bank_0", com.ralvelor.agent.R.layout.fragment_bind_bank);
      sKeys.put("layout/fragment_bind_terminal_0", com.ralvelor.agent.R.layout.fragment_bind_terminal);
      sKeys.put("layout/fragment_changer_bank_0", com.ralvelor.agent.R.layout.fragment_changer_bank);
      sKeys.put("layout/fragment_home_page_0", com.ralvelor.agent.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_home_tab_bar_2_0", com.ralvelor.agent.R.layout.fragment_home_tab_bar_2);
      sKeys.put("layout/fragment_identity_0", com.ralvelor.agent.R.layout.fragment_identity);
      sKeys.put("layout/fragment_identity_x_0", com.ralvelor.agent.R.layout.fragment_identity_x);
      sKeys.put("layout/fragment_marketing_0", com.ralvelor.agent.R.layout.fragment_marketing);
      sKeys.put("layout/fragment_my_account_0", com.ralvelor.agent.R.layout.fragment_my_account);
      sKeys.put("layout/fragment_profit_query_0", com.ralvelor.agent.R.layout.fragment_profit_query);
      sKeys.put("layout/fragment_record_query_0", com.ralvelor.agent.R.layout.fragment_record_query);
      sKeys.put("layout/fragment_tab_bar_2_0", com.ralvelor.agent.R.layout.fragment_tab_bar_2);
      sKeys.put("layout/fragment_terminal_detail_0", com.ralvelor.agent.R.layout.fragment_terminal_detail);
      sKeys.put("layout/fragment_terminal_query_0", com.ralvelor.agent.R.layout.fragment_terminal_query);
      sKeys.put("layout/fragment_trans_detail_0", com.ralvelor.agent.R.layout.fragment_trans_detail);
      sKeys.put("layout/fragment_trans_query_0", com.ralvelor.agent.R.layout.fragment_trans_query);
      sKeys.put("layout/item_account_0", com.ralvelor.agent.R.layout.item_account);
      sKeys.put("layout/item_bank_yl_0", com.ralvelor.agent.R.layout.item_bank_yl);
      sKeys.put("layout/item_d0_0", com.ralvelor.agent.R.layout.item_d0);
      sKeys.put("layout/item_grid_view_cream_0", com.ralvelor.agent.R.layout.item_grid_view_cream);
      sKeys.put("layout/item_name_0", com.ralvelor.agent.R.layout.item_name);
      sKeys.put("layout/item_notification_0", com.ralvelor.agent.R.layout.item_notification);
      sKeys.put("layout/item_pos_dj_0", com.ralvelor.agent.R.layout.item_pos_dj);
      sKeys.put("layout/item_pos_jj_0", com.ralvelor.agent.R.layout.item_pos_jj);
      sKeys.put("layout/layout_a_0", com.ralvelor.agent.R.layout.layout_a);
      sKeys.put("layout/layout_b_0", com.ralvelor.agent.R.layout.layout_b);
      // Final entry, matching local id 89; the map's keys and the switch literals form the same
      // set of 89 strings.
      sKeys.put("layout/layout_toolbar_0", com.ralvelor.agent.R.layout.layout_toolbar);
    }
  }
}
