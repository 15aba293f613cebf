package com.rensalia.BuyNew.OfficeUmbrellaPolicy;
import android.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.rensalia.Adapters.ChildListAllRisksAdapter;
import com.rensalia.Adapters.ChildListBreakdownOfOfficeAppliancesAdapter;
import com.rensalia.Adapters.ChildListDamageToEquipmentAdapter;
import com.rensalia.Adapters.ChildListFidelityGuaranteeAdapter;
import com.rensalia.Adapters.ChildListFixedGlassSanitaryAdapter;
import com.rensalia.Adapters.ChildListLigalLiabalityAdapter;
import com.rensalia.Adapters.ChildListMoneyInsuranceAdapter;
import com.rensalia.Adapters.ChildListOfficeContentsDetailsAdapter;
import com.rensalia.Adapters.ChildListPersonalAccidentAdapter;
import com.rensalia.Adapters.ChildListWorkmensCompensationAdapter;
import com.rensalia.Adapters.ChildListXBaggageAdapter;
import com.rensalia.Utility.Preference;
import com.rensalia.module.office_umbrella_policy.AllRisks;
import com.rensalia.module.office_umbrella_policy.BreakdownOfOfficeAppliances;
import com.rensalia.module.office_umbrella_policy.DamageToEquipment;
import com.rensalia.module.office_umbrella_policy.FidelityGuarantee;
import com.rensalia.module.office_umbrella_policy.FixedGlassSanitary;
import com.rensalia.module.office_umbrella_policy.MoneyInsurance;
import com.rensalia.module.office_umbrella_policy.OfficeContentsDetails;
import com.rensalia.module.office_umbrella_policy.OfficeLegalLiability;
import com.rensalia.module.office_umbrella_policy.PersonalAccident;
import com.rensalia.module.office_umbrella_policy.WorkmensCompensation;
import com.rensalia.module.office_umbrella_policy.XBaggage;
import com.rensalia.restservice.RestInterface;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Screen for the office umbrella policy. Each cover section keeps its rows in a static list, shows
 * them in its own RecyclerView, and some sections can be switched on or off by a checkbox.
 */
public class OfficeUmbrellaFragment extends Fragment implements View.OnClickListener {
    /**
     * Must be injected before any view...Child method runs, because every child adapter is built
     * with this instance.
     */
    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;

    /**
     * These lists are static, so they belong to the class rather than to one fragment. Rows
     * outlive a recreated fragment and are shared by every instance until something clears them.
     */
    public static ArrayList<OfficeContentsDetails> dataListOfficeContentsDetails = new ArrayList();//office contents details data list
    public static ArrayList<OfficeLegalLiability> dataListLigalLiabality = new ArrayList();//office ligal liabality legal data list
    public static ArrayList<AllRisks> dataListAllRisks = new ArrayList();//all risks data list
    public static ArrayList<MoneyInsurance> dataListMoneyInsurance = new ArrayList();//money insurance data list
    public static ArrayList<FixedGlassSanitary> dataListFixedGlassSanitary = new ArrayList();//Fixed glass sanitary data list
    public static ArrayList<FidelityGuarantee> dataListFidelityGuarantee = new ArrayList();//Fidelity guarantee data list
    public static ArrayList<DamageToEquipment> dataListDamageToEquipment = new ArrayList();//Damage to Equipment data list
    public static ArrayList<PersonalAccident> dataListPersonalAccident = new ArrayList();//Personal accident data list
    public static ArrayList<BreakdownOfOfficeAppliances> dataListBreakdownOfOfficeAppliances = new ArrayList();//Breakdown of office Appliances data list
    public static ArrayList<XBaggage> dataListXBaggage = new ArrayList();//XBaggage data list
    public static ArrayList<WorkmensCompensation> dataListWorkmensCompensation = new ArrayList();//Workmens Compensation data list

    /**
     * Only these five sections have a checkbox. The others are shown through their view...Child
     * methods alone.
     */
    CheckBox cbLigalTanentsLiabality, cbAllRisks, cbMoneyInsurance, cbFixedGlassSanitary,
            cbFidelityGuarantee;
    LinearLayout llLigalTanentsLiabalityChild, llAllListChild, llMoneyInsuranceClild,
            llFixedGlassSanitaryClild, llFidelityGuaranteeClild;


    private RecyclerView rvOfficeContentsChildList, rvLigalTanentsLiabalityChildList, rvAllRisksChildList, rvMoneyInsuranceChildList,
            rvFixedGlassSanitaryChildList, rvFidelityGuaranteeChildList, rvDamageToEquipmentChildList, rvPersonalAccidentChildList,
            rvBreakdownOfOfficeAppliancesChildList, rvXBaggageChildList, rvWorkmensCompensationChildList;


