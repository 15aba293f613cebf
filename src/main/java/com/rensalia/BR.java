/*
 * Integer ids for the data-binding property names used in the app's layouts. Id 0 is _all, and the
 * rest run from 1 to 34 in alphabetical order of the property name.
 */
package com.rensalia;

/**
 * DataBinderMapperImpl.InnerBrLookup maps each id here back to the same name string, so any id
 * added, removed or renumbered here must change in that table too.
 */
public class BR {
  /**
   * Id 0 stands for every property at once and is used when a binding should refresh all of its
   * bound fields instead of one.
   */
  public static final int _all = 0;

  public static final int createDate = 1;

  public static final int dependentFemaleOptionalType = 2;

  public static final int dob = 3;

  public static final int entryAge = 4;

  public static final int female = 5;

  public static final int fileArray = 6;

  public static final int fileName = 7;

  public static final int genderDTO = 8;

  public static final int happyCashDcbPeriod = 9;

  public static final int happyCashDcbValue = 10;

  public static final int happyCashDeductibleDays = 11;

  public static final int happyCashPolicyDTO = 12;

  public static final int happyCashRelationshipByNomineeRelationId = 13;

  public static final int happyCashRelationshipByRelationId = 14;

  public static final int insuredDetailsId = 15;

  public static final int insuredPersonType = 16;

  public static final int isDependantOnProposer = 17;

  public static final int male = 18;

  public static final int mimeType = 19;

  public static final int name = 20;

  public static final int nomineeAge = 21;

  public static final int nomineeDob = 22;

  public static final int nomineeGender = 23;

  public static final int nomineeName = 24;

  public static final int nomineeYn = 25;

  public static final int oiclHealthYn = 26;

  public static final int oiclPolicyNo = 27;

  public static final int photoFileName = 28;

  public static final int physicallyHandicapped = 29;

  public static final int preExistAilmentsYn = 30;

  public static final int studentFlag = 31;

  public static final int superTopupDeductibleDTO = 32;

  public static final int superTopupSumInsuredDTO = 33;

  public static final int updateDate = 34;
}
