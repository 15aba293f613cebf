package com.rensalia.BuyNew.OfficeUmbrellaPolicy;
import android.app.Fragment;
import android.view.View;
import com.rensalia.Adapters.ChildListAllRisksAdapter;
import com.rensalia.Adapters.ChildListDamageToEquipmentAdapter;
import com.rensalia.Adapters.ChildListFidelityGuaranteeAdapter;
import com.rensalia.Adapters.ChildListFixedGlassSanitaryAdapter;
import com.rensalia.Adapters.ChildListLigalLiabalityAdapter;
import com.rensalia.Adapters.ChildListMoneyInsuranceAdapter;
import com.rensalia.Adapters.ChildListOfficeContentsDetailsAdapter;
import com.rensalia.Adapters.ChildListPersonalAccidentAdapter;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.module.office_umbrella_policy.AllRisks;
import com.rensalia.module.office_umbrella_policy.DamageToEquipment;
import com.rensalia.module.office_umbrella_policy.FidelityGuarantee;
import com.rensalia.module.office_umbrella_policy.FixedGlassSanitary;
import com.rensalia.module.office_umbrella_policy.MoneyInsurance;
import com.rensalia.module.office_umbrella_policy.OfficeContentsDetails;
import com.rensalia.module.office_umbrella_policy.OfficeLegalLiability;
import com.rensalia.module.office_umbrella_policy.PersonalAccident;
import java.util.ArrayList;

/**
 * Holds one static row list and one adapter per cover section of the office umbrella policy.
 * Validation always checks the newest row of a section, and showAlert reports the first problem
 * found.
 */
public class OfficeUmbrellaFragment extends Fragment implements View.OnClickListener{

    private SupportFunctions supportFunction;

    private ChildListOfficeContentsDetailsAdapter childListOfficeContentsDetailsAdapter;
    /**
     * These lists are static, so every instance of this fragment shares one list per section, and
     * rows stay until something clears them, even after the fragment is recreated. Each list's
     * order is its row order, and new rows are always appended at the end.
     */
    public static ArrayList<OfficeContentsDetails> dataListOfficeContentsDetails = new ArrayList<>();

    private ChildListLigalLiabalityAdapter childListLigalLiabalityAdapter;
    public static ArrayList<OfficeLegalLiability> dataListLigalLiabality = new ArrayList<>();

    private ChildListAllRisksAdapter childListAllRisksAdapter;
    public static ArrayList<AllRisks> dataListAllRisks = new ArrayList<>();

    private ChildListMoneyInsuranceAdapter childListMoneyInsuranceAdapter;
    public static ArrayList<MoneyInsurance> dataListMoneyInsurance = new ArrayList<>();

    private ChildListFixedGlassSanitaryAdapter childListFixedGlassSanitaryAdapter;
    public static ArrayList<FixedGlassSanitary> dataListFixedGlassSanitary = new ArrayList<>();

    private ChildListFidelityGuaranteeAdapter childListFidelityGuaranteeAdapter;
    public static ArrayList<FidelityGuarantee> dataListFidelityGuarantee = new ArrayList<>();

    private ChildListDamageToEquipmentAdapter childListDamageToEquipmentAdapter;
    public static ArrayList<DamageToEquipment> dataListDamageToEquipment = new ArrayList<>();

