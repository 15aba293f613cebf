/*
 * A data-binding mapper for this module that knows no layouts: both getDataBinder overloads return
 * null for every layout id, and getLayoutId returns 0 for every tag. Its working part is the
 * reverse lookup from BR ids to property names. It also reports the library's base-adapters mapper
 * as its single dependency.
 */
package com.rensalia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This table is empty, so get returns the default 0 for any id and the localizedLayoutId > 0
   * branches below are never entered.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that is not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for ids outside 0 to 34; for example, 20 gives "name", matching
    // BR.name.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 35 matches the 35 ids, 0 through 34, declared in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "createDate");
      sKeys.put(2, "dependentFemaleOptionalType");
      sKeys.put(3, "dob");
      sKeys.put(4, "entryAge");
      sKeys.put(5, "female");
      sKeys.put(6, "fileArray");
      sKeys.put(7, "fileName");
      sKeys.put(8, "genderDTO");
      sKeys.put(9, "happyCashDcbPeriod");
      sKeys.put(10, "happyCashDcbValue");
      sKeys.put(11, "happyCashDeductibleDays");
      sKeys.put(12, "happyCashPolicyDTO");
      sKeys.put(13, "happyCashRelationshipByNomineeRelationId");
      sKeys.put(14, "happyCashRelationshipByRelationId");
      sKeys.put(15, "insuredDetailsId");
      sKeys.put(16, "insuredPersonType");
      sKeys.put(17, "isDependantOnProposer");
      sKeys.put(18, "male");
      sKeys.put(19, "mimeType");
      sKeys.put(20, "name");
      sKeys.put(21, "nomineeAge");
      sKeys.put(22, "nomineeDob");
      sKeys.put(23, "nomineeGender");
      sKeys.put(24, "nomineeName");
      sKeys.put(25, "nomineeYn");
      sKeys.put(26, "oiclHealthYn");
      sKeys.put(27, "oiclPolicyNo");
      sKeys.put(28, "photoFileName");
      sKeys.put(29, "physicallyHandicapped");
      sKeys.put(30, "preExistAilmentsYn");
      sKeys.put(31, "studentFlag");
      sKeys.put(32, "superTopupDeductibleDTO");
      sKeys.put(33, "superTopupSumInsuredDTO");
      sKeys.put(34, "updateDate");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * No layout tags are registered, so getLayoutId finds nothing here and falls back to 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