    private ChildListOfficeContentsDetailsAdapter childListOfficeContentsDetailsAdapter;
    private ChildListLigalLiabalityAdapter childListLigalLiabalityAdapter;
    private ChildListAllRisksAdapter childListAllRisksAdapter;
    private ChildListMoneyInsuranceAdapter childListMoneyInsuranceAdapter;
    private ChildListFixedGlassSanitaryAdapter childListFixedGlassSanitaryAdapter;
    private ChildListFidelityGuaranteeAdapter childListFidelityGuaranteeAdapter;
    private ChildListDamageToEquipmentAdapter childListDamageToEquipmentAdapter;
    private ChildListPersonalAccidentAdapter childListPersonalAccidentAdapter;
    private ChildListBreakdownOfOfficeAppliancesAdapter childListBreakdownOfOfficeAppliancesAdapter;
    private ChildListXBaggageAdapter childListXBaggageAdapter;
    private ChildListWorkmensCompensationAdapter childListWorkmensCompensationAdapter;

    /**
     * Counts how many of the five checkbox sections are ticked. Each listener adds one on check
     * and takes one on uncheck, so the count is right only if the listeners are attached before
     * any box is ticked. A box ticked earlier is never counted but is still subtracted when
     * unticked.
     */
    private int selectedField;