    private ChildListPersonalAccidentAdapter childListPersonalAccidentAdapter;
    public static ArrayList<PersonalAccident> dataListPersonalAccident = new ArrayList<>();

    
    /**
     * Checks run top to bottom and stop at the first empty field. The user sees one alert per
     * call, for the earliest missing field. A field holding only spaces counts as empty because of
     * trim().
     */
    private boolean validateOfficeContents(){
        // Only the newest row (the last element) is checked here; earlier rows are assumed to have
        // passed when they were added. The list must hold at least one row, or get(size() - 1)
        // becomes get(-1) and throws IndexOutOfBoundsException. Each getter must return non-null,
        // since trim() on null throws NullPointerException.
        if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getLocationNo().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please enter Location no","Error");
            return false;
        }else if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getLocationAddress().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please enter Location address","Error");
            return false;
        }else if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getRiskDescription().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please enter Risk description","Error");
            return false;
        }else if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getSumInsured().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please enter sum insured","Error");
            return false;
        }else if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getOccupancy().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please select Occupancy","Error");
            return false;
        }else if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getEqZone().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please select EQ Zone","Error");
            return false;
        }else if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getEqZone().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please select EQ Zone","Error");
            return false;
        }

        // The optional cover sections below need an amount only when their flag equals "Yes",
        // ignoring case; any other flag value, including an empty one, skips that section. These
        // amounts are not trimmed, so here only a truly empty string is rejected.
        if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getIsBusinessFurnitureEtc().equalsIgnoreCase("Yes")){
            if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getBusinessFurnitureEtcSumInsured().equalsIgnoreCase("")){
                supportFunction.showAlert("Please enter Business Furniture, Furnishings, safes, Office Machineries, Unused Office Stationeries and " +
                        "Fixtures and Fittings\tDocuments/Telephone, gas and electric  SumInsured","Error");
                return false;
            }
        }
        if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getIsDocuments().equalsIgnoreCase("Yes")){
            if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getDocumentsSumInsured().equalsIgnoreCase("")){
                supportFunction.showAlert("Please enter Documents/Telephone, gas and electric meters SumInsured","Error");
                return false;
            }
        }
        if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getIsTenantsAndImprovements().equalsIgnoreCase("Yes")){
            if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getTenantsAndImprovementsSumInsured().equalsIgnoreCase("")){
                supportFunction.showAlert("Please enter Tenants and improvements and decorations SumInsured","Error");
                return false;
            }
        }
        if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getIsPedalCycle().equalsIgnoreCase("Yes")){
            if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getPedalCycleSumInsured().equalsIgnoreCase("")){
                supportFunction.showAlert("Please enter Pedal cycle/s SumInsured","Error");
                return false;
            }
        }
        if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getIsElectronicEquipments().equalsIgnoreCase("Yes")){
            if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getElectronicEquipmentsSumInsured().equalsIgnoreCase("")){
                supportFunction.showAlert("Please enter Electronic equipments SumInsured","Error");
                return false;
            }
        }
        if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getIsAllOtherContents().equalsIgnoreCase("Yes")){
            if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getAllOtherContentsSumInsured().equalsIgnoreCase("")){
                supportFunction.showAlert("Please enter All other contents SumInsured","Error");
                return false;
            }
        }
        if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getIsProfessionalInstruments().equalsIgnoreCase("Yes")){
            if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getProfessionalInstrumentsSumInsured().equalsIgnoreCase("")){
                supportFunction.showAlert("Please enter Professional instruments and equipments for medical purposes SumInsured","Error");
                return false;
            }
        }
        if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getIsClothingAndPersonalEffects().equalsIgnoreCase("Yes")){
            if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getClothingAndPersonalEffectsSumInsured().equalsIgnoreCase("")){
                supportFunction.showAlert("Please enter Clothing and personal effects SumInsured","Error");
                return false;
            }
        }
        if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getIsTemporaryRemovalOfDocuments().equalsIgnoreCase("Yes")){
            if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getTemporaryRemovalOfDocumentsSumInsured().equalsIgnoreCase("")){
                supportFunction.showAlert("Please enter Temporary removal of documents SumInsured","Error");
                return false;
            }
        }

        return true;
    }
    /**
     * Same rule as the office contents check: only the last row is checked, the list must not be
     * empty, and validation stops at the first blank field with a single alert. Both the AOA and
     * AOY limits must be non-blank.
     */
    private boolean validateLigalLiabality(){
        if(dataListLigalLiabality.get(dataListLigalLiabality.size() - 1).getLocationNo().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please enter Location no","Error");
            return false;
        }else if(dataListLigalLiabality.get(dataListLigalLiabality.size() - 1).getLocationAddress().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please enter Location address","Error");
            return false;
        }else if(dataListLigalLiabality.get(dataListLigalLiabality.size() - 1).getRiskDescription().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please enter Risk description","Error");
            return false;
        }else if(dataListLigalLiabality.get(dataListLigalLiabality.size() - 1).getAoaLimit().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please enter AOA Limit","Error");
            return false;
        }else if(dataListLigalLiabality.get(dataListLigalLiabality.size() - 1).getAoyLimit().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please select AOY Limit","Error");
            return false;
        }

        return true;
    }
    /**
     * Checks only the newest all-risks row; an empty list throws IndexOutOfBoundsException. Make,
     * model, identification number and sum insured are required in that order, and only the first
     * missing one is reported.
     */
    private boolean validateAllRisk(){
        if(dataListAllRisks.get(dataListAllRisks.size() - 1).getMake().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please enter Make","Error");
            return false;
        }else if(dataListAllRisks.get(dataListAllRisks.size() - 1).getModel().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please enter Model","Error");
            return false;
        }else if(dataListAllRisks.get(dataListAllRisks.size() - 1).getIdentificationNumber().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please enter Identification Number","Error");
            return false;
        }else if(dataListAllRisks.get(dataListAllRisks.size() - 1).getSumInsured().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please enter Sum insured","Error");
            return false;
        }
        return true;
    }
   
