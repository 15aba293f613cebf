/*
 * Lists the individuals of a Bharat Darshan policy as rows, filling each row from a
 * BharatDarshanIndividualDetailView item and showing a remove button only when the list is
 * editable and holds more than one item. Private helpers fetch master lists for relationship,
 * gender and identity proof through RestInterface with the stored authorization. Each helper
 * stores the parsed list in a field and passes it to showDropdown, which turns it into parallel
 * description and id lists for dropDown. dropDown shows a popup list and writes the chosen
 * description and id back into the item at the given position, so the caller's data list is
 * changed in place. A blocking progress dialog covers each fetch, and server errors either post a
 * logout event or show an alert.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.GenderDTO;
import com.rensalia.module.bharat_darshan_policy.individualDetails.BharatDarshanIndividualDetailView;
import com.rensalia.module.bharat_darshan_policy.individualDetails.IdentityProof;
import com.rensalia.module.office_umbrella_policy.NomineeRelation;
import com.rensalia.restservice.RestInterface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IndividualDetailsViewAdapter extends RecyclerView.Adapter<IndividualDetailsViewAdapter.ViewHolder> {
    // Relationship with proposer master
    private ArrayList<NomineeRelation> relationshipWithProposerAl = new ArrayList<>();
    // Gender master
    private ArrayList<GenderDTO> genderDTOArrayList = new ArrayList<>();
    // Identity proof master
    private ArrayList<IdentityProof> identityProofArrayList = new ArrayList<>();
    /**
     * Same list object the caller passed in. dropDown and setnationality write selected values
     * into its items, so the caller sees those edits without anything being returned.
     */
    private ArrayList<BharatDarshanIndividualDetailView> dataList;
    /**
     * serializeNulls only affects writing JSON; this class uses the instance to parse master
     * lists.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    private ServerLinkCommunication serverCommunication;
    /**
     * Replaced on every showLoader call, so hideLoader closes only the dialog from the most recent
     * call.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds the popup from the latest dropDown call; the item click handler dismisses whatever
     * dialog this field holds.
     */
    private Dialog dialog;
    private String nationalityName;
    private Activity activity;
    private OnClickView onClickView;
    private AlertDialog.Builder builder;
    /**
     * Together with nationalityName, this is the value setnationality copies into an item.
     */
    private String nationalityId;
    private static final int MONTH = 0;

    private RestInterface restInterface;
    private Preference preference;
    private boolean editable;

    /**
     * Stores collaborators and flags. editable decides whether the remove button can appear, and
     * the nationality id and name are what setnationality later writes into items.
     */
    public IndividualDetailsViewAdapter(RestInterface restInterface, Preference preference, Activity activity, ArrayList<BharatDarshanIndividualDetailView> dataList, String nationalityId, String nationalityName, boolean editable, OnClickView onClickView) {
        serverCommunication = new ServerLinkCommunication(activity);
        builder = new AlertDialog.Builder(activity);
        serverCommunication = new ServerLinkCommunication(activity);
        supportFunction = new SupportFunctions(activity);
        this.dataList = dataList;
        this.onClickView = onClickView;
        this.restInterface = restInterface;
        this.preference = preference;
        this.activity = activity;
        this.editable = editable;
        this.nationalityName = nationalityName;
        this.nationalityId = nationalityId;
    }

    @Override
    public IndividualDetailsViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.list_items_individual_detail, parent, false);
        return new IndividualDetailsViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final IndividualDetailsViewAdapter.ViewHolder holder, final int position) {
        // With one item the button is GONE, so the last remaining item cannot be removed this way.
        // Setting visibility in both branches keeps a recycled holder from carrying over its
        // previous state.
        if (dataList.size() > 1 && editable) {
            holder.btnRemoveChild.setVisibility(View.VISIBLE);
        } else {
            holder.btnRemoveChild.setVisibility(View.GONE);
        }

        BharatDarshanIndividualDetailView idv = null;

        idv = dataList.get(position);

        holder.etSlNo.setText(idv.getSlNo());
        holder.etName.setText(idv.getName());
        holder.etRelationshipWithProposer.setText(idv.getProposerRelation());
        holder.etDateOfBirth.setText(idv.getDobDt());
        holder.etAge.setText(idv.getAge());
        holder.etGender.setText(idv.getGenderName());
        holder.etNationality.setText(idv.getResidentName());

        // The flag must be non-null. Only "1" checks Yes; any other value clears the group.
        if (idv.getPhysicalDisabilityYN().equalsIgnoreCase("1")) {
            holder.rgPhysicalDisability.check(R.id.rgPhysicalDisabilityYes);
        } else {
            holder.rgPhysicalDisability.clearCheck();
        }

        // A non-null proof type name means a type was chosen, and its id must then also be
        // non-null. The id is trimmed and compared with "1" to "4" to pick which number of the
        // item to show: Aadhaar, PAN, driving license or passport, matching the hints set in
        // dropDown.
        if (idv.getProposerIdProofTypeName() != null){
            holder.etIentityProofProposer.setText(idv.getProposerIdProofTypeName());

            if (idv.getProposerIdProofTypeId().trim().equalsIgnoreCase("1")){
                holder.tilIdentityProofId.setVisibility(View.VISIBLE);
                holder.etIdentityProofNumber.setText(idv.getAadhaarNo());
            }else if (idv.getProposerIdProofTypeId().trim().equalsIgnoreCase("2")){
                holder.tilIdentityProofId.setVisibility(View.VISIBLE);
                holder.etIdentityProofNumber.setText(idv.getPanNo());
            }else if (idv.getProposerIdProofTypeId().trim().equalsIgnoreCase("3")){
                holder.tilIdentityProofId.setVisibility(View.VISIBLE);
                holder.etIdentityProofNumber.setText(idv.getDrivingLicenseNo());
            }else if (idv.getProposerIdProofTypeId().trim().equalsIgnoreCase("4")){
                holder.tilIdentityProofId.setVisibility(View.VISIBLE);
                holder.etIdentityProofNumber.setText(idv.getPassportNo());
            }
        } else {
            // Clearing both fields and hiding the layout matters because holders are recycled.
            // Without it, an item with no proof type would show the previous row's proof details.
            holder.etIentityProofProposer.setText("");
            holder.etIdentityProofNumber.setText("");
            holder.tilIdentityProofId.setVisibility(View.GONE);
        }

        holder.etNameCountryOfPassport.setText(idv.getCountryIssue());

    }

    /**
     * Keeps what is shown and what is stored in step. It writes the adapter's nationality name
     * into the given field and copies both that name and the nationality id into the item at
     * position.
     */
    private void setnationality(EditText nationalityText, int position) {
        nationalityText.setText(nationalityName);
        dataList.get(position).setResidentName(nationalityName);
        dataList.get(position).setResidentId(nationalityId);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Caches one row's views so that binding does no lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private Button btnRemoveChild;
        private View view;
        private EditText etRelationshipWithProposer, etDateOfBirth, etAge, etIdentityProofNumber,
                etGender, etSlNo, etName, etNameCountryOfPassport, etNationality, etIentityProofProposer;
        private RadioGroup rgPhysicalDisability;
        TextInputLayout tilIdentityProofId;

        ViewHolder(View v) {
            super(v);
            btnRemoveChild = v.findViewById(R.id.btnRemoveChild);
            etSlNo = v.findViewById(R.id.etSlNo);
            etName = v.findViewById(R.id.etName);
            etRelationshipWithProposer = v.findViewById(R.id.etRelationshipWithProposer);
            etAge = v.findViewById(R.id.etAge);
            etDateOfBirth = v.findViewById(R.id.etDateOfBirth);
            etGender = v.findViewById(R.id.etGender);
            etNationality = v.findViewById(R.id.etNationality);
            rgPhysicalDisability = v.findViewById(R.id.rgPhysicalDisability);
            etIentityProofProposer = v.findViewById(R.id.etIentityProofProposer);
            // The number field is bound to the etIdentityProofId id. tilIdentityProofId is its
            // wrapping layout, whose visibility both onBindViewHolder and dropDown toggle.
            etIdentityProofNumber = v.findViewById(R.id.etIdentityProofId);
            tilIdentityProofId = v.findViewById(R.id.tilIdentityProofId);
            etDateOfBirth = v.findViewById(R.id.etDateOfBirth);
            etNameCountryOfPassport = v.findViewById(R.id.etNameCountryOfPassport);
            view = v.findViewById(R.id.view);
        }
    }

    /**
     * Callback the host supplies through the constructor; it is declared to receive the clicked
     * view and the item position for removal.
     */
    public interface OnClickView {
        public void removeChild(View v, int position);
    }


    private void getRelationshipWithProposer(EditText typeText, TextInputLayout inputLayout, Integer position) {
        // Shows the loader and requests the relationship master with the stored authorization
        // value. On success it replaces relationshipWithProposerAl and opens the dropdown for the
        // item at position. A response without a body logs out on 401 or 403 and otherwise shows a
        // retry alert.
        showLoader();
        restInterface.getRelationShipWithProposer(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    // The anonymous TypeToken subclass keeps the generic List element type at
                    // runtime, which Gson needs to build NomineeRelation objects instead of plain
                    // maps.
                    java.lang.reflect.Type type = new TypeToken<List<NomineeRelation>>() {
                    }.getType();
                    try {
                        // The body can be read as a string only once. If reading it throws, the
                        // trace is printed and no dropdown opens.
                        relationshipWithProposerAl = gson.fromJson(response.body().string(), type);
                        showDropdown(typeText, typeText, inputLayout, "relationshipWithProposer", position);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
                    }
                }
            }

            // On a network failure the loader closes and a retry alert is shown.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
                callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
            }
        });
    }


    // Gender master
    private void getGender(EditText typeText, TextInputLayout inputLayout, Integer position) {
        // Follows the same flow as the relationship fetch, but fills genderDTOArrayList and opens
        // the gender dropdown. On a network failure it only closes the loader and shows no alert.
        showLoader();
        restInterface.getGenderList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    java.lang.reflect.Type type = new TypeToken<List<GenderDTO>>() {
                    }.getType();
                    try {
                        genderDTOArrayList = gson.fromJson(response.body().string(), type);
                        showDropdown(typeText, typeText, inputLayout, "gender", position);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    // Identity proof
    private void getIdentityProof(EditText typeText, EditText identityNumberText, TextInputLayout inputLayout, Integer position) {
        // Follows the same flow for identity proof types. identityNumberText is passed through so
        // the chosen type can reset and reconfigure the number field, and a network failure only
        // closes the loader.
        showLoader();
        restInterface.getIdentityProof(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    java.lang.reflect.Type type = new TypeToken<List<IdentityProof>>() {
                    }.getType();
                    try {
                        identityProofArrayList = gson.fromJson(response.body().string(), type);
                        showDropdown(typeText, identityNumberText, inputLayout, "identityProof", position);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    private SupportFunctions supportFunction;

    /**
     * Converts the master list named by dropDownFrom into two parallel lists, descriptions for
     * display and ids as strings, so index i in one matches index i in the other. The key is
     * matched case-insensitively and must be one of the three strings dropDown also checks; any
     * other key does nothing. Exceptions are printed, and no popup appears.
     */
    private void showDropdown(EditText typeText, EditText identityNumberText, TextInputLayout inputLayout,
                              String dropDownFrom, Integer position) {
        try {
            if (dropDownFrom.equalsIgnoreCase("relationshipWithProposer")) {
                ArrayList<String> list = new ArrayList<>();
                ArrayList<String> ids = new ArrayList<>();
                for (NomineeRelation nomineeRelation : relationshipWithProposerAl) {
                    list.add(nomineeRelation.getDescription());
                    // Appending "" turns the id into its string form; for example, an id of 3
                    // becomes "3".
                    ids.add(nomineeRelation.getId() + "");
                }
                dropDown(typeText, identityNumberText, inputLayout, "relationshipWithProposer", list, ids, position);
            } else if (dropDownFrom.equalsIgnoreCase("gender")) {
                ArrayList<String> list = new ArrayList<>();
                ArrayList<String> ids = new ArrayList<>();
                for (GenderDTO genderDTO : genderDTOArrayList) {
                    list.add(genderDTO.getDescription());
                    ids.add(genderDTO.getGenderId() + "");
                }
                // Gender has no second field to configure, so typeText fills both text arguments.
                dropDown(typeText, typeText, inputLayout, "gender", list, ids, position);
            } else if (dropDownFrom.equalsIgnoreCase("identityProof")) {
                ArrayList<String> list = new ArrayList<>();
                ArrayList<String> ids = new ArrayList<>();
                for (IdentityProof identityProof : identityProofArrayList) {
                    list.add(identityProof.getDescription());
                    ids.add(identityProof.getId() + "");
                }
                dropDown(typeText, identityNumberText, inputLayout, "identityProof", list, ids, position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a dialog holding a vertical list of the descriptions. A tap passes the row index,
     * which is used against both list and ids, so the two must have equal length and the same
     * order. The chosen description goes into typeText and, with its id, into the item at
     * position; then the dialog is dismissed.
     */
    private void dropDown(EditText typeText, EditText identityNumberText, TextInputLayout textInputLayout, String dropDownFrom, ArrayList<String> list, ArrayList<String> ids, Integer position) {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView rv_item = dialog.findViewById(R.id.rv_item);
        rv_item.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv_item.setAdapter(new PopupListAdapter(list, index -> {
            typeText.setText(list.get(index));

            if (dropDownFrom.equalsIgnoreCase("relationshipWithProposer")) {
                dataList.get(position).setProposerRelation(list.get(index));
                dataList.get(position).setProposerRelationId(ids.get(index));
            } else if (dropDownFrom.equalsIgnoreCase("gender")) {
                dataList.get(position).setGenderName(list.get(index));
                dataList.get(position).setGenderId(ids.get(index));
            } else if (dropDownFrom.equalsIgnoreCase("identityProof")) {
                dataList.get(position).setProposerIdProofTypeName(list.get(index));
                dataList.get(position).setProposerIdProofTypeId(ids.get(index));

                // For an identity proof, the chosen id sets the hint and maximum length of the
                // number field: "1" allows 12 characters, "2" 10, "3" 30 and "4" 8. The field is
                // cleared so a number typed for an earlier type is not kept under the new limit,
                // and the wrapping layout is made visible. Other ids leave the field as it was.
                if (ids.get(index).equalsIgnoreCase("1")) {
                    identityNumberText.setText("");
                    identityNumberText.setHint("Enter Aadhar\u00a0Card number");
                    identityNumberText.setInputType(InputType.TYPE_CLASS_TEXT);
                    identityNumberText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                    textInputLayout.setVisibility(View.VISIBLE);
                    identityNumberText.setText("");

                } else if (ids.get(index).equalsIgnoreCase("2")) {
                    identityNumberText.setText("");
                    identityNumberText.setHint("Enter Pan Card number");
                    identityNumberText.setInputType(InputType.TYPE_CLASS_TEXT);
                    identityNumberText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    textInputLayout.setVisibility(View.VISIBLE);
                    identityNumberText.setText("");
                } else if (ids.get(index).equalsIgnoreCase("3")) {
                    identityNumberText.setText("");
                    identityNumberText.setHint("Enter Driving\u00a0License number");
                    identityNumberText.setInputType(InputType.TYPE_CLASS_TEXT);
                    identityNumberText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                    textInputLayout.setVisibility(View.VISIBLE);
                } else if (ids.get(index).equalsIgnoreCase("4")) {
                    identityNumberText.setText("");
                    identityNumberText.setHint("Enter Passport number");
                    // Like the other proof types, this one uses text input.
                    identityNumberText.setInputType(InputType.TYPE_CLASS_TEXT);
                    identityNumberText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                    textInputLayout.setVisibility(View.VISIBLE);
                    identityNumberText.setText("");
                }
            }
            dialog.dismiss();
        }));
        dialog.show();
    }

    /**
     * Creates and shows a new spinner dialog with an empty message. Neither a back press nor an
     * outside touch closes it, so it stays until hideLoader runs from a callback.
     */
    private void showLoader() {
        progressDialog = new ProgressDialog(activity, R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(activity.getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    private void hideLoader() {
        // The null and isShowing checks let this run even when no loader was created or the loader
        // is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shows a titled alert with one OK button whose listener does nothing, so tapping it just
     * closes the alert.
     */
    private void callAlertDialog(String string) {
        AlertDialog.Builder alertBox = new AlertDialog.Builder(activity);
        alertBox.setTitle(R.string.alert);
        alertBox.setMessage(string)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                });
        alertBox.create();
        alertBox.show();
    }

    /**
     * Computes whole years of age as the year difference, minus one if today's day of the year
     * comes before the birth day of the year. For example, birth on day 200 of year Y, checked on
     * day 100 of year Y+24, gives 24 - 1 = 23. The month argument is zero-based, as Calendar
     * expects.
     */
    private int getAge(int year, int month, int day) {
        Calendar dateOfBirth = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        dateOfBirth.set(year, month, day);

        int age = today.get(Calendar.YEAR) - dateOfBirth.get(Calendar.YEAR);
        if (today.get(Calendar.DAY_OF_YEAR) < dateOfBirth.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }

        Integer ageInt = new Integer(age);
        String ageS = ageInt.toString();

        return age;

    }

    /**
     * Returns the signed whole number of days from today to the given date, so a past birth date
     * gives a negative count, for example -10 for ten days ago. Both calendars keep the current
     * time of day, so the millisecond difference is close to whole days. Dividing by 86,400,000
     * then truncates toward zero.
     */
    private Long getAges(int year, int month, int day) {
        Calendar dateOfBirth = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        dateOfBirth.set(year, month, day);
        long today1 = today.getTimeInMillis();

        long bd = dateOfBirth.getTimeInMillis();

        long diff = bd - today1;

        diff = (diff / (1000 * 60 * 60 * 24));

        return diff;

    }

}