    /**
     * Ticking shows the section and starts it over with one new row. Unticking hides it and
     * discards every row entered.
     */
    private void checkFidelityGuarantee() {
        cbFidelityGuarantee.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                llFidelityGuaranteeClild.setVisibility(View.VISIBLE);
                // Cleared before the adapter is rebuilt, so rows left from an earlier tick, or
                // from another fragment instance, never reappear.
                dataListFidelityGuarantee.clear();
                // Passing true makes the rebuild also add a row, so an empty section is never
                // shown.
                viewFidelityGuaranteeChild(true);
                selectedField = selectedField + 1;
            } else {
                llFidelityGuaranteeClild.setVisibility(View.GONE);
                // Cleared on uncheck too, so a hidden section carries no rows forward.
                dataListFidelityGuarantee.clear();
                selectedField = selectedField - 1;

            }
        });
    }

    /**
     * Same tick and untick rules as the fidelity guarantee section, applied to fixed glass and
     * sanitary.
     */
    private void checkFixedGlassSanitary() {
        cbFixedGlassSanitary.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                llFixedGlassSanitaryClild.setVisibility(View.VISIBLE);
                dataListFixedGlassSanitary.clear();
                viewFixedGlassSanitaryChild(true);
                selectedField = selectedField + 1;
            } else {
                llFixedGlassSanitaryClild.setVisibility(View.GONE);
                dataListFixedGlassSanitary.clear();
                selectedField = selectedField - 1;

            }
        });
    }

    /**
     * Same tick and untick rules, applied to money insurance.
     */
    private void checkMoneyInsurance() {
        cbMoneyInsurance.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                llMoneyInsuranceClild.setVisibility(View.VISIBLE);
                dataListMoneyInsurance.clear();
                viewMoneyInsuranceChild(true);
                selectedField = selectedField + 1;
            } else {
                llMoneyInsuranceClild.setVisibility(View.GONE);
                dataListMoneyInsurance.clear();
                selectedField = selectedField - 1;

            }
        });
    }

    /**
     * Same tick and untick rules, applied to legal liability. Here the list is cleared before the
     * layout is hidden, and that order has no effect.
     */
    private void checkLigalLiabality() {
        cbLigalTanentsLiabality.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                llLigalTanentsLiabalityChild.setVisibility(View.VISIBLE);
                dataListLigalLiabality.clear();
                viewLigalLiabalityChild(true);
                selectedField = selectedField + 1;
            } else {
                dataListLigalLiabality.clear();
                llLigalTanentsLiabalityChild.setVisibility(View.GONE);
                selectedField = selectedField - 1;

            }
        });
    }

    /**
     * Same tick and untick rules, applied to all risks.
     */
    private void checkAllListChild() {
        cbAllRisks.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                llAllListChild.setVisibility(View.VISIBLE);
                dataListAllRisks.clear();
                viewAllRiskChild(true);
                selectedField = selectedField + 1;
            } else {
                dataListAllRisks.clear();
                llAllListChild.setVisibility(View.GONE);
                selectedField = selectedField - 1;

            }
        });
    }

    /**
     * Builds a new adapter over the shared static list and a new layout manager on every call,
     * instead of notifying the old adapter. With adds true, addChildOfficeContents is also called.
     * With false, the list is shown as it stands.
     */
    private void viewOfficeOntentChild(boolean adds) {
        // The adapter and the layout manager both take getActivity(), so this may only run while
        // the fragment is attached.
        childListOfficeContentsDetailsAdapter = new ChildListOfficeContentsDetailsAdapter(restInterface, preference, getActivity(), dataListOfficeContentsDetails, true, new ChildListOfficeContentsDetailsAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {

                // position must be a valid index into the list, or ArrayList.remove throws
                // IndexOutOfBoundsException. Later rows shift down by one, for example removing 1
                // from [a, b, c] leaves [a, c].
                dataListOfficeContentsDetails.remove(position);
                // Rebuilt with false, so removing a row never adds a new one, and the list may
                // become empty.
                viewOfficeOntentChild(false);
                // Prints the whole list, which means the toString of every row.
                Log.d("data", "" + dataListOfficeContentsDetails);
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // Anchors the list at its bottom end, so the last row, where a new one lands, stays in
        // view.
        mLayoutManager.setStackFromEnd(true);
        rvOfficeContentsChildList.setLayoutManager(mLayoutManager);
        rvOfficeContentsChildList.setAdapter(childListOfficeContentsDetailsAdapter);

        if (adds) {
            addChildOfficeContents(adds);
        }
    }

    /**
     * Same rebuild rules as the office contents section, for legal liability rows.
     */
    private void viewLigalLiabalityChild(boolean adds) {
        childListLigalLiabalityAdapter = new ChildListLigalLiabalityAdapter(restInterface, preference, getActivity(), dataListLigalLiabality, true, new ChildListLigalLiabalityAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {

                dataListLigalLiabality.remove(position);
                viewLigalLiabalityChild(false);
                Log.d("data", "" + dataListLigalLiabality);
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvLigalTanentsLiabalityChildList.setLayoutManager(mLayoutManager);
        rvLigalTanentsLiabalityChildList.setAdapter(childListLigalLiabalityAdapter);
        if (adds) {
            addChildLigalLiabality(adds);
        }
    }

    /**
     * Same rebuild rules, for all risks rows.
     */
    private void viewAllRiskChild(boolean adds) {
        childListAllRisksAdapter = new ChildListAllRisksAdapter(restInterface, preference, getActivity(), dataListAllRisks, true, new ChildListAllRisksAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {

                dataListAllRisks.remove(position);
                viewAllRiskChild(false);
                Log.d("data", "" + dataListAllRisks);
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvAllRisksChildList.setLayoutManager(mLayoutManager);
        rvAllRisksChildList.setAdapter(childListAllRisksAdapter);
        if (adds) {
            addChildAllRisk(adds);
        }
    }

    /**
     * Same rebuild rules, for money insurance rows. Removals are logged under their own tag.
     */
    private void viewMoneyInsuranceChild(boolean adds) {
        childListMoneyInsuranceAdapter = new ChildListMoneyInsuranceAdapter(restInterface, preference, getActivity(), dataListMoneyInsurance, true, new ChildListMoneyInsuranceAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {

                dataListMoneyInsurance.remove(position);
                viewMoneyInsuranceChild(false);
                Log.d("dataListMoneyInsurance", "" + dataListMoneyInsurance);
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvMoneyInsuranceChildList.setLayoutManager(mLayoutManager);
        rvMoneyInsuranceChildList.setAdapter(childListMoneyInsuranceAdapter);
        if (adds) {
            addChildMoneyInsurance(adds);
        }
    }

    /**
     * Same rebuild rules, for fixed glass and sanitary rows. The remove callback is given as a
     * lambda.
     */
    private void viewFixedGlassSanitaryChild(boolean adds) {
        childListFixedGlassSanitaryAdapter = new ChildListFixedGlassSanitaryAdapter(restInterface, preference, getActivity(), dataListFixedGlassSanitary, true, (view, position) -> {

            dataListFixedGlassSanitary.remove(position);
            viewFixedGlassSanitaryChild(false);
            Log.d("data", "" + dataListFixedGlassSanitary);
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvFixedGlassSanitaryChildList.setLayoutManager(mLayoutManager);
        rvFixedGlassSanitaryChildList.setAdapter(childListFixedGlassSanitaryAdapter);
        if (adds) {
            addChildFixedGlassSanitary(adds);
        }
    }

    /**
     * Same rebuild rules, for fidelity guarantee rows. Removals are not logged.
     */
    private void viewFidelityGuaranteeChild(boolean adds) {
        childListFidelityGuaranteeAdapter = new ChildListFidelityGuaranteeAdapter(restInterface, preference, getActivity(), dataListFidelityGuarantee, true, new ChildListFidelityGuaranteeAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {

                dataListFidelityGuarantee.remove(position);
                viewFidelityGuaranteeChild(false);

            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvFidelityGuaranteeChildList.setLayoutManager(mLayoutManager);
        rvFidelityGuaranteeChildList.setAdapter(childListFidelityGuaranteeAdapter);
        if (adds) {
            addChildFidelityGuarantee(adds);
        }
    }

    /**
     * Same rebuild rules, for damage to equipment rows. This section has no checkbox, so its list
     * is never cleared here.
     */
    private void viewDamageToEquipmentChild(boolean adds) {
        childListDamageToEquipmentAdapter = new ChildListDamageToEquipmentAdapter(restInterface, preference, getActivity(), dataListDamageToEquipment, true, new ChildListDamageToEquipmentAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {

                dataListDamageToEquipment.remove(position);
                viewDamageToEquipmentChild(false);

            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvDamageToEquipmentChildList.setLayoutManager(mLayoutManager);
        rvDamageToEquipmentChildList.setAdapter(childListDamageToEquipmentAdapter);
        if (adds) {
            addChildDamageToEquipment(adds);
        }
    }

    /**
     * Same rebuild rules, for personal accident rows. It has no checkbox, so its list is never
     * cleared here.
     */
    private void viewPersonalAccidentChild(boolean adds) {
        childListPersonalAccidentAdapter = new ChildListPersonalAccidentAdapter(restInterface, preference, getActivity(), dataListPersonalAccident, true, new ChildListPersonalAccidentAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {

                dataListPersonalAccident.remove(position);
                viewPersonalAccidentChild(false);

            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvPersonalAccidentChildList.setLayoutManager(mLayoutManager);
        rvPersonalAccidentChildList.setAdapter(childListPersonalAccidentAdapter);
        if (adds) {
            addChildPersonalAccident(adds);
        }
    }

    /**
     * Same rebuild rules, for breakdown of office appliances rows. It has no checkbox, so its list
     * is never cleared here.
     */
    private void viewBreakdownOfOfficeAppliancesChild(boolean adds) {
        childListBreakdownOfOfficeAppliancesAdapter = new ChildListBreakdownOfOfficeAppliancesAdapter(restInterface, preference, getActivity(), dataListBreakdownOfOfficeAppliances, true, new ChildListBreakdownOfOfficeAppliancesAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {

                dataListBreakdownOfOfficeAppliances.remove(position);
                viewBreakdownOfOfficeAppliancesChild(false);

            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvBreakdownOfOfficeAppliancesChildList.setLayoutManager(mLayoutManager);
        rvBreakdownOfOfficeAppliancesChildList.setAdapter(childListBreakdownOfOfficeAppliancesAdapter);
        if (adds) {
            addChildBreakdownOfOfficeAppliances(adds);
        }
    }

    /**
     * Same rebuild rules, for XBaggage rows. It has no checkbox, so its list is never cleared
     * here.
     */
    private void viewXBaggageAddChild(boolean adds) {
        childListXBaggageAdapter = new ChildListXBaggageAdapter(restInterface, preference, getActivity(), dataListXBaggage, true, new ChildListXBaggageAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {

                dataListXBaggage.remove(position);
                viewXBaggageAddChild(false);

            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvXBaggageChildList.setLayoutManager(mLayoutManager);
        rvXBaggageChildList.setAdapter(childListXBaggageAdapter);
        if (adds) {
            addChildXBaggage(adds);
        }
    }

    /**
     * Same rebuild rules, for workmens compensation rows. It has no checkbox, so its list is never
     * cleared here.
     */
    private void viewWorkmensCompensationChild(boolean adds) {
        childListWorkmensCompensationAdapter = new ChildListWorkmensCompensationAdapter(restInterface, preference, getActivity(), dataListWorkmensCompensation, true, new ChildListWorkmensCompensationAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {

                dataListWorkmensCompensation.remove(position);
                viewWorkmensCompensationChild(false);

            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvWorkmensCompensationChildList.setLayoutManager(mLayoutManager);
        rvWorkmensCompensationChildList.setAdapter(childListWorkmensCompensationAdapter);
        if (adds) {
            addChildWorkmensCompensation(adds);
        }
    }


}
