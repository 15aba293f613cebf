/*
 * Drives a RecyclerView of editable risk-detail rows, writing each row's input straight back into
 * the matching element of the caller's list. Typed fields are copied by text watchers. Each
 * watcher is added once per holder and finds its current row through the holder's bound position,
 * so recycled views write to the right element. Picker fields fetch a lookup list over REST, parse
 * it with Gson into one of five shared fields, and show it in a dialog; the chosen entry's id is
 * stored on the row. The indemnity and rate fields also notify the host through OnClickView, which
 * receives row removal requests too.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.pid_model.JurisdictionList;
import com.rensalia.module.pid_model.TerritoryList;
import com.rensalia.module.piod_model.AoaAoyRatioList;
import com.rensalia.module.piod_model.ProfessionalsList;
import com.rensalia.module.piod_model.ProffIndemOtherTnDoctorRiskDetailsList;
import com.rensalia.module.piod_model.VolAccessList;
import com.rensalia.restservice.RestInterface;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Row edits are applied to dataList in place, so the caller sees them through its own list
 * reference without any explicit save step.
 */
public class ProfessionDetailsPIODAdapter extends RecyclerView.Adapter<ProfessionDetailsPIODAdapter.ViewHolder> {

    /**
     * Host callbacks for row removal and for recalculating totals when the indemnity or rate
     * fields change.
     */
    private OnClickView onClickView;

    /**
     * Held by reference, not copied; getItemCount reads its size, so the host must notify the
     * adapter after adding or removing rows.
     */
    private List<ProffIndemOtherTnDoctorRiskDetailsList> dataList;
    private RestInterface restInterface;
    private ProgressDialog progressDialog;
    private Preference preference;
    private Activity activity;
    private DatabaseAccess databaseAccess;
    private SupportFunctions supportFunction;
    /**
     * Each lookup list is replaced wholesale by the latest fetch of its kind. A dialog's row index
     * equals the index in the matching list, which is how a picked name is turned back into an id.
     */
    private ArrayList<JurisdictionList> jurisdictionList = new ArrayList<>();
    private ArrayList<TerritoryList> territoryList = new ArrayList<>();
    private ArrayList<ProfessionalsList> professionalsLists = new ArrayList<>();
    private ArrayList<AoaAoyRatioList> aoaAoyRatioLists = new ArrayList<>();
    private ArrayList<VolAccessList> volAccessLists = new ArrayList<>();

