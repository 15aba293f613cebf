/*
 * Shows a list of MoneyInsurance items as form rows in a RecyclerView, each with location fields,
 * limits and four yes/no questions that each have an amount field. onBindViewHolder fills a row
 * from its item, then attaches text watchers and radio listeners that write user edits straight
 * back into the list passed to the constructor, so the caller reads the results from that same
 * list. swapWatcher keeps at most one watcher per field through the view tag, so a recycled row
 * does not keep writing into the item it showed before. Removing a row is handed to the
 * OnClickView callback, and a separate request path fetches a sum-insured list from the server,
 * using a loader dialog and an alert dialog.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.GenderDTO;
import com.rensalia.module.office_umbrella_policy.MoneyInsurance;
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

public class ChildListMoneyInsuranceAdapter extends RecyclerView.Adapter<ChildListMoneyInsuranceAdapter.ViewHolder> {

    private AlertDialog.Builder builder;
    private SupportFunctions supportFunction;
    /**
     * Shared with the caller and never copied: watchers set fields on these items in place, and
     * its size drives getItemCount, the remove button rule and the last-row check in read-only
     * mode.
     */
    private ArrayList<MoneyInsurance> dataList;
    /**
     * Receives remove clicks. The adapter itself never removes anything from dataList.
     */
    private OnClickView onClickView;
    private RestInterface restInterface;
    private Preference preference;
    private ArrayList<GenderDTO> genderDTOArrayList = new ArrayList<>();
    /**
     * Replaced by the parsed server response in getSumInsured. It starts empty.
     */
    private ArrayList<String> sumInsuredList = new ArrayList<>();
    private Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * True lets rows be edited and removed. False gives the read-only layout applied at the end of
     * onBindViewHolder.
     */
    private boolean editable;
    private Dialog dialog;
    /**
     * Holds only the dialog from the most recent showLoader call. That is the one hideLoader acts
     * on.
     */
    private ProgressDialog progressDialog;
    private ServerLinkCommunication serverCommunication;
    private Activity activity;

    /**
     * Stores the collaborators and the caller's list, and builds the helper objects from the
     * activity, which is kept for dialogs and resources.
     */
    public ChildListMoneyInsuranceAdapter(RestInterface restInterface, Preference preference,
                                          Activity context, ArrayList<MoneyInsurance> dataList, boolean editable,
                                          OnClickView onClickView) {
        serverCommunication = new ServerLinkCommunication(context);
        builder = new AlertDialog.Builder(context);
        serverCommunication = new ServerLinkCommunication(context);

        supportFunction = new SupportFunctions(context);
        this.dataList = dataList;
        this.onClickView = onClickView;
        this.restInterface = restInterface;
        this.preference = preference;
        this.activity = context;
        this.editable = editable;

    }

    /**
     * Inflates one row with attachToRoot false, because RecyclerView attaches the row to the
     * parent itself.
     */
    @NonNull
    @Override
    public ChildListMoneyInsuranceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        return new ChildListMoneyInsuranceAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.child_list_items_money_insurance, parent, false));
    }

    /**
     * Binding runs in three steps, and their order matters: first detach every listener, then copy
     * the item's values into the views, then attach new listeners bound to this position. If
     * listeners were still attached while the views are being filled, filling a recycled row would
     * write its new values into the item it showed before. Only the values set afterwards, by the
     * user or by the read-only "0" defaults, reach the model.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Example: a list of one item hides the remove button, so the last row cannot be removed.
        // Two items in editable mode show it. Read-only mode hides it whatever the size.
        if (dataList.size() > 1 && editable) {
            holder.btnRemoveChild.setVisibility(View.VISIBLE);
        } else {
            holder.btnRemoveChild.setVisibility(View.GONE);
        }

         /*
           Getting data on position
         */
        MoneyInsurance data = dataList.get(position);

        // Passing null to swapWatcher only takes off the watcher left from an earlier bind. This
        // way the setText calls below do not fire a watcher tied to another position.
        swapWatcher(holder.etLocationNo, null);
        swapWatcher(holder.etLocationAddress, null);
        swapWatcher(holder.etSumInsured, null);
        swapWatcher(holder.etPMLAmount, null);
        swapWatcher(holder.etAOALimit, null);
        swapWatcher(holder.etAOYLimit, null);
        swapWatcher(holder.etSumAssuredWagesAndSalaryWhilst, null);
        swapWatcher(holder.etSumAssuredMoneyOtherThanWagesAndSalaryWhilstNo, null);
        swapWatcher(holder.etSumAssuredMoneyInOfficeDuringBusiness, null);
        swapWatcher(holder.etSumAssuredMoneyInOfficeInLockedSafeOutside, null);
        // Radio listeners are cleared for the same reason. The check calls below would otherwise
        // run a listener that clears the amount text and rewrites the flag.
        holder.rgWagesAndSalaryWhilst.setOnCheckedChangeListener(null);
        holder.rgMoneyOtherThanWagesAndSalaryWhilst.setOnCheckedChangeListener(null);
        holder.rgMoneyInOfficeDuringBusiness.setOnCheckedChangeListener(null);
        holder.rgMoneyInOfficeInLockedSafeOutside.setOnCheckedChangeListener(null);

        // Text fields are filled from the stored value. A null clears whatever the recycled row
        // already showed.
        if (data.getLocationNo() != null) {
            holder.etLocationNo.setText(data.getLocationNo());
        } else {
            holder.etLocationNo.setText("");
        }
        if (data.getLocationAddress() != null) {
            holder.etLocationAddress.setText(data.getLocationAddress());
        } else {
            holder.etLocationAddress.setText("");
        }
        if (data.getSumInsured() != null) {
            holder.etSumInsured.setText(data.getSumInsured());
        } else {
            holder.etSumInsured.setText("");
        }
        if (data.getPmlAmount() != null) {
            holder.etPMLAmount.setText(data.getPmlAmount());
        } else {
            holder.etPMLAmount.setText("");
        }

        if (data.getAoaLimit() != null) {
            holder.etAOALimit.setText(data.getAoaLimit());
        } else {
            holder.etAOALimit.setText("");
        }
        if (data.getAoyLimit() != null) {
            holder.etAOYLimit.setText(data.getAoyLimit());
        } else {
            holder.etAOYLimit.setText("");
        }
        // The yes/no flag is read without a null check, so each item must carry a non-null value
        // here. "Yes" checks Yes and shows the amount. "No" checks No, any other value clears the
        // group, and both hide the amount field.
        if (data.getIsWagesAndSalary().equalsIgnoreCase("Yes")) {
            holder.rgWagesAndSalaryWhilst.check(R.id.rgBWagesAndSalaryWhilstYes);
            holder.etSumAssuredWagesAndSalaryWhilst.setVisibility(View.VISIBLE);
        } else {
            holder.rgWagesAndSalaryWhilst.check(data.getIsWagesAndSalary().equalsIgnoreCase("No") ? R.id.rgBWagesAndSalaryWhilstNo : -1);
            holder.etSumAssuredWagesAndSalaryWhilst.setVisibility(View.GONE);
        }
        // The amount is filled even when its field is hidden. Example: a flag of "No" with a
        // stored amount of "5000" keeps "5000" in a hidden field, and read-only mode later shows
        // that field.
        if (data.getWagesAndSalarySumInsured() != null) {
            holder.etSumAssuredWagesAndSalaryWhilst.setText(data.getWagesAndSalarySumInsured());
        } else {
            holder.etSumAssuredWagesAndSalaryWhilst.setText("");
        }

        if (data.getIsMoneyOtherThanWagesAndSalary().equalsIgnoreCase("Yes")) {
            holder.rgMoneyOtherThanWagesAndSalaryWhilst.check(R.id.rgMoneyOtherThanWagesAndSalaryWhilstYes);
            holder.etSumAssuredMoneyOtherThanWagesAndSalaryWhilstNo.setVisibility(View.VISIBLE);
        } else {
            holder.rgMoneyOtherThanWagesAndSalaryWhilst.check(data.getIsMoneyOtherThanWagesAndSalary().equalsIgnoreCase("No") ? R.id.rgMoneyOtherThanWagesAndSalaryWhilstNo : -1);
            holder.etSumAssuredMoneyOtherThanWagesAndSalaryWhilstNo.setVisibility(View.GONE);
        }
        if (data.getMoneyOtherThanWagesAndSalarySumInsured() != null) {
            holder.etSumAssuredMoneyOtherThanWagesAndSalaryWhilstNo.setText(data.getMoneyOtherThanWagesAndSalarySumInsured());
        } else {
            holder.etSumAssuredMoneyOtherThanWagesAndSalaryWhilstNo.setText("");
        }

        if (data.getIsMoneyInOfficeDuringBusiness().equalsIgnoreCase("Yes")) {
            holder.rgMoneyInOfficeDuringBusiness.check(R.id.rgMoneyInOfficeDuringBusinessYes);
            holder.etSumAssuredMoneyInOfficeDuringBusiness.setVisibility(View.VISIBLE);
        } else {
            holder.rgMoneyInOfficeDuringBusiness.check(data.getIsMoneyInOfficeDuringBusiness().equalsIgnoreCase("No") ? R.id.rgMoneyInOfficeDuringBusinessNo : -1);
            holder.etSumAssuredMoneyInOfficeDuringBusiness.setVisibility(View.GONE);
        }
        if (data.getMoneyInOfficeDuringBusinessSumInsure() != null) {
            holder.etSumAssuredMoneyInOfficeDuringBusiness.setText(data.getMoneyInOfficeDuringBusinessSumInsure());
        } else {
            holder.etSumAssuredMoneyInOfficeDuringBusiness.setText("");
        }
        if (data.getIsMoneyInOfficeInLockedSafeOutside().equalsIgnoreCase("Yes")) {
            holder.rgMoneyInOfficeInLockedSafeOutside.check(R.id.rgMoneyInOfficeInLockedSafeOutsideYes);
            holder.etSumAssuredMoneyInOfficeInLockedSafeOutside.setVisibility(View.VISIBLE);
        } else {
            holder.rgMoneyInOfficeInLockedSafeOutside.check(data.getIsMoneyInOfficeInLockedSafeOutside().equalsIgnoreCase("No") ? R.id.rgMoneyInOfficeInLockedSafeOutsideNo : -1);
            holder.etSumAssuredMoneyInOfficeInLockedSafeOutside.setVisibility(View.GONE);
        }
        if (data.getMoneyInOfficeInLockedSafeOutsideSumInsured() != null) {
            holder.etSumAssuredMoneyInOfficeInLockedSafeOutside.setText(data.getMoneyInOfficeInLockedSafeOutsideSumInsured());
        } else {
            holder.etSumAssuredMoneyInOfficeInLockedSafeOutside.setText("");
        }

        // From here on each watcher stores the trimmed text into the item at this bind's position.
        // Example: typing " 12 " stores "12". Clearing the field stores "", not null.
        swapWatcher(holder.etLocationNo, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Inside afterTextChanged, the parameter named editable shadows the boolean field, so
            // the field cannot be reached under that name in these methods.
            @Override
            public void afterTextChanged(Editable editable) {
                dataList.get(position).setLocationNo(holder.etLocationNo.getText().toString().trim());
            }
        });
        swapWatcher(holder.etLocationAddress, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                dataList.get(position).setLocationAddress(holder.etLocationAddress.getText().toString().trim());
            }
        });
        swapWatcher(holder.etSumInsured, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                dataList.get(position).setSumInsured(holder.etSumInsured.getText().toString().trim());
            }
        });
        swapWatcher(holder.etPMLAmount, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                dataList.get(position).setPmlAmount(holder.etPMLAmount.getText().toString().trim());
            }
        });
        swapWatcher(holder.etAOALimit, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                dataList.get(position).setAoaLimit(holder.etAOALimit.getText().toString().trim());
            }
        });
        swapWatcher(holder.etAOYLimit, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                dataList.get(position).setAoyLimit(holder.etAOYLimit.getText().toString().trim());
            }
        });
        // Choosing Yes or No stores the answer, clears the amount text and shows or hides the
        // field. The amount watcher is attached a few lines below in this same bind, so the
        // cleared text also stores "" as the item's wages amount. Example: switching from Yes with
        // "5000" to No leaves the flag "No" and the amount "". A checkedId of -1, meaning a
        // cleared group, matches no case and changes nothing.
        holder.rgWagesAndSalaryWhilst.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rgBWagesAndSalaryWhilstNo:
                        dataList.get(position).setIsWagesAndSalary("No");
                        holder.etSumAssuredWagesAndSalaryWhilst.setText("");
                        holder.etSumAssuredWagesAndSalaryWhilst.setVisibility(View.GONE);
                        break;
                    case R.id.rgBWagesAndSalaryWhilstYes:
                        dataList.get(position).setIsWagesAndSalary("Yes");
                        holder.etSumAssuredWagesAndSalaryWhilst.setText("");
                        holder.etSumAssuredWagesAndSalaryWhilst.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // Attached after the radio listener, but both are in place before any user tap, so the
        // clearing done by the radio listener always reaches this watcher.
        swapWatcher(holder.etSumAssuredWagesAndSalaryWhilst, new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                dataList.get(position).setWagesAndSalarySumInsured(holder.etSumAssuredWagesAndSalaryWhilst.getText().toString().trim());
            }
        });
        // Same pattern as the wages group: the answer is stored and the amount is cleared both in
        // the view and, through its watcher, in the item.
        holder.rgMoneyOtherThanWagesAndSalaryWhilst.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rgMoneyOtherThanWagesAndSalaryWhilstNo:
                        dataList.get(position).setIsMoneyOtherThanWagesAndSalary("No");
                        holder.etSumAssuredMoneyOtherThanWagesAndSalaryWhilstNo.setText("");
                        holder.etSumAssuredMoneyOtherThanWagesAndSalaryWhilstNo.setVisibility(View.GONE);
                        break;
                    case R.id.rgMoneyOtherThanWagesAndSalaryWhilstYes:
                        dataList.get(position).setIsMoneyOtherThanWagesAndSalary("Yes");
                        holder.etSumAssuredMoneyOtherThanWagesAndSalaryWhilstNo.setText("");
                        holder.etSumAssuredMoneyOtherThanWagesAndSalaryWhilstNo.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Stores the trimmed amount into the item's other-money amount, including the "" written
        // when the question is answered again.
        swapWatcher(holder.etSumAssuredMoneyOtherThanWagesAndSalaryWhilstNo, new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                dataList.get(position).setMoneyOtherThanWagesAndSalarySumInsured(
                        holder.etSumAssuredMoneyOtherThanWagesAndSalaryWhilstNo.getText().toString().trim());
            }
        });

        // Same pattern for the office-hours question. Every switch between Yes and No empties its
        // stored amount.
        holder.rgMoneyInOfficeDuringBusiness.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rgMoneyInOfficeDuringBusinessNo:
                        dataList.get(position).setIsMoneyInOfficeDuringBusiness("No");
                        holder.etSumAssuredMoneyInOfficeDuringBusiness.setText("");
                        holder.etSumAssuredMoneyInOfficeDuringBusiness.setVisibility(View.GONE);
                        break;
                    case R.id.rgMoneyInOfficeDuringBusinessYes:
                        dataList.get(position).setIsMoneyInOfficeDuringBusiness("Yes");
                        holder.etSumAssuredMoneyInOfficeDuringBusiness.setText("");
                        holder.etSumAssuredMoneyInOfficeDuringBusiness.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // Keeps the item's office-hours amount equal to the trimmed field text.
        swapWatcher(holder.etSumAssuredMoneyInOfficeDuringBusiness, new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                dataList.get(position).setMoneyInOfficeDuringBusinessSumInsure(
                        holder.etSumAssuredMoneyInOfficeDuringBusiness.getText().toString().trim());
            }
        });
        // Same pattern for the locked-safe question. A tap on either button always empties the
        // amount.
        holder.rgMoneyInOfficeInLockedSafeOutside.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rgMoneyInOfficeInLockedSafeOutsideNo:
                        dataList.get(position).setIsMoneyInOfficeInLockedSafeOutside("No");
                        holder.etSumAssuredMoneyInOfficeInLockedSafeOutside.setText("");
                        holder.etSumAssuredMoneyInOfficeInLockedSafeOutside.setVisibility(View.GONE);
                        break;
                    case R.id.rgMoneyInOfficeInLockedSafeOutsideYes:
                        dataList.get(position).setIsMoneyInOfficeInLockedSafeOutside("Yes");
                        holder.etSumAssuredMoneyInOfficeInLockedSafeOutside.setText("");
                        holder.etSumAssuredMoneyInOfficeInLockedSafeOutside.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Keeps the item's locked-safe amount equal to the trimmed field text.
        swapWatcher(holder.etSumAssuredMoneyInOfficeInLockedSafeOutside, new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                dataList.get(position).setMoneyInOfficeInLockedSafeOutsideSumInsured(
                        holder.etSumAssuredMoneyInOfficeInLockedSafeOutside.getText().toString().trim());
            }
        });


        /**
         * Removing the child for the list on this child
         * the child can only be deleted if two and more childs are in the list
         */

        holder.btnRemoveChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Only reports the position this row was bound with. The callback's owner must
                // change dataList and notify the adapter. Until that happens, the listeners on
                // other rows keep the positions they were bound with.
                onClickView.removeChild(view, position);

            }
        });
        // The read-only layout runs after all watchers are attached and after the values are
        // filled. Fields lose focusability but keep their text.
        if (!editable) {
            holder.etLocationNo.setFocusable(false);
            holder.etLocationAddress.setFocusable(false);
            holder.etSumInsured.setFocusable(false);
            holder.etPMLAmount.setFocusable(false);
            holder.etAOALimit.setFocusable(false);
            holder.etAOYLimit.setFocusable(false);
            holder.etSumAssuredWagesAndSalaryWhilst.setFocusable(false);
            holder.etSumAssuredMoneyOtherThanWagesAndSalaryWhilstNo.setFocusable(false);
            holder.etSumAssuredMoneyInOfficeDuringBusiness.setFocusable(false);
            holder.etSumAssuredMoneyInOfficeInLockedSafeOutside.setFocusable(false);
            // All four amount fields are shown whatever their flag, and the radio groups are
            // hidden. The answers therefore appear only as amounts.
            holder.etSumAssuredWagesAndSalaryWhilst.setVisibility(View.VISIBLE);
            holder.etSumAssuredMoneyOtherThanWagesAndSalaryWhilstNo.setVisibility(View.VISIBLE);
            holder.etSumAssuredMoneyInOfficeDuringBusiness.setVisibility(View.VISIBLE);
            holder.etSumAssuredMoneyInOfficeInLockedSafeOutside.setVisibility(View.VISIBLE);
            holder.rgWagesAndSalaryWhilst.setVisibility(View.GONE);
            holder.rgMoneyOtherThanWagesAndSalaryWhilst.setVisibility(View.GONE);
            holder.rgMoneyInOfficeDuringBusiness.setVisibility(View.GONE);
            holder.rgMoneyInOfficeInLockedSafeOutside.setVisibility(View.GONE);

            // An empty sum insured or an empty question amount is shown as "0". Because the
            // watchers are already attached, this also writes "0" into the item. Example: a null
            // sum insured is first set to "", then becomes "0" here, and the item's sum insured
            // becomes "0". Location, PML, AOA and AOY fields get no default.
            if (holder.etSumInsured.getText().toString().trim().isEmpty()) {
                holder.etSumInsured.setText("0");
            }
            if (holder.etSumAssuredWagesAndSalaryWhilst.getText().toString().trim().isEmpty()) {
                holder.etSumAssuredWagesAndSalaryWhilst.setText("0");
            }
            if (holder.etSumAssuredMoneyOtherThanWagesAndSalaryWhilstNo.getText().toString().trim().isEmpty()) {
                holder.etSumAssuredMoneyOtherThanWagesAndSalaryWhilstNo.setText("0");
            }
            if (holder.etSumAssuredMoneyInOfficeDuringBusiness.getText().toString().trim().isEmpty()) {
                holder.etSumAssuredMoneyInOfficeDuringBusiness.setText("0");
            }
            if (holder.etSumAssuredMoneyInOfficeInLockedSafeOutside.getText().toString().trim().isEmpty()) {
                holder.etSumAssuredMoneyInOfficeInLockedSafeOutside.setText("0");
            }
            // The view with id view is made visible on every row except the last, and only in
            // read-only mode. On the last row it is hidden. In editable mode its layout default
            // applies.
            if (position != dataList.size() - 1) {
                holder.view.setVisibility(View.VISIBLE);

            } else {
                holder.view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses the EditText tag as the slot for its current watcher. The old watcher is removed before
     * the new one is stored, so a field never carries two of these watchers. A null watcher only
     * removes. These fields' tags must not be used for anything else, because a non-watcher tag is
     * simply overwritten.
     */
    private static void swapWatcher(EditText editText, TextWatcher watcher) {
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        editText.setTag(watcher);
        if (watcher != null) {
            editText.addTextChangedListener(watcher);
        }
    }


    /**
     * Reads the caller's list directly, so the row count follows whatever that list holds when
     * RecyclerView asks.
     */
    @Override
    public int getItemCount() {

        return dataList.size();
    }


    /**
     * Shows the blocking loader, then requests the list asynchronously with the stored
     * authorization value. The callback hides the loader, parses the body as a JSON array of
     * strings into sumInsuredList, and passes the target field and position on to showDropdown.
     */
    private void getSumInsured(EditText view, Integer position) {
        showLoader();

        restInterface.getSumOfInsuredList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                // Retrofit gives a null body for a non-success status, so this branch means a
                // usable reply. The branches below tell the other statuses apart.
                if (response.body() != null) {
                    Type type = new TypeToken<List<String>>() {
                    }.getType();
                    try {
                        // The body can be read as a string only once. If reading fails, the stack
                        // trace is printed, sumInsuredList keeps its old value and showDropdown is
                        // not called.
                        sumInsuredList = gson.fromJson(response.body().string(), type);
                        showDropdown(view,"sum_insured",position);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    // A 401 or 403 is not shown here. A logout event is posted on the default
                    // EventBus for whatever subscriber handles it.
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    // Any other unsuccessful status shows the localized no-response message in an
                    // alert.
                    callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network or conversion failure only hides the loader, and the user gets no
                // message.
                hideLoader();
            }
        });
    }
    private void showDropdown(final EditText etDropdown,String fieldName,Integer position) {

    }

    /**
     * Builds a new dialog on every call and replaces the field. It cannot be cancelled by back or
     * outside touch, so it stays until hideLoader runs.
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
     * Acts only when a loader exists and is showing, so calling it with no loader, or twice, does
     * nothing.
     */
    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.hide();
        }
    }
    /**
     * Uses a local builder that shadows the field of the same name. The OK handler is empty
     * because an AlertDialog button closes the dialog on its own.
     */
    private void callAlertDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.alert);
        builder.setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
        builder.create();
        builder.show();
    }
    /**
     * Looks up every row view once, when the row is created, so each bind only reads these fields.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private Button btnRemoveChild;
        private EditText etLocationNo,etLocationAddress,etSumInsured,etPMLAmount,etAOALimit,etAOYLimit,
                        etSumAssuredWagesAndSalaryWhilst,etSumAssuredMoneyOtherThanWagesAndSalaryWhilstNo,
                        etSumAssuredMoneyInOfficeDuringBusiness,etSumAssuredMoneyInOfficeInLockedSafeOutside;
        private RadioGroup rgWagesAndSalaryWhilst,rgMoneyOtherThanWagesAndSalaryWhilst,
                           rgMoneyInOfficeDuringBusiness,rgMoneyInOfficeInLockedSafeOutside;
        private View view;
        ViewHolder(View itemView) {
            super(itemView);

            btnRemoveChild = itemView.findViewById(R.id.btnRemoveChild);
            etLocationNo = itemView.findViewById(R.id.etLocationNo);
            etLocationAddress = itemView.findViewById(R.id.etLocationAddress);
            etSumInsured = itemView.findViewById(R.id.etSumInsured);
            etPMLAmount = itemView.findViewById(R.id.etPMLAmount);
            etAOALimit = itemView.findViewById(R.id.etAOALimit);
            etAOYLimit = itemView.findViewById(R.id.etAOYLimit);
            rgWagesAndSalaryWhilst = itemView.findViewById(R.id.rgWagesAndSalaryWhilst);
            etSumAssuredWagesAndSalaryWhilst = itemView.findViewById(R.id.etSumAssuredWagesAndSalaryWhilst);
            rgMoneyOtherThanWagesAndSalaryWhilst = itemView.findViewById(R.id.rgMoneyOtherThanWagesAndSalaryWhilst);
            etSumAssuredMoneyOtherThanWagesAndSalaryWhilstNo = itemView.findViewById(R.id.etSumAssuredMoneyOtherThanWagesAndSalaryWhilstNo);
            rgMoneyInOfficeDuringBusiness = itemView.findViewById(R.id.rgMoneyInOfficeDuringBusiness);
            etSumAssuredMoneyInOfficeDuringBusiness = itemView.findViewById(R.id.etSumAssuredMoneyInOfficeDuringBusiness);
            rgMoneyInOfficeInLockedSafeOutside = itemView.findViewById(R.id.rgMoneyInOfficeInLockedSafeOutside);
            etSumAssuredMoneyInOfficeInLockedSafeOutside = itemView.findViewById(R.id.etSumAssuredMoneyInOfficeInLockedSafeOutside);
            view = itemView.findViewById(R.id.view);

        }
    }
    /**
     * Implemented by the list's owner to remove the item at the given position and refresh the
     * adapter.
     */
    public interface OnClickView {
        void removeChild(View view, int position);
    }
}
