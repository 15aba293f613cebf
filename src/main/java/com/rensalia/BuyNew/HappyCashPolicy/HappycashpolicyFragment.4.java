package com.rensalia.BuyNew.HappyCashPolicy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.ChildListHappyCashAdapter;
import com.rensalia.Adapters.PopupListAdapter;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;
import com.rensalia.R;
import com.rensalia.Utility.DatePickerDialogCustomMaxRange1;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForchildList;
import com.rensalia.module.utility.TPANameList;
import com.rensalia.module.utility.TPANameRequest;
import com.rensalia.restservice.RestInterface;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HappycashpolicyFragment extends Fragment implements View.OnClickListener {

    //region view and instance
    private EditText et_father_in_law_dob;
    private EditText et_mother_dob;
    private EditText et_father_dob;
    private EditText et_nominee_dob;
    private EditText et_spuse_gender;
    private ChildListHappyCashAdapter childListHappyCashAdapter;

    private TextView et_date_of_birth;
    private TextView tv_daily_cash;

    private TextView tv_calculate_premium;
    private EditText et_daily_cash_value_father;
    private EditText et_daily_cash_value_mother;
    private EditText et_daily_cash_value;
    private EditText et_daily_cash_value_father_in_law;
    private EditText et_oicl_office_City;
    private EditText et_oicl_office_state;
    private EditText et_oicl_office_branch;
    private EditText et_tpa;
    private EditText et_start_date;
    private ImageView iv_mother_photograph, iv_father_photograph, imageViewGallery, iv_spouse_photograph;
    private ImageView iv_father_in_law_photograph;
    private ImageView iv_mother_in_law_photograph;

    private EditText et_realation;
    private EditText et_mother_in_law_dob;
    DatePickerDialogCustomMaxRange1 datecustomDialog;

    AlertDialog.Builder builder;

    @Inject
    Preference preference;
    @Inject
    RestInterface restInterface;
    SupportFunctions supportFunction;

    String showdate_insured = "", showdate_nominee = "";
    String showdate_spouse = "";
    String showdate_father = "";
    String showdate_mother = "";

    String oicl_branch_id = "";
    String stateId = "";
    String OiclcityId = "";

    private Button btn_add_child;
    private LinearLayout ll_daily_cash_value_father, ll_daily_cash_value_mother, ll_daily_cash_value_father_in_law, ll_daily_cash_value_mother_in_law, ll_spouse_gender, ll_daily_cash_value_spouse;
    private EditText et_daily_cash_value_mother_in_law, et_daily_cash_value_spouse, et_gender_nominee, et_date_of_birth_spouse;

    private Button btn_upload, btn_upload_father, btn_upload_father_in_law, btn_upload_mother, btn_upload_mother_in_law, btn_upload_spouse;

    private TextView tv_gender, tv_Deductible;

    //endregion

    //region global variables
    private List<HappyCashDetailsForchildList> dataList;
    private List<String> childImageKeyList;
    private ArrayList<TPANameList> tpaNameLists;

    private String tpaId;
    //endregion

    //region click handling and TPA dropdown
    @Override
    public void onClick(View view) {
        // Most fields share a case with their surrounding layout, so a tap on the text or anywhere
        // on its row acts the same.
        switch (view.getId()) {
            case R.id.btn_upload:
                openGallery(imageViewGallery, "Upload a photograph of the person to be insured *");
                break;
            case R.id.btn_upload_father:
                openGallery_father(iv_father_photograph, "Do you wish to insure your father?");
                break;
            case R.id.btn_upload_father_in_law:
                openGallery_father_in_law(iv_father_in_law_photograph, "Do you wish to insure your father-in-law?");
                break;
            case R.id.btn_upload_mother:
                openGallery_mother(iv_mother_photograph, "Do you wish to insure your mother?");
                break;
            case R.id.btn_upload_mother_in_law:
                openGallery_mother_in_law(iv_mother_in_law_photograph, "Do you wish to insure your mother-in-law?");
                break;
            case R.id.btn_upload_spouse:
                openGallery_spouse(iv_spouse_photograph, "Do you wish to insure your spouse?");
                break;
            // A new empty child row is added only when the existing child entries pass
            // isValidChild; otherwise the user gets an alert.
            case R.id.btn_add_child:
                if (isValidChild()) {
                    HappyCashDetailsForchildList data = new HappyCashDetailsForchildList();
                    dataList.add(data);
                    // childImageKeyList runs parallel to dataList, so every added child gets an
                    // empty image key at the same index; adding to one list without the other
                    // would misalign them.
                    childImageKeyList.add("");
                    childListHappyCashAdapter.notifyDataSetChanged();
                } else {
                    supportFunction.showAlert("Enter all required field of Child Details", "");
                }
                break;

            case R.id.tv_daily_cash:
                new GetDailycash().execute();
                break;

            case R.id.et_daily_cash_value:
                new GetDcbValue().execute();
                break;

            case R.id.et_daily_cash_value_depandant_children:
                new GetDcbdependentValue().execute();
                break;

            case R.id.et_daily_cash_value_father:
            case R.id.ll_daily_cash_value_father:
                new GetDcbfatherValue().execute();
                break;

            case R.id.et_daily_cash_value_mother:
            case R.id.ll_daily_cash_value_mother:
                new GetDcbmotherValue().execute();
                break;

            case R.id.et_daily_cash_value_father_in_law:
            case R.id.ll_daily_cash_value_father_in_law:
                new GetDcbfather_in_law_Value().execute();
                break;

            case R.id.ll_daily_cash_value_mother_in_law:
            case R.id.et_daily_cash_value_mother_in_law:
                new GetDcbmother_in_law_Value().execute();
                break;

            case R.id.ll_daily_cash_value_spouse:
            case R.id.et_daily_cash_value_spouse:
                new GetDcbspouseValue().execute();
                break;

            case R.id.et_dependent_gender:
            case R.id.ll_depandant_gender:
                new GetGenderdependentList().execute();
                break;

            case R.id.et_gender_nominee:
            case R.id.ll_gender_nominee:
                new GetGenderNomineeList().execute();
                break;

            case R.id.et_spuse_gender:
            case R.id.ll_spouse_gender:
                new GetGenderSpouseList().execute();
                break;

            case R.id.et_oicl_office_state:
            case R.id.ll_oicl_office_state:
                new GetOiclStateList().execute();
                break;

            case R.id.et_oicl_office_City:
            case R.id.ll_oicl_office_City:

                // Cities depend on the selected state, so the lookup runs only once stateId is
                // set; otherwise the tap does nothing.
                if(stateId.length()>0) {
                        if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                            new GetOiclCityList().execute();
                        } else {
                            showNoConnectionAlert();
                        }
                }
                break;

            case R.id.et_oicl_office_branch:
            case R.id.ll_oicl_office_branch:

                // Branches depend on the selected city, which completes the state, city, branch
                // chain; with no city the tap is ignored.
                if(OiclcityId.length()>0) {
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                        new GetOICLBranchOfficeList().execute();

                    } else {
                        showNoConnectionAlert();
                    }
                }
                break;

            case R.id.et_tpa:
                // The TPA menu is wired only after a branch is chosen; with no branch the tap is
                // ignored.
                if (oicl_branch_id.length()>0){

                    getTPAList_new();
                }
                break;

            case R.id.et_date_of_birth:
                // The same DatePickerDialogCustomMaxRange1 arguments are used for every date
                // field, and datecustomDialog is overwritten on each open, so it holds only the
                // most recent picker.
                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), et_date_of_birth, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dob) {
                        // The callback stores the chosen date separately from the text the picker
                        // writes into the field.
                        showdate_insured = dob;

                    }
                });
                datecustomDialog.show(getFragmentManager(), "datePicker");

                break;
            case R.id.et_date_of_birth_spouse:
                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), et_date_of_birth_spouse, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dob) {
                        showdate_spouse = dob;

                    }
                });
                datecustomDialog.show(getFragmentManager(), "datePicker");

                break;

            case R.id.et_father_dob:

                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), et_father_dob, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dob) {
                        showdate_father = dob;

                    }
                });
                datecustomDialog.show(getFragmentManager(), "datePicker");

                break;

            case R.id.et_mother_dob:

                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), et_mother_dob, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dob) {
                        showdate_mother = dob;

                    }
                });
                datecustomDialog.show(getFragmentManager(), "datePicker");


                break;

            case R.id.et_father_in_law_dob:

                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), et_father_in_law_dob, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dob) {
                        showdate_mother = dob;

                    }
                });
                datecustomDialog.show(getFragmentManager(), "datePicker");


                break;

            case R.id.et_mother_in_law_dob:

                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), et_mother_in_law_dob, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dob) {
                        showdate_mother = dob;

                    }
                });
                datecustomDialog.show(getFragmentManager(), "datePicker");

                break;
            case R.id.et_nominee_dob:

                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), et_nominee_dob, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dob) {
                        showdate_nominee = dob;

                    }
                });

                datecustomDialog.show(getFragmentManager(), "datePicker");

                break;

            case R.id.tv_gender:
            case R.id.ll_gender:
                new GetGenderList().execute();
                break;

            case R.id.et_realation:
            case R.id.ll_realation:
                new Getrelationship().execute();
                break;

            case R.id.tv_Deductible:
                new GetDeductible().execute();
                break;

            case R.id.tv_calculate_premium:
                // getAllData runs only after isValidData succeeds; an invalid form stays on
                // screen.
                if (isValidData()) {
                    getAllData();
                }
                break;

            case R.id.et_dependent_martial_status:
            case R.id.ll_depandant_martial_status:
                new Getdependentmartialstatus().execute();
                break;

        }
    }

    private void getTPAList() {
        // Each path through the callback calls hideLoader, which balances this call.
        showLoader();
        TPANameRequest request = new TPANameRequest();
        // The product code is sent as a fixed value along with the branch id and the start date as
        // typed.
        request.setProductCode("MIST-PRD-092");
        request.setBranchOffice(oicl_branch_id);
        request.setStartDate(et_start_date.getText().toString());
        restInterface.getTPAList(preference.getAuthorization(), request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                // A null body covers every non-success response, so the status code is checked
                // only in that case.
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<TPANameList>>() {
                    }.getType();
                    try {
                        // The response body can be read only once, so the parsed list has to come
                        // from this single string() call.
                        tpaNameLists = gson.fromJson(response.body().string(), type);
                        showDropdown(et_tpa, "tpa");

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    // This local builder hides the field of the same name; the field is not used
                    // here.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.no_response_try_again)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // User clicked OK button
                                }
                            });
                    builder.create();
                    builder.show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a network failure only the loader is hidden; no message is shown and
                // tpaNameLists keeps its previous value.
                hideLoader();
            }
        });
    }

    // Replaces the TPA field's click listener with one that shows the TPA menu
    private void getTPAList_new() {
        // Once this runs, taps on et_tpa go to this listener instead of onClick, so the branch
        // check there no longer applies and the menu appears from the next tap onward.
        et_tpa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(getContext(),et_tpa);
                popupMenu.getMenuInflater().inflate(R.menu.tpa_error_details,popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Only the field text is set here; tpaId keeps whatever value it had,
                        // since it is written only by dropDown.
                        et_tpa.setText(item.getTitle());
                        return true;
                    }
                });
                popupMenu.show();
            }
        });
    }


    private void showDropdown(EditText et, String tag) {
        try {
            if (tag.equalsIgnoreCase("tpa")) {
                ArrayList<String> name = new ArrayList<>();
                // Names are added in list order so that dropdown positions match tpaNameLists
                // indexes.
                for (TPANameList data : tpaNameLists) {
                    name.add(data.getTpaName());
                }
                dropDown(et, "tpa", name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dropDown(EditText et, String tag, ArrayList<String> values) {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView rv_item = dialog.findViewById(R.id.rv_item);
        rv_item.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_item.setAdapter(new PopupListAdapter(values, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int position) {
                // The chosen text is written before the dialog is dismissed, so the field is
                // filled even for non-TPA tags.
                et.setText(values.get(position));
                if (tag.equalsIgnoreCase("tpa")) {
                    // The position indexes both values and tpaNameLists, so the two lists must
                    // stay the same length and in the same order; showDropdown builds the names in
                    // list order to keep them aligned.
                    tpaId = tpaNameLists.get(position).getTpaCode();
                }
                dialog.dismiss();
            }
        }));
        dialog.show();
    }

    //endregion
}
