/*
 * Drives an editable list of people's details, where each row shows a form and writes every edit
 * straight back into the matching BharatDarshanIndividualDetailView in the list the caller passed
 * in. onBindViewHolder fills the row's fields from its item and attaches listeners: text fields
 * copy their trimmed text into the item, and the pick-list fields (relationship, gender, identity
 * proof type) run a lookup. Each lookup shows a blocking loader, fetches a JSON list over the
 * RestInterface using the stored authorization, and parses it with Gson into a field. showDropdown
 * then turns that list into parallel label and id lists, and dropDown shows them in a popup whose
 * selection is written into the row's item. A 401 or 403 reply posts a logout event, and removing
 * a row is handed back to the caller through OnClickView.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.Utility.DateOfBirthPickerRange;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.RootUtil;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.GenderDTO;
import com.rensalia.module.bharat_darshan_policy.individualDetails.BharatDarshanIndividualDetailView;
import com.rensalia.module.bharat_darshan_policy.individualDetails.IdentityProof;
import com.rensalia.module.office_umbrella_policy.NomineeRelation;
import com.rensalia.restservice.RestInterface;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * RecyclerView adapter with one row per item of dataList; the adapter keeps no copy of the rows,
 * so the caller reads the edited values from the same list it passed to the constructor.
 */
public class IndividualDetailsAdapter extends RecyclerView.Adapter<IndividualDetailsAdapter.ViewHolder> {

    /**
     * The caller's own list, held by reference; every listener below mutates its elements in
     * place, and getItemCount reads its size.
     */
    private ArrayList<BharatDarshanIndividualDetailView> dataList;
    private ServerLinkCommunication serverCommunication;
    private SupportFunctions supportFunction;
    /**
     * Lookup results from the last successful fetch of each kind; each is replaced wholesale by a
     * Gson parse and then read by showDropdown to build the popup's labels and ids.
     */
    private ArrayList<NomineeRelation> relationshipWithProposerAl = new ArrayList<>();
    private ArrayList<GenderDTO> genderDTOArrayList = new ArrayList<>();
    private ArrayList<IdentityProof> identityProofArrayList = new ArrayList<>();
    /**
     * Replaced on every showLoader call, so it always refers to the most recently created loader.
     */
    private ProgressDialog progressDialog;
    private Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * The pick-list popup; it is reassigned in dropDown, and the selection callback dismisses
     * whatever this field holds at that moment.
     */
    private Dialog dialog;
    private AlertDialog.Builder builder;
    /**
     * Caller-supplied handler that the remove button delegates to; the adapter never removes items
     * itself.
     */
    private OnClickView onClickView;
    private RestInterface restInterface;
    private Preference preference;
    private Activity activity;
    /**
     * When false, the remove button stays hidden and the fixed nationality is not pushed into the
     * rows.
     */
    private boolean editable;
    /**
     * Nationality label and id applied to every row by setnationality while the list is editable.
     */
    private String nationalityName;
    private String nationalityId;

    private static final int MONTH = 0;