/*===============================================     ADD CHILD FOR DETAILS      =======================================================================*/

    private void addChildOfficeContents(boolean isOfClickAdd){

        // The flag picks how the screen is updated. When true, the adapter must already exist,
        // because it is told the list changed. When false, the row is added and the child views
        // are built through viewOfficeOntentChild(false) instead of the adapter.
        if(isOfClickAdd){
            OfficeContentsDetails personalDetailsChild = new OfficeContentsDetails();
            dataListOfficeContentsDetails.add(personalDetailsChild);
            childListOfficeContentsDetailsAdapter.notifyDataSetChanged();
        }else {
            OfficeContentsDetails personalDetailsChild = new OfficeContentsDetails();
            dataListOfficeContentsDetails.add(personalDetailsChild);
            // The row is appended before the view is built, so the new row is the last element
            // when the views are built.
            viewOfficeOntentChild(false);
        }


    }
    private void addChildLigalLiabality(boolean isOfClickAdd){

        // As for office contents: the true path needs childListLigalLiabalityAdapter to be set,
        // and the false path builds the views with the new row already in the list.
        if(isOfClickAdd){
            OfficeLegalLiability personalDetailsChild = new OfficeLegalLiability();
            dataListLigalLiabality.add(personalDetailsChild);
            childListLigalLiabalityAdapter.notifyDataSetChanged();
        }else {
            OfficeLegalLiability personalDetailsChild = new OfficeLegalLiability();
            dataListLigalLiabality.add(personalDetailsChild);
            viewLigalLiabalityChild(false);
        }


    }
    /**
     * Appends an empty glass and sanitary row. The true path needs its adapter set; the false path
     * builds the views after the append.
     */
    private void addChildFixedGlassSanitary(boolean isOfClickAdd){

        if(isOfClickAdd){
            FixedGlassSanitary personalDetailsChild = new FixedGlassSanitary();
            dataListFixedGlassSanitary.add(personalDetailsChild);
            childListFixedGlassSanitaryAdapter.notifyDataSetChanged();
        }else {
            FixedGlassSanitary personalDetailsChild = new FixedGlassSanitary();
            dataListFixedGlassSanitary.add(personalDetailsChild);
            viewFixedGlassSanitaryChild(false);
        }


    }

    private void addChildAllRisk(boolean isOfClickAdd){

        // Unlike the other sections, this notifies only the inserted position rather than the
        // whole list. For example, going from 2 rows to 3 reports an insert at position 2.
        if(isOfClickAdd){
            AllRisks personalDetailsChild = new AllRisks();
            dataListAllRisks.add(personalDetailsChild);
            childListAllRisksAdapter.notifyItemInserted(dataListAllRisks.size() - 1);
            childListAllRisksAdapter.notifyItemRangeChanged(dataListAllRisks.size() - 1, dataListAllRisks.size());
        }else {
            AllRisks personalDetailsChild = new AllRisks();
            dataListAllRisks.add(personalDetailsChild);
            viewAllRiskChild(false);
        }


    }
    /**
     * Appends an empty money insurance row. The true path redraws every row through
     * notifyDataSetChanged.
     */
    private void addChildMoneyInsurance(boolean isOfClickAdd){

        if(isOfClickAdd){
            MoneyInsurance personalDetailsChild = new MoneyInsurance();
            dataListMoneyInsurance.add(personalDetailsChild);
            childListMoneyInsuranceAdapter.notifyDataSetChanged();
        }else {
            MoneyInsurance personalDetailsChild = new MoneyInsurance();
            dataListMoneyInsurance.add(personalDetailsChild);
            viewMoneyInsuranceChild(false);
        }


    }

    /**
     * Appends an empty fidelity guarantee row. The true path needs
     * childListFidelityGuaranteeAdapter to be set.
     */
    private void addChildFidelityGuarantee(boolean isOfClickAdd){

        if(isOfClickAdd){
            FidelityGuarantee personalDetailsChild = new FidelityGuarantee();
            dataListFidelityGuarantee.add(personalDetailsChild);
            childListFidelityGuaranteeAdapter.notifyDataSetChanged();
        }else {
            FidelityGuarantee personalDetailsChild = new FidelityGuarantee();
            dataListFidelityGuarantee.add(personalDetailsChild);
            viewFidelityGuaranteeChild(false);
        }


    }
    /**
     * Appends an empty damage-to-equipment row. The true path redraws every row.
     */
    private void addChildDamageToEquipment(boolean isOfClickAdd){

        if(isOfClickAdd){
            DamageToEquipment personalDetailsChild = new DamageToEquipment();
            dataListDamageToEquipment.add(personalDetailsChild);
            childListDamageToEquipmentAdapter.notifyDataSetChanged();
        }else {
            DamageToEquipment personalDetailsChild = new DamageToEquipment();
            dataListDamageToEquipment.add(personalDetailsChild);
            viewDamageToEquipmentChild(false);
        }


    }
    /**
     * Appends an empty personal accident row. The true path needs its adapter set; the false path
     * builds the views after the append.
     */
    private void addChildPersonalAccident(boolean isOfClickAdd){

        if(isOfClickAdd){
            PersonalAccident personalDetailsChild = new PersonalAccident();
            dataListPersonalAccident.add(personalDetailsChild);
            childListPersonalAccidentAdapter.notifyDataSetChanged();
        }else {
            PersonalAccident personalDetailsChild = new PersonalAccident();
            dataListPersonalAccident.add(personalDetailsChild);
            viewPersonalAccidentChild(false);
        }


    }

    
}
