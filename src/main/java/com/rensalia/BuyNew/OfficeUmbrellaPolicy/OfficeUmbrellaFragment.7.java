package com.rensalia.BuyNew.OfficeUmbrellaPolicy;

import android.app.Fragment;
import android.view.View;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.module.office_umbrella_policy.DamageToEquipment;
import com.rensalia.module.office_umbrella_policy.FidelityGuarantee;
import com.rensalia.module.office_umbrella_policy.FixedGlassSanitary;
import com.rensalia.module.office_umbrella_policy.MoneyInsurance;
import java.util.ArrayList;

// Holds the static data lists for the office umbrella policy sections and the validation
// methods that check the most recently added entry in each list for required fields.
public class OfficeUmbrellaFragment extends Fragment implements
        View.OnClickListener {

    private SupportFunctions supportFunction;

    /**
     * These lists are static, so every instance of this fragment shares them and they keep their
     * entries for the life of the process. Each validator below reads only the last element of its
     * list.
     */
    public static ArrayList<MoneyInsurance> dataListMoneyInsurance = new ArrayList<MoneyInsurance>();
    public static ArrayList<FixedGlassSanitary> dataListFixedGlassSanitary = new ArrayList<FixedGlassSanitary>();
    public static ArrayList<FidelityGuarantee> dataListFidelityGuarantee = new ArrayList<FidelityGuarantee>();
    public static ArrayList<DamageToEquipment> dataListDamageToEquipment = new ArrayList<DamageToEquipment>();

    /**
     * Checks the newest equipment entry field by field, in the order the alerts should appear. It
     * stops at the first empty field, so only one alert is shown per call. The list must be
     * non-empty, since get(size() - 1) on an empty list throws IndexOutOfBoundsException. Every
     * getter must return non-null, since trim() is called on the result.
     */
    private boolean validateDamageToEquipment() {
        // Trimming first means a field holding only spaces counts as empty. Comparing against ""
        // with equalsIgnoreCase acts as a plain emptiness test.
        if (dataListDamageToEquipment.get(dataListDamageToEquipment.size() - 1).getEquipmentType().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please select Equipment Type", "Error");
            return false;
        } else if (dataListDamageToEquipment.get(dataListDamageToEquipment.size() - 1).getMachineSerialNumber().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Machine Serial Number", "Error");
            return false;
        } else if (dataListDamageToEquipment.get(dataListDamageToEquipment.size() - 1).getMake().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Make", "Error");
            return false;
        } else if (dataListDamageToEquipment.get(dataListDamageToEquipment.size() - 1).getQuantity().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Quantity", "Error");
            return false;
        } else if (dataListDamageToEquipment.get(dataListDamageToEquipment.size() - 1).getDescriptionOfItem().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Description Of Item", "Error");
            return false;
        } else if (dataListDamageToEquipment.get(dataListDamageToEquipment.size() - 1).getYearofMake().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Year of Make", "Error");
            return false;
        } else if (dataListDamageToEquipment.get(dataListDamageToEquipment.size() - 1).getSumInsured().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Sum insured", "Error");
            return false;
        } else if (dataListDamageToEquipment.get(dataListDamageToEquipment.size() - 1).getYesTypeOfFacility().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please select Type of facility available", "Error");
            return false;
        }
        return true;
    }

    /**
     * Same pattern as the equipment check, applied to the newest fidelity guarantee entry. It
     * needs a non-empty list and four non-null fields.
     */
    private boolean validateFidelityGuarantee() {
        if (dataListFidelityGuarantee.get(dataListFidelityGuarantee.size() - 1).getNoOfPersons().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter No of Persons", "Error");
            return false;
        } else if (dataListFidelityGuarantee.get(dataListFidelityGuarantee.size() - 1).getDesignation().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Designation", "Error");
            return false;
        } else if (dataListFidelityGuarantee.get(dataListFidelityGuarantee.size() - 1).getSalaryPerMonth().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Salary Per month", "Error");
            return false;
        } else if (dataListFidelityGuarantee.get(dataListFidelityGuarantee.size() - 1).getLimitAnyOnePerson().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Limit any one person", "Error");
            return false;
        }
        return true;
    }

    /**
     * First checks the five required fields of the newest money entry. Then, for each cover whose
     * flag reads "Yes" in any letter case, it requires that cover's sum insured. Any other flag
     * value, such as "No" or "", skips the matching sum check.
     */
    private boolean validateMoneyInsurance() {
        if (dataListMoneyInsurance.get(dataListMoneyInsurance.size() - 1).getLocationNo().trim().equalsIgnoreCase(""))
        {
            supportFunction.showAlert("Please enter Location no", "Error");
            return false;
        } else if (dataListMoneyInsurance.get(dataListMoneyInsurance.size() - 1).getLocationAddress().trim().equalsIgnoreCase(""))
        {
            supportFunction.showAlert("Please enter Location address", "Error");
            return false;
        } else if (dataListMoneyInsurance.get(dataListMoneyInsurance.size() - 1).getSumInsured().trim().equalsIgnoreCase(""))
        {
            supportFunction.showAlert("Please enter Sum insured", "Error");
            return false;
        } else if (dataListMoneyInsurance.get(dataListMoneyInsurance.size() - 1).getAoaLimit().trim().equalsIgnoreCase(""))
        {
            supportFunction.showAlert("Please enter AOA Limit", "Error");
            return false;
        } else if (dataListMoneyInsurance.get(dataListMoneyInsurance.size() - 1).getAoyLimit().trim().equalsIgnoreCase(""))
        {
            supportFunction.showAlert("Please enter AOY Limit", "Error");
            return false;
        }
        else if(dataListMoneyInsurance.get(dataListMoneyInsurance.size()-1).getIsWagesAndSalary().equalsIgnoreCase("Yes"))
        {
            // Reached only when all required fields passed, because each earlier branch returns
            // false. Unlike the required fields, the conditional sum-insured values are not
            // trimmed, so a value of only spaces passes.
            if(dataListMoneyInsurance.get(dataListMoneyInsurance.size() - 1).getWagesAndSalarySumInsured().equalsIgnoreCase(""))
            {
                supportFunction.showAlert("Wages and salary whilst in transit from or to the office(s) -sec III Sum insured", "Error");
                return false;
            }
        }
        // These cover checks are separate ifs rather than else-ifs, so all of them run in turn.
        // The first flagged cover with an empty sum insured decides which alert is shown.
        if(dataListMoneyInsurance.get(dataListMoneyInsurance.size()-1).getIsMoneyOtherThanWagesAndSalary().equalsIgnoreCase("Yes"))
        {
            if(dataListMoneyInsurance.get(dataListMoneyInsurance.size() - 1).getMoneyOtherThanWagesAndSalarySumInsured().equalsIgnoreCase(""))
            {
                supportFunction.showAlert("Money other than wages and salary whilst in direct transit between any two places-sec III Sum insured", "Error");
                return false;
            }
        }
        if(dataListMoneyInsurance.get(dataListMoneyInsurance.size()-1).getIsMoneyInOfficeDuringBusiness().equalsIgnoreCase("Yes"))
        {
            if(dataListMoneyInsurance.get(dataListMoneyInsurance.size() - 1).getMoneyInOfficeDuringBusinessSumInsure().equalsIgnoreCase(""))
            {
                supportFunction.showAlert("Money in office during business houses-sec III", "Error");
                return false;
            }
        }
        if(dataListMoneyInsurance.get(dataListMoneyInsurance.size()-1).getIsMoneyInOfficeInLockedSafeOutside().equalsIgnoreCase("Yes"))
        {
            if(dataListMoneyInsurance.get(dataListMoneyInsurance.size() - 1).getMoneyInOfficeInLockedSafeOutsideSumInsured().equalsIgnoreCase(""))
            {
                supportFunction.showAlert("Money in office in locked safe outside business hours -sec III", "Error");
                return false;
            }
        }
        return true;
    }


    /**
     * Checks the eight required fields of the newest glass/sanitary entry first. Then it checks
     * each flagged section IV cover, the same way as validateMoneyInsurance. The list must be
     * non-empty.
     */
    private boolean validateFixedGlassSanitary() {
        if (dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getItemNo().trim().equalsIgnoreCase(""))
        {
            supportFunction.showAlert("Please enter Item no", "Error");
            return false;
        } else if (dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getDescOfGlassOthers().trim().equalsIgnoreCase(""))
        {
            supportFunction.showAlert("Please enter Desc. Of Glass / Others", "Error");
            return false;
        } else if (dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getGlassType().trim().equalsIgnoreCase(""))
        {
            supportFunction.showAlert("Please select Glass Type", "Error");
            return false;
        } else if (dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getItemType().trim().equalsIgnoreCase(""))
        {
            supportFunction.showAlert("Please select Item Type", "Error");
            return false;
        } else if (dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getGlassLength().trim().equalsIgnoreCase(""))
        {
            supportFunction.showAlert("Please enter Glass Length", "Error");
            return false;
        } else if (dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getGlassWidth().trim().equalsIgnoreCase(""))
        {
            supportFunction.showAlert("Please enter Glass Width", "Error");
            return false;
        } else if (dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getPositionOfGlass().trim().equalsIgnoreCase(""))
        {
            supportFunction.showAlert("Please enter Position of Glass", "Error");
            return false;
        } else if (dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getSumInsured().trim().equalsIgnoreCase(""))
        {
            supportFunction.showAlert("Please enter Sum insured", "Error");
            return false;
        }
        else if (dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getIsFixedGlass().equalsIgnoreCase("Yes"))
        {
            // Only reached once the required fields pass. An untrimmed sum of only spaces is
            // accepted here.
            if(dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getFixedGlassSumInsured().equalsIgnoreCase(""))
            {
                supportFunction.showAlert("Please enter Fixed glass, frame work sec IV Sum insured", "Error");
                return false;
            }
        }
        // Evaluated independently of the fixed glass flag. With fixed glass and sanitary fittings
        // both flagged "Yes" and both sums empty, only the fixed glass alert appears.
        if (dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getIsSanitaryFittings().equalsIgnoreCase("Yes"))
        {
            if(dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getSanitaryFittingsSumInsured().equalsIgnoreCase(""))
            {
                supportFunction.showAlert("Please enter Sanitary fittings sec IV Sum insured", "Error");
                return false;
            }
        }
        if (dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getIsSurgeryLamps().equalsIgnoreCase("Yes")) {
            if (dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getSurgeryLampsSumInsured().equalsIgnoreCase("")) {
                supportFunction.showAlert("Please enter Surgery lamps, signs, name plate sec IV Sum insured", "Error");
                return false;
            }
        }
        return true;
    }

}