    /**
     * Only stores references and builds helpers; no network call happens until a picker field is
     * tapped.
     */
    public ProfessionDetailsPIODAdapter(RestInterface restInterface,
                                        Preference preference, Activity activity, List<ProffIndemOtherTnDoctorRiskDetailsList> dataList, OnClickView onClickView) {
        this.onClickView = onClickView;
        this.dataList = dataList;
        this.restInterface = restInterface;
        this.preference = preference;
        this.activity = activity;
        databaseAccess = DatabaseAccess.getInstance(activity);
        supportFunction = new SupportFunctions(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profession_details_piod, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ProfessionDetailsPIODAdapter.ViewHolder holder, final int position) {

        // Serial number is 1-based: position 0 shows "1", position 4 shows "5".
        holder.etSrNo.setText((position + 1) + "");
        // Click listeners are reassigned on every bind; setOnClickListener replaces the previous
        // one, so they do not pile up. Each captures the position current at bind time.
        holder.etProfession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getProfession(holder.etProfession, position);
            }
        });

        holder.etVolExcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getVolExcessAOA(holder.etVolExcess, position);
            }
        });

        holder.etAOA_AOYRatio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAOA_AOYRatio(holder.etAOA_AOYRatio, position);
            }
        });

        // Must run on every bind, before any watcher fires, because the watchers are attached only
        // once and read this field to find which row to update.
        holder.boundPosition = position;
        // These watchers write trimmed text into the row this holder was last bound to. A cleared
        // field stores an empty string, not null.
        if (!holder.watchersAdded) {
        // Guarded by watchersAdded because addTextChangedListener accumulates listeners. Adding
        // them on each bind would make a recycled holder run several copies per keystroke.
        holder.etNoOfOthers.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the EditText rather than the Editable argument; both hold the same text
                // here, so either gives the same value.
                dataList.get(holder.boundPosition).setNoOfOthers(holder.etNoOfOthers.getText().toString().trim());
            }
        });

        holder.etNoOfJuniors.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(holder.boundPosition).setNoOfJuniors(holder.etNoOfJuniors.getText().toString().trim());
            }
        });

        holder.etOneYr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Gross fee history is stored per year as trimmed strings; no numeric parsing or
                // validation happens in this adapter.
                dataList.get(holder.boundPosition).setGrossFeeOneYr(holder.etOneYr.getText().toString().trim());
            }
        });


        holder.etTwoYr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(holder.boundPosition).setGrossFeeeTwoYr(holder.etTwoYr.getText().toString().trim());
            }
        });

        holder.etThreeYr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(holder.boundPosition).setGrossFeeeThreeYr(holder.etThreeYr.getText().toString().trim());

            }
        });

        holder.etEstimatedFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored as entered; a blank field becomes an empty string.
                dataList.get(holder.boundPosition).setEstimatedCurrentYr(holder.etEstimatedFee.getText().toString().trim());

            }
        });

        holder.etAvgGrossFees.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(holder.boundPosition).setAvgGrossFees(holder.etAvgGrossFees.getText().toString().trim());

            }
        });

        holder.etQualifiedPersons.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(holder.boundPosition).setNoOfQualfiedPerson(holder.etQualifiedPersons.getText().toString().trim());

            }
        });

        holder.etApprentice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(holder.boundPosition).setNoOfApprentice(holder.etApprentice.getText().toString().trim());

            }
        });
        }

        // Territory and jurisdiction use the same fetch-then-pick flow as profession, each with
        // its own lookup list.
        holder.etTerritory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTerritory(holder.etTerritory, position);
            }
        });

        holder.etJurisdiction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getJurisdiction(holder.etJurisdiction, position);
            }
        });

        // Second half of the one-time watcher setup. The flag is set only after this block, so on
        // a holder's first bind both blocks run.
        if (!holder.watchersAdded) {
        holder.etIndemnityCoverSI.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stored in onTextChanged, not afterTextChanged, and before the callback, so the
                // host can read the updated value from dataList when it recalculates. The callback
                // gets the live bound position, not the bind-time one.
                dataList.get(holder.boundPosition).setIndividualSI(holder.etIndemnityCoverSI.getText().toString().trim());
                onClickView.sI(holder.etIndemnityCoverSI, holder.boundPosition);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        holder.etRateOnGrossFees.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same order as the indemnity field: store the rate first, then ask the host to
                // recompute totals for that row.
                dataList.get(holder.boundPosition).setIndividualRateOfGrossFeeSI(holder.etRateOnGrossFees.getText().toString().trim());
                onClickView.totalSI(holder.etRateOnGrossFees, holder.boundPosition);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Setting this earlier, for example after the first block, would stop the indemnity and
        // rate watchers from ever being attached.
        holder.watchersAdded = true;
        }

        holder.btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal is delegated to the host; the adapter itself neither changes dataList
                // nor notifies the RecyclerView. The position passed is the one captured at the
                // last bind.
                onClickView.removeChild(v, position);
            }
        });

        holder.rbIsRateOnGrossFeesYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes and No store the flag as the strings "1" and "0" on the row.
                dataList.get(position).setIndividualRateOfGrossFee("1");
            }
        });

        holder.rbIsRateOnGrossFeesNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataList.get(position).setIndividualRateOfGrossFee("0");
            }
        });

        // Visibility follows the Yes button's checked state, so the rate field hides when No is
        // chosen. The listener also fires when the state is changed by code.
        holder.rbIsRateOnGrossFeesYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    holder.etRateOnGrossFees.setVisibility(View.VISIBLE);
                } else {
                    holder.etRateOnGrossFees.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows shows an empty list; no placeholder is drawn here.
        return dataList.size();
    }

    /**
     * Caches the row's views along with two per-holder values that make the one-time watcher setup
     * work across recycling.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private EditText etSrNo, etRateOnGrossFees;
        private Button btnRemove;
        private EditText etProfession, etVolExcess, etAOA_AOYRatio, etNoOfOthers,
                etNoOfJuniors, etOneYr, etTwoYr, etThreeYr, etEstimatedFee, etAvgGrossFees,
                etQualifiedPersons, etApprentice, etTerritory, etJurisdiction, etIndemnityCoverSI;
        private RadioButton rbIsRateOnGrossFeesYes, rbIsRateOnGrossFeesNo;
        /**
         * Updated on each bind; text watchers use it so input lands in the row currently shown,
         * not the row the holder was first created for.
         */
        private int boundPosition;
        /**
         * False for a fresh holder; becomes true after its first bind and stays true for the
         * holder's lifetime.
         */
        private boolean watchersAdded;

        ViewHolder(View view) {
            super(view);
            btnRemove = view.findViewById(R.id.btnRemove);
            etProfession = view.findViewById(R.id.etProfession);
            etVolExcess = view.findViewById(R.id.etVolExcess);
            etAOA_AOYRatio = view.findViewById(R.id.etAOA_AOYRatio);
            etNoOfOthers = view.findViewById(R.id.etNoOfOthers);
            etNoOfJuniors = view.findViewById(R.id.etNoOfJuniors);
            etOneYr = view.findViewById(R.id.etOneYr);
            etTwoYr = view.findViewById(R.id.etTwoYr);
            etThreeYr = view.findViewById(R.id.etThreeYr);
            etEstimatedFee = view.findViewById(R.id.etEstimatedFee);
            etAvgGrossFees = view.findViewById(R.id.etAvgGrossFees);
            etQualifiedPersons = view.findViewById(R.id.etQualifiedPersons);
            etApprentice = view.findViewById(R.id.etApprentice);
            etTerritory = view.findViewById(R.id.etTerritory);
            etJurisdiction = view.findViewById(R.id.etJurisdiction);
            etIndemnityCoverSI = view.findViewById(R.id.etIndemnityCoverSI);
            rbIsRateOnGrossFeesYes = view.findViewById(R.id.rbIsRateOnGrossFeesYes);
            rbIsRateOnGrossFeesNo = view.findViewById(R.id.rbIsRateOnGrossFeesNo);
            etRateOnGrossFees = view.findViewById(R.id.etRateOnGrossFees);
            etSrNo = view.findViewById(R.id.etSrNo);
        }
    }

    /**
     * Implemented by the host: removeChild on the remove button, sI on each indemnity edit,
     * totalSI on each rate edit. Each call carries the view and row position.
     */
    public interface OnClickView {
        void removeChild(View view, int position);

        void sI(View view, int position);

        void totalSI(View view, int position);
    }

    /**
     * Each tap sends a fresh request; nothing is cached between taps. The result arrives
     * asynchronously on Retrofit's callback, then the shared list is replaced and the picker
     * opens.
     */
    private void getAOA_AOYRatio(final EditText view, final int position) {

        Call<ResponseBody> call = restInterface.getPolicyAoaAoyRatioList(preference.getAuthorization());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit leaves body() null for non-success responses, so a non-null body means
                // success. A 401 or 403 instead posts a logout event, and any other failure shows
                // a retry alert.
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<AoaAoyRatioList>>() {
                    }.getType();
                    try {
                        // The body stream can be read only once; if reading fails, the IOException
                        // branch shows the retry alert and no picker opens.
                        aoaAoyRatioLists = gson.fromJson(response.body().string(), type);
                        // The key string must exactly match a branch in showDropdown, ignoring
                        // case, or no dialog is shown.
                        showDropdown(view, "aoaAoyRatio", position);
                    } catch (IOException e) {
                        e.printStackTrace();
                        supportFunction.showAlert(activity.getResources().getString(R.string.no_response_try_again), "");
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    // Authentication failures are not handled locally; whatever subscribes to
                    // EventLogout on the default bus decides what happens.
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    supportFunction.showAlert(activity.getResources().getString(R.string.no_response_try_again), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network-level failures such as no connection or a timeout reach here and get the
                // same retry alert as an unexpected status code.
                supportFunction.showAlert(activity.getResources().getString(R.string.no_response_try_again), "");
            }
        });
    }

    /**
     * Same request, parse and pick sequence as getAOA_AOYRatio, but it fills volAccessLists and
     * opens the picker under the "volAccess" key.
     */
    private void getVolExcessAOA(final EditText view, final int position) {

        Call<ResponseBody> call = restInterface.getpolicyVolAccessList(preference.getAuthorization());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<VolAccessList>>() {
                    }.getType();
                    try {
                        volAccessLists = gson.fromJson(response.body().string(), type);
                        showDropdown(view, "volAccess", position);
                    } catch (IOException e) {
                        e.printStackTrace();
                        supportFunction.showAlert(activity.getResources().getString(R.string.no_response_try_again), "");
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    supportFunction.showAlert(activity.getResources().getString(R.string.no_response_try_again), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                supportFunction.showAlert(activity.getResources().getString(R.string.no_response_try_again), "");
            }
        });
    }

    /**
     * Same sequence for the professions lookup; the chosen entry's id is stored with
     * setProfessionalsId.
     */
    private void getProfession(final EditText view, final int position) {

        Call<ResponseBody> call = restInterface.getPolicyProfessionalsList(preference.getAuthorization());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<ProfessionalsList>>() {
                    }.getType();
                    try {
                        professionalsLists = gson.fromJson(response.body().string(), type);
                        showDropdown(view, "professionals", position);
                    } catch (IOException e) {
                        e.printStackTrace();
                        supportFunction.showAlert(activity.getResources().getString(R.string.no_response_try_again), "");
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    supportFunction.showAlert(activity.getResources().getString(R.string.no_response_try_again), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                supportFunction.showAlert(activity.getResources().getString(R.string.no_response_try_again), "");
            }
        });

    }

    /**
     * Position is boxed here; dataList.get(position) still resolves to get(int) by unboxing
     * because List has no get(Object).
     */
    private void getTerritory(final EditText view, final Integer position) {

        Call<ResponseBody> call = restInterface.getPidPolicyTerrirotry(preference.getAuthorization());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<TerritoryList>>() {
                    }.getType();
                    try {
                        territoryList = gson.fromJson(response.body().string(), type);
                        // The key is spelled "Terrirotry" and must stay identical to the strings
                        // checked in showDropdown and dropDown.
                        showDropdown(view, "Terrirotry", position);
                    } catch (IOException e) {
                        e.printStackTrace();
                        supportFunction.showAlert(activity.getResources().getString(R.string.no_response_try_again), "");
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    supportFunction.showAlert(activity.getResources().getString(R.string.no_response_try_again), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                supportFunction.showAlert(activity.getResources().getString(R.string.no_response_try_again), "");
            }
        });

    }

    /**
     * Same sequence for jurisdictions; the picked entry's id is stored with setJurisdictionId.
     */
    private void getJurisdiction(final EditText view, final Integer position) {

        Call<ResponseBody> call = restInterface.getPidPolicyJurisdictions(preference.getAuthorization());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<JurisdictionList>>() {
                    }.getType();
                    try {
                        jurisdictionList = gson.fromJson(response.body().string(), type);
                        showDropdown(view, "Jurisdictions", position);
                    } catch (IOException e) {
                        e.printStackTrace();
                        supportFunction.showAlert(activity.getResources().getString(R.string.no_response_try_again), "");
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    supportFunction.showAlert(activity.getResources().getString(R.string.no_response_try_again), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                supportFunction.showAlert(activity.getResources().getString(R.string.no_response_try_again), "");
            }
        });

    }


    /**
     * Converts the named lookup list into display strings in list order, so dialog row i is list
     * element i. An unknown key does nothing. If Gson produced null, for example from a body of
     * literal null, the loop throws, the catch prints the trace and no dialog appears.
     */
    private void showDropdown(EditText view, String from, Integer position) {
        try {
            if (from.equalsIgnoreCase("Terrirotry")) {
                ArrayList<String> arrName = new ArrayList<>();
                for (TerritoryList list : territoryList) {
                    arrName.add(list.getDescription());
                }
                dropDown(view, "Terrirotry", arrName, position);
            } else if (from.equalsIgnoreCase("Jurisdictions")) {
                ArrayList<String> arrName = new ArrayList<>();
                for (JurisdictionList list : jurisdictionList) {
                    arrName.add(list.getDescription());
                }
                dropDown(view, "Jurisdictions", arrName, position);
            } else if (from.equalsIgnoreCase("professionals")) {
                ArrayList<String> arrName = new ArrayList<>();
                for (ProfessionalsList list : professionalsLists) {
                    arrName.add(list.getDescription());
                }
                dropDown(view, "professionals", arrName, position);
            } else if (from.equalsIgnoreCase("aoaAoyRatio")) {
                ArrayList<String> arrName = new ArrayList<>();
                for (AoaAoyRatioList list : aoaAoyRatioLists) {
                    arrName.add(list.getDescription());
                }
                dropDown(view, "aoaAoyRatio", arrName, position);
            } else if (from.equalsIgnoreCase("volAccess")) {
                ArrayList<String> arrName = new ArrayList<>();
                for (VolAccessList list : volAccessLists) {
                    arrName.add(list.getDescription());
                }
                dropDown(view, "volAccess", arrName, position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new dialog for each pick, holding a vertical list of the names. Selecting row pos
     * shows that name in the field and copies the id from the same index of the matching lookup
     * list onto the row.
     */
    private void dropDown(final EditText view, final String from, final ArrayList<String> arrListName, final Integer position) {

        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView rv_item = dialog.findViewById(R.id.rv_item);
        rv_item.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        PopupListAdapter popupListAdapter = new PopupListAdapter(arrListName, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int pos) {
                // The id is looked up in the lookup field at tap time, so it stays correct only
                // while that field still holds the list the names were built from.
                view.setText(arrListName.get(pos));

                // Only the id is stored on the row; the displayed description lives only in the
                // EditText.
                if (from.equalsIgnoreCase("Terrirotry")) {
                    dataList.get(position).setTerritoryId(territoryList.get(pos).getTerritoryId());
                } else if (from.equalsIgnoreCase("Jurisdictions")) {
                    dataList.get(position).setJurisdictionId(jurisdictionList.get(pos).getJurisdictionId());
                } else if (from.equalsIgnoreCase("professionals")) {
                    dataList.get(position).setProfessionalsId(professionalsLists.get(pos).getProfessionalsId());

                } else if (from.equalsIgnoreCase("aoaAoyRatio")) {
                    dataList.get(position).setAoaAoyId(aoaAoyRatioLists.get(pos).getAoaAoyId());

                } else if (from.equalsIgnoreCase("volAccess")) {
                    dataList.get(position).setVolAccessId(volAccessLists.get(pos).getVolAccessId());
                }
                // Dismissed only after a pick is stored. Closing the dialog any other way leaves
                // both the field text and the row unchanged.
                dialog.dismiss();
            }
        });

        rv_item.setAdapter(popupListAdapter);
        dialog.show();
    }

}
