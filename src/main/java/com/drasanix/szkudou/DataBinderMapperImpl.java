/*
 * Maps this app's layout resource ids and view tags to the binding classes built for those
 * layouts, and maps binding variable ids to their names. A binding request starts with an R.layout
 * id, which INTERNAL_LAYOUT_ID_LOOKUP turns into a small local number from 1 to 34. That number
 * picks a switch case, which checks the root view's tag against the expected "layout/<name>_0"
 * string before constructing the binding. getLayoutId works in the other direction, from a tag
 * string to a resource id through InnerLayoutIdLookup, and convertBrIdToString turns a variable id
 * into its name through InnerBrLookup. All tables are static, are filled once by static
 * initializers, and are only read after that.
 */
package com.drasanix.szkudou;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.databinding.ActivityFeedbackBindingImpl;
import com.drasanix.szkudou.databinding.ActivityMbtiIntroBindingImpl;
import com.drasanix.szkudou.databinding.ActivityMbtiResultBindingImpl;
import com.drasanix.szkudou.databinding.ActivityMbtiTestBindingImpl;
import com.drasanix.szkudou.databinding.ActivityNewsDetailBindingImpl;
import com.drasanix.szkudou.databinding.ActivitySchoolDetailBindingImpl;
import com.drasanix.szkudou.databinding.ActivitySchoolSearchBindingImpl;
import com.drasanix.szkudou.databinding.ActivitySetBindingImpl;
import com.drasanix.szkudou.databinding.ActivitySpecialtyDetailBindingImpl;
import com.drasanix.szkudou.databinding.ActivitySpecialtySearchBindingImpl;
import com.drasanix.szkudou.databinding.ActivitySplBindingImpl;
import com.drasanix.szkudou.databinding.ActivityTabBindingImpl;
import com.drasanix.szkudou.databinding.ActivityVolunteerAssessmentResultBindingImpl;
import com.drasanix.szkudou.databinding.ActivityVolunteerSchoolListBindingImpl;
import com.drasanix.szkudou.databinding.ActivityWebBindingImpl;
import com.drasanix.szkudou.databinding.ControItemLayoutBindingImpl;
import com.drasanix.szkudou.databinding.DialogBwlBindingImpl;
import com.drasanix.szkudou.databinding.DialogNoLogisticsInfoBindingImpl;
import com.drasanix.szkudou.databinding.DialogTrackingResultBindingImpl;
import com.drasanix.szkudou.databinding.DialogXyBindingImpl;
import com.drasanix.szkudou.databinding.FragmentCommonBindingImpl;
import com.drasanix.szkudou.databinding.FragmentKuaidiListBindingImpl;
import com.drasanix.szkudou.databinding.FragmentKuaidiPhonelistBindingImpl;
import com.drasanix.szkudou.databinding.FragmentMemoBindingImpl;
import com.drasanix.szkudou.databinding.FragmentMineBindingImpl;
import com.drasanix.szkudou.databinding.ItemBrandBindingImpl;
import com.drasanix.szkudou.databinding.ItemBwlListBindingImpl;
import com.drasanix.szkudou.databinding.ItemExpressCompanyBindingImpl;
import com.drasanix.szkudou.databinding.ItemExpressDeliveringBindingImpl;
import com.drasanix.szkudou.databinding.ItemKnowledgeBindingImpl;
import com.drasanix.szkudou.databinding.ItemKnowledgeDetailBindingImpl;
import com.drasanix.szkudou.databinding.ItemLogisticsTraceBindingImpl;
import com.drasanix.szkudou.databinding.SyDialogItemBindingImpl;
import com.drasanix.szkudou.databinding.TabItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lookup methods return null or 0 when a layout id, tag or variable id is not in this mapper's
 * tables. getDataBinder throws when a layout is known but its root view's tag is missing or does
 * not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats only values above 0 as hits. If a real layout were numbered 0, it would
   * look absent and its binding would never be built.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACK = 1;

  private static final int LAYOUT_ACTIVITYMBTIINTRO = 2;

  private static final int LAYOUT_ACTIVITYMBTIRESULT = 3;

  private static final int LAYOUT_ACTIVITYMBTITEST = 4;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 5;

  private static final int LAYOUT_ACTIVITYSCHOOLDETAIL = 6;

  private static final int LAYOUT_ACTIVITYSCHOOLSEARCH = 7;

  private static final int LAYOUT_ACTIVITYSET = 8;

  private static final int LAYOUT_ACTIVITYSPECIALTYDETAIL = 9;

  private static final int LAYOUT_ACTIVITYSPECIALTYSEARCH = 10;

  private static final int LAYOUT_ACTIVITYSPL = 11;

  private static final int LAYOUT_ACTIVITYTAB = 12;

  private static final int LAYOUT_ACTIVITYVOLUNTEERASSESSMENTRESULT = 13;

  private static final int LAYOUT_ACTIVITYVOLUNTEERSCHOOLLIST = 14;

  private static final int LAYOUT_ACTIVITYWEB = 15;

  private static final int LAYOUT_CONTROITEMLAYOUT = 16;

  private static final int LAYOUT_DIALOGBWL = 17;

  private static final int LAYOUT_DIALOGNOLOGISTICSINFO = 18;

  private static final int LAYOUT_DIALOGTRACKINGRESULT = 19;

  private static final int LAYOUT_DIALOGXY = 20;

  private static final int LAYOUT_FRAGMENTCOMMON = 21;

  private static final int LAYOUT_FRAGMENTKUAIDILIST = 22;

  private static final int LAYOUT_FRAGMENTKUAIDIPHONELIST = 23;

  private static final int LAYOUT_FRAGMENTMEMO = 24;

  private static final int LAYOUT_FRAGMENTMINE = 25;

  private static final int LAYOUT_ITEMBRAND = 26;

  private static final int LAYOUT_ITEMBWLLIST = 27;

  private static final int LAYOUT_ITEMEXPRESSCOMPANY = 28;

  private static final int LAYOUT_ITEMEXPRESSDELIVERING = 29;

  private static final int LAYOUT_ITEMKNOWLEDGE = 30;

  private static final int LAYOUT_ITEMKNOWLEDGEDETAIL = 31;

  private static final int LAYOUT_ITEMLOGISTICSTRACE = 32;

  private static final int LAYOUT_SYDIALOGITEM = 33;

  /**
   * The highest local number, 34, equals the number of layouts, the number of switch cases in
   * getDataBinder and the initial capacity given to both layout tables.
   */
  private static final int LAYOUT_TABITEM = 34;

  /**
   * Keyed by R.layout resource id, with the local numbers above as values. It is read on every
   * getDataBinder call and written only in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each resource id maps to exactly one local number. A new layout needs a new constant, a put
    // here, a matching switch case in getDataBinder and a tag entry in InnerLayoutIdLookup; if any
    // of these is missing, lookups for that layout miss or return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.activity_mbti_intro, LAYOUT_ACTIVITYMBTIINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.activity_mbti_result, LAYOUT_ACTIVITYMBTIRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.activity_mbti_test, LAYOUT_ACTIVITYMBTITEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.activity_school_detail, LAYOUT_ACTIVITYSCHOOLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.activity_school_search, LAYOUT_ACTIVITYSCHOOLSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.activity_specialty_detail, LAYOUT_ACTIVITYSPECIALTYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.activity_specialty_search, LAYOUT_ACTIVITYSPECIALTYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.activity_spl, LAYOUT_ACTIVITYSPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.activity_tab, LAYOUT_ACTIVITYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.activity_volunteer_assessment_result, LAYOUT_ACTIVITYVOLUNTEERASSESSMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.activity_volunteer_school_list, LAYOUT_ACTIVITYVOLUNTEERSCHOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.contro_item_layout, LAYOUT_CONTROITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.dialog_bwl, LAYOUT_DIALOGBWL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.dialog_no_logistics_info, LAYOUT_DIALOGNOLOGISTICSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.dialog_tracking_result, LAYOUT_DIALOGTRACKINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.dialog_xy, LAYOUT_DIALOGXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.fragment_common, LAYOUT_FRAGMENTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.fragment_kuaidi_list, LAYOUT_FRAGMENTKUAIDILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.fragment_kuaidi_phonelist, LAYOUT_FRAGMENTKUAIDIPHONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.fragment_memo, LAYOUT_FRAGMENTMEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.item_brand, LAYOUT_ITEMBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.item_bwl_list, LAYOUT_ITEMBWLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.item_express_company, LAYOUT_ITEMEXPRESSCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.item_express_delivering, LAYOUT_ITEMEXPRESSDELIVERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.item_knowledge, LAYOUT_ITEMKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.item_knowledge_detail, LAYOUT_ITEMKNOWLEDGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.item_logistics_trace, LAYOUT_ITEMLOGISTICSTRACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.sy_dialog_item, LAYOUT_SYDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasanix.szkudou.R.layout.tab_item, LAYOUT_TABITEM);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: for
   * R.layout.activity_feedback the table gives 1, the view's tag must equal
   * "layout/activity_feedback_0", and a new ActivityFeedbackBindingImpl wrapping the view is
   * returned. A resource id that is not in the table gives 0, and the method returns null without
   * looking at the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For unknown ids SparseIntArray.get returns its default of 0, which the test below reads as a
    // layout this mapper does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id has matched, so a view from a layout this mapper does
      // not know is never checked and never causes a throw here.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, a missing tag is an error, because the tag is the only proof that
        // the view was inflated from that layout.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's "_0" tag. A view that carries another layout's
      // tag, or a tag that is not a String (String.equals is then false), reaches that case's
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          // Throwing here, instead of returning null, stops a view from one layout being wrapped
          // in another layout's binding class, whose field setup would not fit that view tree.
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMBTIINTRO: {
          if ("layout/activity_mbti_intro_0".equals(tag)) {
            return new ActivityMbtiIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mbti_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMBTIRESULT: {
          if ("layout/activity_mbti_result_0".equals(tag)) {
            return new ActivityMbtiResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mbti_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMBTITEST: {
          if ("layout/activity_mbti_test_0".equals(tag)) {
            return new ActivityMbtiTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mbti_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if ("layout/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLDETAIL: {
          if ("layout/activity_school_detail_0".equals(tag)) {
            return new ActivitySchoolDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLSEARCH: {
          if ("layout/activity_school_search_0".equals(tag)) {
            return new ActivitySchoolSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALTYDETAIL: {
          if ("layout/activity_specialty_detail_0".equals(tag)) {
            return new ActivitySpecialtyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_specialty_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALTYSEARCH: {
          if ("layout/activity_specialty_search_0".equals(tag)) {
            return new ActivitySpecialtySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_specialty_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPL: {
          if ("layout/activity_spl_0".equals(tag)) {
            return new ActivitySplBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAB: {
          if ("layout/activity_tab_0".equals(tag)) {
            return new ActivityTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab is invalid. Received: " + tag);
        }
        // The tag string repeats the layout file name in full, so renaming the layout file means
        // changing this string, the put in INTERNAL_LAYOUT_ID_LOOKUP and the key in
        // InnerLayoutIdLookup together.
        case  LAYOUT_ACTIVITYVOLUNTEERASSESSMENTRESULT: {
          if ("layout/activity_volunteer_assessment_result_0".equals(tag)) {
            return new ActivityVolunteerAssessmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_volunteer_assessment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOLUNTEERSCHOOLLIST: {
          if ("layout/activity_volunteer_school_list_0".equals(tag)) {
            return new ActivityVolunteerSchoolListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_volunteer_school_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROITEMLAYOUT: {
          if ("layout/contro_item_layout_0".equals(tag)) {
            return new ControItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contro_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBWL: {
          if ("layout/dialog_bwl_0".equals(tag)) {
            return new DialogBwlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bwl is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOLOGISTICSINFO: {
          if ("layout/dialog_no_logistics_info_0".equals(tag)) {
            return new DialogNoLogisticsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_logistics_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRACKINGRESULT: {
          if ("layout/dialog_tracking_result_0".equals(tag)) {
            return new DialogTrackingResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tracking_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGXY: {
          if ("layout/dialog_xy_0".equals(tag)) {
            return new DialogXyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_xy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMON: {
          if ("layout/fragment_common_0".equals(tag)) {
            return new FragmentCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKUAIDILIST: {
          if ("layout/fragment_kuaidi_list_0".equals(tag)) {
            return new FragmentKuaidiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kuaidi_list is invalid. Received: " + tag);
        }
        // fragment_kuaidi_list (22) and fragment_kuaidi_phonelist (23) sit side by side, and only
        // the tag comparison tells their views apart. A view tagged for one but passed with the
        // other's resource id throws instead of binding.
        case  LAYOUT_FRAGMENTKUAIDIPHONELIST: {
          if ("layout/fragment_kuaidi_phonelist_0".equals(tag)) {
            return new FragmentKuaidiPhonelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kuaidi_phonelist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMO: {
          if ("layout/fragment_memo_0".equals(tag)) {
            return new FragmentMemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRAND: {
          if ("layout/item_brand_0".equals(tag)) {
            return new ItemBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBWLLIST: {
          if ("layout/item_bwl_list_0".equals(tag)) {
            return new ItemBwlListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bwl_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPRESSCOMPANY: {
          if ("layout/item_express_company_0".equals(tag)) {
            return new ItemExpressCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_express_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPRESSDELIVERING: {
          if ("layout/item_express_delivering_0".equals(tag)) {
            return new ItemExpressDeliveringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_express_delivering is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKNOWLEDGE: {
          if ("layout/item_knowledge_0".equals(tag)) {
            return new ItemKnowledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_knowledge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKNOWLEDGEDETAIL: {
          if ("layout/item_knowledge_detail_0".equals(tag)) {
            return new ItemKnowledgeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_knowledge_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGISTICSTRACE: {
          if ("layout/item_logistics_trace_0".equals(tag)) {
            return new ItemLogisticsTraceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logistics_trace is invalid. Received: " + tag);
        }
        case  LAYOUT_SYDIALOGITEM: {
          if ("layout/sy_dialog_item_0".equals(tag)) {
            return new SyDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sy_dialog_item is invalid. Received: " + tag);
        }
        // This is the last case, local number 34. Every number the table can produce, 1 to 34, has
        // its own case, and each case either returns or throws.
        case  LAYOUT_TABITEM: {
          if ("layout/tab_item_0".equals(tag)) {
            return new TabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP, which also
    // covers ids from other modules and invalid ids.
    return null;
  }

  /**
   * Variant for a layout inflated into an array of root views. The empty switch means that for a
   * known id it checks the first view's tag and then returns null, and for an unknown id it
   * returns null at once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a null tag throws even though no binding is built
      // afterwards.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, control always falls out of the switch to the return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to an R.layout id. For example, "layout/tab_item_0" gives
   * R.layout.tab_item, while a null tag or an unlisted one such as "layout/tab_item_1" gives 0,
   * the same value a missing SparseIntArray key produces.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is handled before the map lookup so that a null tag gets the same 0 result as an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, and auto-unboxing null would throw NullPointerException,
    // so the null case is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id. For example, 6 gives "homeVm" and 0 gives
   * "_all". Ids outside 0 to 20 give null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call, holding a fresh instance of the data binding
   * library's base-adapters mapper as this mapper's only dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 fits the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because this is a nested class, Java builds its table only when the class is first used, which
   * here means the first convertBrIdToString call, and not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 21 entries, covering ids 0 through 20 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Entries are put in string order of their names, so 1 comes before 0. SparseArray keeps its
      // keys sorted for binary search, so the order of the puts does not affect lookups.
      sKeys.put(1, "KnowledgeViewVm");
      sKeys.put(0, "_all");
      sKeys.put(2, "brandData");
      sKeys.put(3, "expressData");
      sKeys.put(4, "feedBackVm");
      sKeys.put(5, "fragKlVm");
      sKeys.put(6, "homeVm");
      sKeys.put(7, "isFirst");
      sKeys.put(8, "isLast");
      sKeys.put(9, "itemKnowledge");
      sKeys.put(10, "itemKnowledgeDetail");
      sKeys.put(11, "itemListVm");
      sKeys.put(12, "itembwl");
      sKeys.put(13, "kuaidiListVm");
      sKeys.put(14, "kuaidiphoneListVm");
      sKeys.put(15, "mineVm");
      sKeys.put(16, "schoolName");
      sKeys.put(17, "setVm");
      sKeys.put(18, "splVm");
      sKeys.put(19, "traceDetail");
      sKeys.put(20, "webVM");
    }
  }

  /**
   * Also built lazily, on the first getLayoutId call. Its keys are the same strings that
   * getDataBinder compares tags against, so any tag that getDataBinder accepts maps back here to
   * the same resource id that selected its case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key is the layout name wrapped as "layout/<name>_0". A tag with any other form,
      // including a different numeric suffix, is not found and makes getLayoutId return 0.
      sKeys.put("layout/activity_feedback_0", com.drasanix.szkudou.R.layout.activity_feedback);
      sKeys.put("layout/activity_mbti_intro_0", com.drasanix.szkudou.R.layout.activity_mbti_intro);
      sKeys.put("layout/activity_mbti_result_0", com.drasanix.szkudou.R.layout.activity_mbti_result);
      sKeys.put("layout/activity_mbti_test_0", com.drasanix.szkudou.R.layout.activity_mbti_test);
      sKeys.put("layout/activity_news_detail_0", com.drasanix.szkudou.R.layout.activity_news_detail);
      sKeys.put("layout/activity_school_detail_0", com.drasanix.szkudou.R.layout.activity_school_detail);
      sKeys.put("layout/activity_school_search_0", com.drasanix.szkudou.R.layout.activity_school_search);
      sKeys.put("layout/activity_set_0", com.drasanix.szkudou.R.layout.activity_set);
      sKeys.put("layout/activity_specialty_detail_0", com.drasanix.szkudou.R.layout.activity_specialty_detail);
      sKeys.put("layout/activity_specialty_search_0", com.drasanix.szkudou.R.layout.activity_specialty_search);
      sKeys.put("layout/activity_spl_0", com.drasanix.szkudou.R.layout.activity_spl);
      sKeys.put("layout/activity_tab_0", com.drasanix.szkudou.R.layout.activity_tab);
      sKeys.put("layout/activity_volunteer_assessment_result_0", com.drasanix.szkudou.R.layout.activity_volunteer_assessment_result);
      sKeys.put("layout/activity_volunteer_school_list_0", com.drasanix.szkudou.R.layout.activity_volunteer_school_list);
      sKeys.put("layout/activity_web_0", com.drasanix.szkudou.R.layout.activity_web);
      sKeys.put("layout/contro_item_layout_0", com.drasanix.szkudou.R.layout.contro_item_layout);
      sKeys.put("layout/dialog_bwl_0", com.drasanix.szkudou.R.layout.dialog_bwl);
      sKeys.put("layout/dialog_no_logistics_info_0", com.drasanix.szkudou.R.layout.dialog_no_logistics_info);
      sKeys.put("layout/dialog_tracking_result_0", com.drasanix.szkudou.R.layout.dialog_tracking_result);
      sKeys.put("layout/dialog_xy_0", com.drasanix.szkudou.R.layout.dialog_xy);
      sKeys.put("layout/fragment_common_0", com.drasanix.szkudou.R.layout.fragment_common);
      sKeys.put("layout/fragment_kuaidi_list_0", com.drasanix.szkudou.R.layout.fragment_kuaidi_list);
      sKeys.put("layout/fragment_kuaidi_phonelist_0", com.drasanix.szkudou.R.layout.fragment_kuaidi_phonelist);
      sKeys.put("layout/fragment_memo_0", com.drasanix.szkudou.R.layout.fragment_memo);
      sKeys.put("layout/fragment_mine_0", com.drasanix.szkudou.R.layout.fragment_mine);
      sKeys.put("layout/item_brand_0", com.drasanix.szkudou.R.layout.item_brand);
      sKeys.put("layout/item_bwl_list_0", com.drasanix.szkudou.R.layout.item_bwl_list);
      sKeys.put("layout/item_express_company_0", com.drasanix.szkudou.R.layout.item_express_company);
      sKeys.put("layout/item_express_delivering_0", com.drasanix.szkudou.R.layout.item_express_delivering);
      sKeys.put("layout/item_knowledge_0", com.drasanix.szkudou.R.layout.item_knowledge);
      sKeys.put("layout/item_knowledge_detail_0", com.drasanix.szkudou.R.layout.item_knowledge_detail);
      sKeys.put("layout/item_logistics_trace_0", com.drasanix.szkudou.R.layout.item_logistics_trace);
      sKeys.put("layout/sy_dialog_item_0", com.drasanix.szkudou.R.layout.sy_dialog_item);
      sKeys.put("layout/tab_item_0", com.drasanix.szkudou.R.layout.tab_item);
    }
  }
}