    /**
     * Stores the collaborators and the shared list; nothing is fetched here, because each lookup
     * list is loaded only when its field is tapped.
     */
    public IndividualDetailsAdapter(RestInterface restInterface, Preference preference, Activity activity, ArrayList<BharatDarshanIndividualDetailView> dataList,
                                    String nationalityId, String nationalityName, boolean editable,
                                    OnClickView onClickView) {
        serverCommunication = new ServerLinkCommunication(activity);
        builder = new AlertDialog.Builder(activity);
        this.serverCommunication = new ServerLinkCommunication(activity);
        this.supportFunction = new SupportFunctions(activity);
        this.dataList = dataList;
        this.onClickView = onClickView;
        this.restInterface = restInterface;
        this.preference = preference;
        this.activity = activity;
        this.editable = editable;
        this.nationalityName = nationalityName;
        this.nationalityId = nationalityId;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates one row from list_items_individual_detail without attaching it; RecyclerView
        // attaches it itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_items_individual_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The remove button shows only when more than one row exists and editing is allowed, so
        // the only remaining row cannot be removed from here.
        if (dataList.size() > 1 && editable) {
            holder.btnRemoveChild.setVisibility(View.VISIBLE);
        } else {
            holder.btnRemoveChild.setVisibility(View.GONE);
        }

        // Fields are filled only when the item's value is non-null; a null value leaves the
        // field's current text unchanged.
        BharatDarshanIndividualDetailView view = dataList.get(position);

        if (view.getSlNo() != null)
            holder.etSlNo.setText(view.getSlNo());

        if (view.getName() != null)
            holder.etName.setText(view.getName());

        if (view.getProposerRelation() != null)
            holder.etRelationshipWithProposer.setText(view.getProposerRelation());

        if (view.getDobDt() != null)
            holder.etDateOfBirth.setText(view.getDobDt());

        if (view.getAge() != null)
            holder.etAge.setText(view.getAge());

        if (view.getGenderName() != null)
            holder.etGender.setText(view.getGenderName());

        if (view.getResidentName() != null)
            holder.etNationality.setText(view.getResidentName());


        // Only the value "1" checks the Yes option; any other value leaves the group's current
        // selection as it is.
        if (view.getPhysicalDisabilityYN().equalsIgnoreCase("1"))
            holder.rgPhysicalDisability.check(R.id.rgPhysicalDisabilityYes);

        // The proof-type id picks which of the item's four stored numbers appears in the single
        // number field: 1 shows the Aadhaar value, 2 PAN, 3 driving licence and 4 passport. Any
        // other id leaves the number field and its container untouched.
        if (view.getProposerIdProofTypeName() != null) {
            holder.etIentityProofProposer.setText(view.getProposerIdProofTypeName());

            if (view.getProposerIdProofTypeId().trim().equalsIgnoreCase("1")) {
                holder.tilIdentityProofId.setVisibility(View.VISIBLE);
                holder.etIdentityProofNumber.setText(view.getAadhaarNo());
            } else if (view.getProposerIdProofTypeId().trim().equalsIgnoreCase("2")) {
                holder.tilIdentityProofId.setVisibility(View.VISIBLE);
                holder.etIdentityProofNumber.setText(view.getPanNo());
            } else if (view.getProposerIdProofTypeId().trim().equalsIgnoreCase("3")) {
                holder.tilIdentityProofId.setVisibility(View.VISIBLE);
                holder.etIdentityProofNumber.setText(view.getDrivingLicenseNo());
            } else if (view.getProposerIdProofTypeId().trim().equalsIgnoreCase("4")) {
                holder.tilIdentityProofId.setVisibility(View.VISIBLE);
                holder.etIdentityProofNumber.setText(view.getPassportNo());
            }
        }


        if (view.getCountryIssue() != null)
            holder.etNameCountryOfPassport.setText(view.getCountryIssue());



        holder.etSlNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Watchers look up the holder's current adapter position rather than the bound
                // position, and they skip the write when the row is no longer in the adapter
                // (NO_POSITION).
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION)
                    dataList.get(pos).setSlNo(holder.etSlNo.getText().toString().trim());
            }
        });

        holder.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION)
                    dataList.get(pos).setName(holder.etName.getText().toString().trim());
            }
        });

        // The click listeners below write to the row at the position this holder was bound with,
        // not the adapter position read at the time of the click.
        holder.etRelationshipWithProposer.setOnClickListener(v -> {
            getRelationshipWithProposer(holder.etRelationshipWithProposer, holder.tilIdentityProofId, position);
        });


        holder.etAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The age field is also written by the date-of-birth picker, so a valid pick
                // reaches the item's age through this watcher.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION)
                    dataList.get(pos).setAge(holder.etAge.getText().toString().trim());
            }
        });


        holder.etDateOfBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records whether the field held a date before the picker opened, so a rejected
                // pick can restore an empty field to empty.
                final boolean finalFill = holder.etDateOfBirth.getText().toString().trim().length() > 0;
                DateOfBirthPickerRange dobPicker = new DateOfBirthPickerRange(activity, holder.etDateOfBirth, "back", 0, 80, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String str) {
                        // The picker reports the date as year-month-day separated by hyphens, so
                        // the parts are year, 1-based month and day, in that order.
                        String[] spStr = str.split("-");
                        // rejects birth dates less than 180 days in the past
                        if (-180L < getAges(Integer.parseInt(spStr[0]), Integer.parseInt(spStr[1]),
                                Integer.parseInt(spStr[2]))
                                && getAge(Integer.parseInt(spStr[0]), Integer.parseInt(spStr[1]),
                                Integer.parseInt(spStr[2])) <= 80) {
                            // Only a field that was empty before is reset to empty; a field that
                            // already held a date is not touched by this branch.
                            if (!finalFill)
                                holder.etDateOfBirth.setText("");
                            supportFunction.showAlert(
                                    "Dependent age must be between the ages of 180 days to 80 years",
                                    "Error!");
                        } else {
                            // The item keeps the date as day/month/year, converted from the
                            // picker's year-month-day string.
                            dataList.get(position).setDobDt(RootUtil.changeDateFormat(str, "yyyy-MM-dd", "dd/MM/yyyy"));
                            // Setting the age text fires the age watcher, which copies the
                            // computed age into the item.
                            holder.etAge.setText("" + getAge(Integer.parseInt(spStr[0]), Integer.parseInt(spStr[1]),
                                    Integer.parseInt(spStr[2])));

                        }
                    }
                });
                dobPicker.show(activity.getFragmentManager(), "datePicker");
            }
        });

        holder.etGender.setOnClickListener(v -> {
            getGender(holder.etGender, holder.tilIdentityProofId, position);
        });

        // Every bound row gets the adapter's fixed nationality in both the field and the item,
        // overwriting whatever resident name the item held.
        if (editable)
            setnationality(holder.etNationality, position);

        // Maps the checked radio button to "0" or "1" on the item; a clear of the group, which
        // reports -1, falls to default and changes nothing.
        holder.rgPhysicalDisability.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rgPhysicalDisabilityNo:
                    dataList.get(position).setPhysicalDisabilityYN("0");
                    break;

                case R.id.rgPhysicalDisabilityYes:
                    dataList.get(position).setPhysicalDisabilityYN("1");
                    break;

                default:
                    break;
            }
        });

        // Passes both the type field and the number field, because picking a type also resets and
        // reconfigures the number field.
        holder.etIentityProofProposer.setOnClickListener(v -> {
            getIdentityProof(holder.etIentityProofProposer, holder.etIdentityProofNumber, holder.tilIdentityProofId, position);
        });

        holder.etIdentityProofNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The typed number is stored only under the proof type currently on the item, so
                // the same field feeds one of four item properties.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION)
                    return;
                String proofTypeId = dataList.get(position).getProposerIdProofTypeId();
                // With no type chosen yet, the typed text is not saved anywhere.
                if (proofTypeId == null)
                    return;
                if (proofTypeId.trim().equalsIgnoreCase("1")) {
                    dataList.get(position).setAadhaarNo(holder.etIdentityProofNumber.getText().toString().trim());
                } else if (proofTypeId.trim().equalsIgnoreCase("2")) {
                    dataList.get(position).setPanNo(holder.etIdentityProofNumber.getText().toString().trim());
                } else if (proofTypeId.trim().equalsIgnoreCase("3")) {
                    dataList.get(position).setDrivingLicenseNo(holder.etIdentityProofNumber.getText().toString().trim());
                } else if (proofTypeId.trim().equalsIgnoreCase("4")) {
                    dataList.get(position).setPassportNo(holder.etIdentityProofNumber.getText().toString().trim());
                }
            }
        });

        holder.etNameCountryOfPassport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION)
                    dataList.get(pos).setCountryIssue(holder.etNameCountryOfPassport.getText().toString().trim());
            }
        });

        // Removal is left to the caller, which owns the list and must notify the adapter itself.
        holder.btnRemoveChild.setOnClickListener(view1 -> {
            onClickView.removeChild(view1, position);
        });
    }

    /**
     * Sets the label on both the field and the item, and sets the id only on the item.
     */
    private void setnationality(EditText etNationality, int position) {
        etNationality.setText(nationalityName);
        dataList.get(position).setResidentName(nationalityName);
        dataList.get(position).setResidentId(nationalityId);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Callback through which the owner removes a row; it receives the clicked view and the
     * position captured at bind time.
     */
    public interface OnClickView {
        void removeChild(View view, int position);
    }

    /**
     * Caches the row's views once per inflation, so binding does no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private EditText etSlNo, etName, etRelationshipWithProposer, etAge, etDateOfBirth, etGender, etNationality,
                etIentityProofProposer, etIdentityProofNumber, etNameCountryOfPassport;
        private RadioGroup rgPhysicalDisability;
        private Button btnRemoveChild;
        private View view;
        TextInputLayout tilIdentityProofId;


        ViewHolder(@NonNull View itemView) {
            super(itemView);

            btnRemoveChild = itemView.findViewById(R.id.btnRemoveChild);

            etSlNo = itemView.findViewById(R.id.etSlNo);
            etName = itemView.findViewById(R.id.etName);
            etRelationshipWithProposer = itemView.findViewById(R.id.etRelationshipWithProposer);
            etAge = itemView.findViewById(R.id.etAge);
            etDateOfBirth = itemView.findViewById(R.id.etDateOfBirth);
            etGender = itemView.findViewById(R.id.etGender);
            etNationality = itemView.findViewById(R.id.etNationality);
            rgPhysicalDisability = itemView.findViewById(R.id.rgPhysicalDisability);
            etIentityProofProposer = itemView.findViewById(R.id.etIentityProofProposer);
            // The number field is the view with id etIdentityProofId; the proof type field is
            // etIentityProofProposer.
            etIdentityProofNumber = itemView.findViewById(R.id.etIdentityProofId);
            tilIdentityProofId = itemView.findViewById(R.id.tilIdentityProofId);

            etDateOfBirth = itemView.findViewById(R.id.etDateOfBirth);
            etNameCountryOfPassport = itemView.findViewById(R.id.etNameCountryOfPassport);

            view = itemView.findViewById(R.id.view);
        }
    }

    /**
     * Fetches the relationship list and, on success, opens the popup; the relation field is passed
     * twice because it serves both as the label target and as the proposalId argument.
     */
    private void getRelationshipWithProposer(EditText etRelation, TextInputLayout tilIdentityProofId, Integer position) {

        showLoader();

        // The call is asynchronous, so the loader stays up until one of the two callbacks runs.
        restInterface.getRelationShipWithProposer(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {

                    Type listType = new TypeToken<List<NomineeRelation>>() {
                    }.getType();

                    try {

                        // The body can be read only once; a parse or read failure is only printed,
                        // and then no popup opens.
                        relationshipWithProposerAl = gson.fromJson(response.body().string(), listType);
                        showDropdown(etRelation, etRelation, tilIdentityProofId, "relationshipWithProposer", position);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A null body with 401 or 403 is treated as an expired session and a logout is
                    // posted on the EventBus; any other null body shows a retry alert.
                    if (response.code() == 401 || response.code() == 403)
                        EventBus.getDefault().post(new EventLogout(true));
                    else
                        callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
                }
            }

            // On a network failure the loader is removed, but no message is shown and no popup
            // opens.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });

    }

    /**
     * Same flow as the relationship lookup, but parses GenderDTO items, whose id comes from
     * getGenderId.
     */
    private void getGender(EditText etGender, TextInputLayout tilIdentityProofId, Integer position) {

        showLoader();
        restInterface.getGenderList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<GenderDTO>>() {
                    }.getType();

                    try {
                        genderDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(etGender, etGender, tilIdentityProofId, "gender", position);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403)
                        EventBus.getDefault().post(new EventLogout(true));
                    else
                        callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
                }
            }


            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }


    /**
     * Same flow for identity-proof types; the number field is passed along so that dropDown can
     * reset it for the chosen type.
     */
    private void getIdentityProof(EditText etpro, EditText etProof, TextInputLayout tilIdentityProofId, Integer position) {

        showLoader();
        restInterface.getIdentityProof(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {

                    Type listType = new TypeToken<List<IdentityProof>>() {
                    }.getType();

                    try {
                        identityProofArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(etpro, etProof, tilIdentityProofId, "identityProof", position);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403)
                        EventBus.getDefault().post(new EventLogout(true));
                    else
                        callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Turns the cached list for the given type into parallel label and id lists, where index i of
     * one matches index i of the other. An unknown type does nothing, and exceptions are printed
     * rather than thrown.
     */
    private void showDropdown(final EditText etText, final EditText proposalId, final TextInputLayout tilIdentityProofId, final String type, Integer position) {
        try {
            if (type.equalsIgnoreCase("relationshipWithProposer")) {
                ArrayList<String> list = new ArrayList<>();
                ArrayList<String> ids = new ArrayList<>();
                // Ids are turned into strings by concatenating them with an empty string, so later
                // comparisons such as "1" match on that text.
                for (NomineeRelation item : relationshipWithProposerAl) {
                    list.add(item.getDescription());
                    ids.add("" + item.getId());

                }
                dropDown(etText, proposalId, tilIdentityProofId, "relationshipWithProposer", list, ids, position);


            } else if (type.equalsIgnoreCase("gender")) {
                ArrayList<String> list = new ArrayList<>();
                ArrayList<String> ids = new ArrayList<>();
                for (GenderDTO item : genderDTOArrayList) {
                    list.add(item.getDescription());
                    ids.add("" + item.getGenderId());

                }
                dropDown(etText, etText, tilIdentityProofId, "gender", list, ids, position);


            } else if (type.equalsIgnoreCase("identityProof")) {
                ArrayList<String> list = new ArrayList<>();
                ArrayList<String> ids = new ArrayList<>();
                for (IdentityProof item : identityProofArrayList) {
                    list.add(item.getDescription());
                    ids.add("" + item.getId());

                }
                dropDown(etText, proposalId, tilIdentityProofId, "identityProof", list, ids, position);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new popup for each lookup, listing the labels vertically; tapping entry index puts
     * its label in etText and stores the label and the id at the same index on the row's item.
     */
    private void dropDown(final EditText etText, EditText proposalId, TextInputLayout tilIdentityProofId,
                          final String type, final ArrayList<String> list, final ArrayList<String> ids, Integer position) {
        // A new dialog is created for each lookup and stored in the field, so the selection
        // callback closes the most recent popup.
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_item);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        PopupListAdapter adapter = new PopupListAdapter(list, index -> {
            etText.setText(list.get(index));
            if (type.equalsIgnoreCase("relationshipWithProposer")) {
                dataList.get(position).setProposerRelation(list.get(index));
                dataList.get(position).setProposerRelationId(ids.get(index));
            } else if (type.equalsIgnoreCase("gender")) {
                dataList.get(position).setGenderName(list.get(index));
                dataList.get(position).setGenderId(ids.get(index));
            } else if (type.equalsIgnoreCase("identityProof")) {
                dataList.get(position).setProposerIdProofTypeName(list.get(index));
                // The type id is stored before the number field is cleared, so the number watcher,
                // which fires on that clear, writes the empty value under the newly chosen type.
                dataList.get(position).setProposerIdProofTypeId(ids.get(index));
                // Each proof type resets the number field, sets its hint and plain-text input, and
                // caps its length with a filter that replaces any earlier one: 12 for id 1, 10 for
                // id 2, 30 for id 3 and 8 for id 4.
                if (ids.get(index).equalsIgnoreCase("1")) {
                    proposalId.setText("");
                    proposalId.setHint("Enter Aadhar\u00a0Card number");
                    proposalId.setInputType(InputType.TYPE_CLASS_TEXT);
                    proposalId.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                    tilIdentityProofId.setVisibility(View.VISIBLE);
                    proposalId.setText("");
                } else if (ids.get(index).equalsIgnoreCase("2")) {
                    proposalId.setText("");
                    proposalId.setHint("Enter Pan Card number");
                    proposalId.setInputType(InputType.TYPE_CLASS_TEXT);
                    proposalId.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    tilIdentityProofId.setVisibility(View.VISIBLE);
                    proposalId.setText("");
                } else if (ids.get(index).equalsIgnoreCase("3")) {
                    proposalId.setText("");
                    proposalId.setHint("Enter Driving\u00a0License number");
                    proposalId.setInputType(InputType.TYPE_CLASS_TEXT);
                    proposalId.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                    tilIdentityProofId.setVisibility(View.VISIBLE);
                } else if (ids.get(index).equalsIgnoreCase("4")) {
                    proposalId.setText("");
                    proposalId.setHint("Enter Passport number");
                    proposalId.setInputType(InputType.TYPE_CLASS_TEXT);
                    proposalId.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                    tilIdentityProofId.setVisibility(View.VISIBLE);
                    proposalId.setText("");
                }
            }
            // Closes the popup after any selection, including one whose type matches no branch.
            dialog.dismiss();
        });
        recyclerView.setAdapter(adapter);
        dialog.show();
    }


    /**
     * Creates a fresh non-cancellable loader for each request, so neither back nor an outside
     * touch can dismiss it while a call is pending.
     */
    private void showLoader() {
        progressDialog = new ProgressDialog(activity, R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");

        progressDialog.setIndeterminateDrawable(activity.getResources().getDrawable(R.drawable.progress_spinner));

        progressDialog.show();
    }

    /**
     * Acts only on the loader made last; it is dismissed.
     */
    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shows a one-button alert with the given message; the OK handler is empty, and the dialog
     * closes through the button's standard dismissal.
     */
    private void callAlertDialog(String message_one) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        // set title
        alertDialogBuilder.setTitle(R.string.alert);
        // set dialog message
        alertDialogBuilder
                .setMessage(message_one)
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();

    }

    /**
     * Whole years between the birth date and now: the year difference, minus one when today's day
     * of year comes before the birth day of year. For example, a birth year 30 years back with a
     * later day of year than today gives 29.
     */
    private int getAge(int year, int month, int day) {
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        // Calendar months are zero-based, so the 1-based month from the picker is reduced by one.
        dob.set(year, month - 1, day);
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        // The comparison uses the day of year, so leap years shift it by a day after February.
        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR))
            age--;
        Integer ageInt = new Integer(age);
        String ageS = ageInt.toString();
        return ageInt;
    }

    /**
     * Signed whole days from now to the birth date; integer division truncates toward zero. For
     * example, a date 100 days back gives about -100, which fails the -180 bound and is rejected,
     * while 200 days back gives about -200 and passes.
     */
    private Long getAges(int year, int month, int day) {
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        dob.set(year, month - 1, day);
        long currentTime = today.getTimeInMillis();
        long birthTime = dob.getTimeInMillis();
        // whole days from today to the birth date, negative for past dates (86400000 ms per day)
        return (birthTime - currentTime) / 86400000L;
    }

}
